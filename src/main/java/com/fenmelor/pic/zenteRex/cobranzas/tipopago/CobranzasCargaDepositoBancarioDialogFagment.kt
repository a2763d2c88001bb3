/*
 * Collects a bank deposit payment in a dialog: amount, deposit number and bank, with the bank
 * resolved to an entity id through the app's data source. onCreateView reads the navigation
 * arguments into fields, and onViewCreated fills the form from them and wires the buttons.
 * onViewCreated also observes bank picks from the shared view model. Each bank change clears the
 * entity id, then looks it up on a main-thread coroutine and keeps Save disabled meanwhile.
 * Confirming checks the amount against the balance and passes the entry to
 * CobranzasSharedViewModel.showDepositoBancario, while cancel paths call resetDepositoBancario.
 */
package com.fenmelor.pic.zenteRex.cobranzas.tipopago

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.navGraphViewModels
import app.databinding.BankDepositPaymentDialogBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.cobranzas.CobranzasCustomSpinnerBancoDialogFragment
import com.fenmelor.pic.zenteRex.cobranzas.CobranzasSharedViewModel
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaDepositoBancarioAdapter
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.CobranzasRetencionesEnum
import com.fenmelor.pic.util.navigateUpFromActivity
import com.fenmelor.pic.util.showBankSpinnerDialog
import event.EventObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CobranzasCargaDepositoBancarioDialogFagment : DialogFragment() {
  private lateinit var binding: BankDepositPaymentDialogBinding
  /**
   * Balance the amount may not exceed, read from the saldoDoubleArgument argument; when editing,
   * the edited entry's amount is added back to it.
   */
  var saldo: Double = 0.0
    private set
  /**
   * Entry being edited, taken from the toEdit argument; null means a new deposit, and that choice
   * drives the labels, prefill and limit in this class.
   */
  var fromEdit: CobranzasCargaDepositoBancarioAdapter? = null
    private set
  /**
   * Scoped to nav_graph, so the same instance is shared with the other destinations of that graph,
   * which is how results leave this dialog.
   */
  private val viewModel: CobranzasSharedViewModel by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }
  /**
   * Set from soloACuenta; when true isMontoValido accepts any amount.
   */
  private var sinLimite: Boolean = false
  /**
   * Entity id of the shown bank, sent with the confirmed entry; stays null if no bank is ever
   * resolved, and is -1 when a lookup finds no bank.
   */
  private var referenciaEntidad: Int? = null
  private var bancoSeleccionado: String = ""
  private var referenciaPosicionPago: Int = -1
  private var bancoList: Array<String> = emptyArray()
  /**
   * -1 means the bank is not fixed by the caller; any other value locks the dialog to that entity.
   */
  private var referenciaEntidadEditar: Int = -1

  sealed class Event {
    object Dismiss : Event()
    data class ConfirmMonto(
      val adapter: CobranzasCargaDepositoBancarioAdapter,
      val edit: Boolean,
      val editPosition: Int
    ) : Event()
  }



  /**
   * A blank amount skips the <= 0 check; if it then passes isMontoValido and the field is empty,
   * the dialog closes and the pending deposit is reset instead of saved.
   */
  fun onConfirmClick(view: View) {
    val isEmpty = binding.holderInput.text.toString().isBlank() || binding.holderInput.text.toString().isEmpty()
    val montoAPagar = NumberUtils.parseRoundedDouble(binding.holderInput.text.toString())
    if (isEmpty.not() && montoAPagar <= 0.0) {
      showErrorDialog(resources.getString(R.string.warning_msg_monto_menor_o_igual_a_cero))
      return
    }



      // Both sides are rounded to 2 decimals so a value equal to the balance but differing in
      // floating point noise is not rejected.
      if (isMontoValido(NumberUtils.roundTo(montoAPagar,2), NumberUtils.roundTo(saldo,2))) {


        // Short-circuit order matters: the deposit number is only checked, and its error shown,
        // once the amount is positive.
        if ((montoAPagar > 0.0) && validateNumeroDeposito()) {
          navigateUpFromActivity()

          // The bank name is read back from the label, so it is whatever onViewCreated or
          // onBancoSelected last displayed.
          val dialogValor =
            CobranzasCargaDepositoBancarioAdapter(binding.amountLabel.text.toString(), binding.accountNumberInput.text.toString(), montoAPagar, referenciaEntidad, referenciaEntidadEditar)

          // The edit flag and position let the view model replace the entry at
          // referenciaPosicionPago instead of adding one.
          viewModel.showDepositoBancario(dialogValor, fromEdit != null, referenciaPosicionPago)
        } else if (binding.holderInput.text.isNullOrEmpty()) {
          navigateUpFromActivity()
          viewModel.resetDepositoBancario()
        }
      } else {
        showErrorDialog(resources.getString(R.string.warning_msg_carga_pago_parcial_mayor_saldo_actual))
      }

  }

  fun onCancelClick(view: View) {

    navigateUpFromActivity()
    viewModel.resetDepositoBancario()
  }

  fun onDismissClick(view: View) {

    navigateUpFromActivity()
    viewModel.resetDepositoBancario()
  }

  fun onBancoClick(view: View) {
    showBankSpinnerDialog(bancoList, CobranzasRetencionesEnum.NOTHING)
  }

  /**
   * On API 35 and later the size is reduced by system bar and cutout insets; e.g. a 1080x2400
   * screen with 0 side insets and 100/50 top/bottom insets gives a 1026-pixel wide window, and
   * 2250*0.8 = 1800 tall when fullScreen.
   */
  private fun adjustWindowSize(fullScreen: Boolean) {
    val window = dialog?.window ?: return

    val context = requireContext()
    val displayMetrics = context.getDisplayMetrics()
    val screenWidth = displayMetrics.widthPixels
    val screenHeight = displayMetrics.heightPixels

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      val decorView = requireActivity().window.decorView
      if (decorView.isAttachedToWindow) {
        val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
          WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
        )
        insets?.let { window.setLayout(fullScreen, (screenWidth - it.left - it.right), (screenHeight - it.top - it.bottom)) }
      } else {
        // Insets are only available once the decor view is attached, so sizing is deferred until
        // then; the listener removes itself so it runs once.
        decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
          override fun onViewAttachedToWindow(v: View) {
            decorView.removeOnAttachStateChangeListener(this)
            val insets = requireActivity().window.decorView.rootWindowInsets
              ?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
            insets?.let { window.setLayout(fullScreen, (screenWidth - it.left - it.right), (screenHeight - it.top - it.bottom)) }
          }

          override fun onViewDetachedFromWindow(v: View) {}
        })
      }
    } else {
      window.setLayout(fullScreen, screenWidth, screenHeight)
    }
    window.setGravity(Gravity.CENTER)
  }

  /**
   * Three-argument overload; inside it, the two-argument call is the platform Window.setLayout,
   * using 95% of the width and either 80% of the height or wrap-content.
   */
  private fun Window.setLayout(fullScreen: Boolean, screenWidth: Int, screenHeight: Int) {
    if (fullScreen) {
      setLayout((screenWidth * 0.95).toInt(), (screenHeight * 0.8).toInt())
    } else {
      setLayout((screenWidth * 0.95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }
  }

  /**
   * Metrics come from a context built for display 0, the default display, rather than from this
   * fragment's own resources.
   */
  private fun Context.getDisplayMetrics(): DisplayMetrics {
    val displayManager = this.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    val display = displayManager.getDisplay(0)
    val displayContext = createDisplayContext(display)
    return displayContext.resources.displayMetrics
  }

  private val bancoEvents = EventObserver<CobranzasCustomSpinnerBancoDialogFragment.SpinnerBancoEvent>(::onBancoSelected)


  /**
   * Save is disabled and the progress bar shown until setEntidadBancaria resolves the entity, so
   * confirming cannot send the previous bank's id.
   */
  private fun onBancoSelected(event: CobranzasCustomSpinnerBancoDialogFragment.SpinnerBancoEvent) {
    when (event) {
      is CobranzasCustomSpinnerBancoDialogFragment.SpinnerBancoEvent.OnSpinnerBancoClick -> {
        bancoSeleccionado = event.banco
        binding.amountLabel.text = bancoSeleccionado
        binding.progressBar.visibility = View.VISIBLE
        binding.saveButton.isEnabled = false
        setEntidadBancaria(bancoSeleccionado)
      }
    }
  }

  /**
   * The displayed bank string is used as the lookup code; an unknown bank yields -1.
   */
  private suspend fun getEntidad(bancoSel: String): Int {
    val banco = MyApp.getInstance().dataSource.getBancoByCodigo(bancoSel)
    val entidad = banco?.entidad ?: -1
    return entidad
  }

  private fun validateNumeroDeposito(): Boolean {
    return if (binding.accountNumberInput.text.isNullOrEmpty()) {
      showErrorDialog(resources.getString(R.string.carga_tipo_dep_bncario_deposito_num_obligatorio))
      false
    } else {
      true
    }
  }

  /**
   * Disabling rootLayout stops its click from opening the bank picker, so the bank shown for a
   * fixed entity cannot be changed.
   */
  fun initDepositoBancarioCustom(entidad: Int?) {

    binding.infoIcon.visibility = View.GONE
    binding.rootLayout.isEnabled = false
    CoroutineScope(Dispatchers.Main).launch {
      withContext(Dispatchers.Main) {
        val banco = getBancoByEntidad(entidad)
        binding.amountLabel.text = banco
      }
    }
  }

  /**
   * A null id is looked up as -1, and a missing bank gives an empty name.
   */
  suspend fun getBancoByEntidad(referenciaEntidad: Int?): String {
    val banco = MyApp.getInstance().dataSource.getBancoById(referenciaEntidad ?: -1)
    return banco?.nombre ?: ""
  }

  fun setEntidad(entidad: Int?) {
    referenciaEntidad = entidad
  }

  /**
   * Re-enables Save only after referenciaEntidad has been set from the lookup.
   */
  fun setEntidadBancaria(bancoSel: String) {
    CoroutineScope(Dispatchers.Main).launch {
      withContext(Dispatchers.Main) {
        setEntidad(getEntidad(bancoSel))
        binding.progressBar.visibility = View.GONE
        binding.saveButton.isEnabled = true
      }
    }
  }

  fun showErrorDialog(message: String) {
    MaterialDialog(requireContext()).show {
      title(R.string.dialog_advertencia_title)
      message(text = message)
      cancelable(true)
      cancelOnTouchOutside(true)
      icon(R.drawable.ic_warning_alert_dialog)
      positiveButton(R.string.ok)
    }
  }

  /**
   * When editing, the entry's old amount is already counted against the balance, so it is added
   * back: balance 100, old entry 40, a new amount of 130 passes and 150 fails.
   */
  fun isMontoValido(monto: Double, saldo: Double): Boolean {
    if (sinLimite) {
      return true
    }
    fromEdit?.let {
      return monto <= it.monto+saldo
    }
    return (monto <= saldo)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

    binding = BankDepositPaymentDialogBinding.inflate(inflater, container, false)
    // The title feature must be requested before the dialog's content is set, which is why it is
    // done here rather than later.
    dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // Not cancelable, so the dialog only closes through its own listeners, each of which calls the
    // view model.
    setCancelable(false)

    arguments?.let {
      fromEdit = CobranzasCargaDepositoBancarioDialogFragmentArgs.fromBundle(it).toEdit
      referenciaPosicionPago = CobranzasCargaDepositoBancarioDialogFragmentArgs.fromBundle(it).editPosition
      saldo = CobranzasCargaDepositoBancarioDialogFragmentArgs.fromBundle(it).saldoDoubleArgument.value
      bancoList = CobranzasCargaDepositoBancarioDialogFragmentArgs.fromBundle(it).bancoList
      sinLimite = CobranzasCargaDepositoBancarioDialogFragmentArgs.fromBundle(it).soloACuenta
      referenciaEntidadEditar = CobranzasCargaDepositoBancarioDialogFragmentArgs.fromBundle(it).referenciaEntidad
    }
    return binding.root
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString("cargaBancoSel", bancoSeleccionado)
  }

  override fun onStart() {
    super.onStart()
    adjustWindowSize(fullScreen)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.observe(viewLifecycleOwner, viewModel.bancoSpinner, bancoEvents)

    // Text built from the "saldo_" string resource, then " $" and the formatted balance; the edit
    // branch replaces it with the edited amount.
    binding.dateLabel.text = "${resources.getString(R.string.saldo_)}${" $"}${NumberUtils.formatCurrency(saldo) ?: ""}"

    // Restores a bank picked before recreation; it is only applied in the new-entry branch without
    // a fixed entity.
    bancoSeleccionado = savedInstanceState?.getString("cargaBancoSel") ?: ""

    if (fromEdit != null) {
      binding.dateLabel.text = "${resources.getString(R.string.edicion_)}${" $"}${NumberUtils.formatCurrency(fromEdit?.monto) ?: ""}"
      binding.accountNumberInput.setText(fromEdit?.depositoNumero)
      // The amount is written with 2 decimals and any comma swapped for a dot, so locales with a
      // decimal comma still produce text the amount parser reads.
      binding.holderInput.setText("%.2f".format(fromEdit?.monto ?: 0.0).replace(",", "."))
      fromEdit?.nombreBanco?.let { setEntidadBancaria(it) }
      if (referenciaEntidadEditar != -1) {
        initDepositoBancarioCustom(fromEdit!!.referenciaEntidad)
      } else {
        binding.amountLabel.text = fromEdit?.nombreBanco
      }
    } else {
      // A fixed entity is assigned directly, so no name lookup is needed for the confirmed entry.
      if (referenciaEntidadEditar != -1){
        referenciaEntidad = referenciaEntidadEditar
        initDepositoBancarioCustom(referenciaEntidadEditar)
      } else {
        // Default is the first bank on first open, the restored bank after recreation, or a
        // placeholder when the list is empty, which leaves referenciaEntidad null.
        if (bancoSeleccionado.isEmpty() && bancoList.isNotEmpty()) {
          binding.amountLabel.text = bancoList[0]
          setEntidadBancaria(bancoList[0])
        } else if (bancoSeleccionado.isNotEmpty()){
          binding.amountLabel.text = (bancoSeleccionado)
          setEntidadBancaria(bancoSeleccionado)
        } else {
          binding.amountLabel.text = "(vacío)"
        }
      }
    }

    binding.saveButton.setOnClickListener(::onConfirmClick)
    binding.titleText.setOnClickListener(::onCancelClick)
    binding.attachIcon.setOnClickListener(::onDismissClick)
    binding.rootLayout.setOnClickListener(::onBancoClick)
    // A touch on the left drawable fills in the whole available amount
    binding.holderInput.setOnTouchListener { v, event ->
      val DRAWABLE_LEFT = 0
      // Any touch whose x falls within the left drawable's width counts as a tap on it.
      val horizontalDrawableStart: Float = event.x
      if (horizontalDrawableStart <= (binding.holderInput.compoundDrawables[DRAWABLE_LEFT].bounds.width())) {
        // Same ceiling as isMontoValido: balance plus the edited entry's amount.
        val montoAPagar = fromEdit?.let {
          it.monto+saldo
        } ?: saldo
        binding.holderInput.setText("%.2f".format(montoAPagar).replace(",", "."))
        // Consuming the touch stops the EditText from also moving the cursor or opening the
        // keyboard; other touches return false and behave normally.
        return@setOnTouchListener true
      }
      false
    }
    binding.holderInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    // The visible-password variation together with no-suggestions keeps the keyboard from offering
    // corrections on the deposit number.
    binding.accountNumberInput.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
  }

  companion object {
    /**
     * Shared by every instance of this dialog and read in onStart to choose between the 80% height
     * and wrap-content height.
     */
    private var fullScreen: Boolean = false
  }

}
