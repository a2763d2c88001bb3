/*
 * Dialog for entering or editing a bank transfer payment: it reads navigation arguments, prefills
 * fields when editing, and resolves the bank's entidad number from the local data source. On
 * confirm it hands a new CobranzasCargaTransferenciaAdapter to the shared view model, which is
 * scoped to the nav graph. A bank picked in the separate spinner dialog comes back through the
 * view model's bancoSpinner event. That event reruns the lookup and disables confirm until the
 * lookup finishes. The amount is checked against saldo, and the operation number is required
 * before the entry is accepted.
 */
package com.fenmelor.pic.zenteRex.cobranzas.tipopago

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.navGraphViewModels
import app.databinding.TransferPaymentDialogBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.cobranzas.CobranzasCustomSpinnerBancoDialogFragment
import com.fenmelor.pic.zenteRex.cobranzas.CobranzasSharedViewModel
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTransferenciaAdapter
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

class CobranzasCargaTransferenciaDialogFragment : DialogFragment() {

    private lateinit var binding: TransferPaymentDialogBinding
    /**
     * Entry being edited, taken from the toEdit argument. Non-null means edit mode, which changes
     * the header text, the amount limit, the fill-in value and the edit flag sent on confirm.
     */
    var adapter: CobranzasCargaTransferenciaAdapter? = null
    /**
     * Passed unchanged to showTransferencia; stays -1 when there are no arguments.
     */
    private var editPosition = -1
    /**
     * Remaining balance from the arguments; shown in the header and used as the amount limit.
     */
    var saldo: Double = 0.0
    /**
     * When true, isMontoValid accepts any amount.
     */
    private var soloACuenta: Boolean = false
    /**
     * Resolved asynchronously from a bank code; -1 when the code is not found and null until a
     * lookup or referenciaEntidad sets it.
     */
    var entidad: Int? = null

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance; onStart reads it to choose
         * 80% height or wrap content.
         */
        var isFullHeight: Boolean = false
    }

    /**
     * -1 means no fixed bank. Any other value locks the bank to that entity: the picker icon is
     * hidden and the header is disabled.
     */
    private var referenciaEntidad: Int = -1

    private val viewModel: CobranzasSharedViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    /**
     * Saved under "cargaBancoSel" in onSaveInstanceState and read back in onViewCreated.
     */
    private var bancoSeleccionado: String = ""
    private var bancoList: Array<String> = emptyArray()

    sealed class Event {
        object EmptyEvent : Event()
        data class OnConfirmMonto(
            val cargaTransferenciaAdapter: CobranzasCargaTransferenciaAdapter,
            val edit: Boolean,
            val editPosition: Int
        ) : Event()
    }

    /**
     * Confirm stays disabled and the progress bar stays visible until setEntidadBancaria stores
     * the new entidad and re-enables them.
     */
    private val bancoEventObserver = EventObserver<CobranzasCustomSpinnerBancoDialogFragment.SpinnerBancoEvent> {
        when (it) {
            is CobranzasCustomSpinnerBancoDialogFragment.SpinnerBancoEvent.OnSpinnerBancoClick -> {
                bancoSeleccionado = it.banco
                binding.textLabel5.text = bancoSeleccionado
                binding.progressBar.visibility = View.VISIBLE
                binding.buttonConfirm.isEnabled = false
                setEntidadBancaria(bancoSeleccionado)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TransferPaymentDialogBinding.inflate(inflater, container, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Back presses and outside taps do not dismiss the dialog; only the confirm, cancel and
        // back handlers close it.
        setCancelable(false)

        // Without arguments, every field keeps its default, so the dialog opens as a new entry
        // with no banks and saldo 0.
        arguments?.let {
            val args = CobranzasCargaTransferenciaDialogFragmentArgs.fromBundle(it)
            adapter = args.toEdit
            editPosition = args.editPosition
            saldo = args.saldoDoubleArgument.value
            bancoList = args.bancoList
            soloACuenta = args.soloACuenta
            referenciaEntidad = args.referenciaEntidad
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cargaBancoSel", bancoSeleccionado)
    }

    override fun onStart() {
        super.onStart()
        adjustDialogSize(isFullHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observe(viewLifecycleOwner, viewModel.bancoSpinner, bancoEventObserver)

        // Shows the balance by default; in edit mode this is overwritten with the edited amount.
        binding.textLabel6.text =
            "${getString(R.string.saldo_)} $${NumberUtils.formatCurrency(saldo) ?: ""}"
        val cargaBancoSel = savedInstanceState?.getString("cargaBancoSel") ?: ""
        bancoSeleccionado = cargaBancoSel

        adapter?.let {
            binding.textLabel6.text =
                "${getString(R.string.edicion_)} $${NumberUtils.formatCurrency(it.monto) ?: ""}"
            binding.editBank.setText(it.operacionNumero)
            // Two decimals with any comma turned into a dot, so 1234,5 under a comma locale is
            // shown as 1234.50.
            binding.editAmount.setText(String.format("%.2f", it.monto).replace(",", "."))
            binding.editReference.setText(it.observacion)

            // entidad is looked up only when the entry has a bank name; otherwise it keeps its
            // previous value.
            it.nombreBanco?.let { nombreBanco ->
                setEntidadBancaria(nombreBanco)
            }

            // A locked bank takes its label from the entry's own referenciaEntidad, not from this
            // dialog's argument.
            if (referenciaEntidad != -1) {
                initTransferenciaBancariaCustom(it.referenciaEntidad)
            } else {
                binding.textLabel5.text = it.nombreBanco
            }
        } ?: run {
            if (referenciaEntidad != -1) {
                entidad = referenciaEntidad
                initTransferenciaBancariaCustom(entidad)
            } else if (cargaBancoSel.isEmpty() && bancoList.isNotEmpty()) {
                binding.textLabel5.text = bancoList[0]
                setEntidadBancaria(bancoList[0])
            } else if (bancoSeleccionado.isNotEmpty()) {
                binding.textLabel5.text = bancoSeleccionado
                setEntidadBancaria(bancoSeleccionado)
            } else {
                binding.textLabel5.text = "(vacío)"
            }
        }

        binding.buttonConfirm.setOnClickListener { onConfirmClick(it) }
        binding.textViewHeader.setOnClickListener { onCancelClick(it) }
        binding.imageViewIcon1.setOnClickListener { onBackClick(it) }
        // Opens the bank picker; initTransferenciaBancariaCustom disables this when the bank is
        // fixed.
        binding.layoutHeader.setOnClickListener { onRetencionesClick(it) }

        // Tapping the left drawable fills in the whole remaining balance
        binding.editAmount.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                val DRAWABLE_LEFT = 0
                // compoundDrawables[0] is the left drawable, so a tap whose x falls within its
                // width counts as a tap on the icon.
                if (event!!.x <= binding.editAmount.compoundDrawables[DRAWABLE_LEFT].bounds.width()) {
                    // Editing an entry of 100 with saldo 50 fills in 150.00; a new entry fills in
                    // saldo.
                    val valorFinal = adapter?.monto?.plus(saldo) ?: saldo
                    binding.editAmount.setText(
                        String.format("%.2f", valorFinal).replace(",", ".")
                    )
                    return true
                }
                return false
            }
        })

        binding.editAmount.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // Visible-password variation with no suggestions keeps the keyboard from offering
        // suggestions for the operation number.
        binding.editBank.inputType =
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }

    /**
     * The IO lookup runs inside getEntidad; the entidad assignment and the UI updates happen back
     * on Main.
     */
    private fun setEntidadBancaria(codigo: String) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.Main) {
                entidad = getEntidad(codigo)
                binding.progressBar.visibility = View.GONE
                binding.buttonConfirm.isEnabled = true
            }
        }
    }

    /**
     * Returns -1 when no bank matches the code.
     */
    private suspend fun getEntidad(codBanco: String) = withContext(Dispatchers.IO) {
        MyApp.instance.dataSource.getBancoByCodigo(codBanco)?.entidad ?: -1
    }


    /**
     * Hides the picker icon and blocks the header so the fixed bank cannot be changed, then shows
     * its name, or an empty label if the id is not found.
     */
    fun initTransferenciaBancariaCustom(referenciaEntidad: Int?) {
        binding.imageViewIcon2.visibility = View.GONE
        binding.layoutHeader.isEnabled = false

        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.Main) {
                val textoBanco = getBancoByEntidad(referenciaEntidad)
                binding.textLabel5.text = textoBanco
            }
        }
    }

    private suspend fun getBancoByEntidad(referenciaEntidad: Int?): String {
        return withContext(Dispatchers.IO) {
            // A null id is looked up as -1.
            MyApp.instance.dataSource.getBancoById(referenciaEntidad ?: -1)?.nombre ?: ""
        }
    }

    private fun onConfirmClick(view: View) {
        val montoVacio = binding.editAmount.text.toString().isBlank() || binding.editAmount.text.toString().length == 0
        val montoRealizado = NumberUtils.parseRoundedDouble(binding.editAmount.text.toString())

        // A blank field skips this check. A typed zero or negative amount shows a warning and
        // stops here.
        if (!montoVacio && montoRealizado <= 0.0) {
            showWarning(getString(R.string.warning_msg_monto_menor_o_igual_a_cero))
            return
        }

        if (isMontoValid(
                NumberUtils.roundTo(montoRealizado!!, 2),
                NumberUtils.roundTo(saldo, 2)
            )
        ) {
            // validateNumeroOperacion shows its own warning when the operation number is empty.
            if (montoRealizado > 0.0 && validateNumeroOperacion()) {
                // The dialog closes before the result is posted to the view model.
                navigateUpFromActivity()

                // The label text, operation number, amount, observation, resolved entidad and
                // referenciaEntidad become the new entry.
                val cargaTransferenciaAdapter = CobranzasCargaTransferenciaAdapter(
                    binding.textLabel5.text.toString(),
                    binding.editBank.text.toString(),
                    montoRealizado,
                    binding.editReference.text.toString(),
                    entidad,
                    referenciaEntidad
                )

                viewModel.showTransferencia(
                    cargaTransferenciaAdapter,
                    adapter != null,
                    editPosition
                )
            } else if (binding.editAmount.text == null || binding.editAmount.text!!.length == 0) {
                navigateUpFromActivity()
                viewModel.resetTransferencia()
            }
        } else {
            showWarning(getString(R.string.warning_msg_carga_pago_parcial_mayor_saldo_actual))
        }
    }

    /**
     * Cancel and back behave the same way: both close the dialog and reset the transfer in the
     * view model.
     */
    private fun onCancelClick(view: View) {
        navigateUpFromActivity()
        viewModel.resetTransferencia()
    }

    private fun onBackClick(view: View) {
        navigateUpFromActivity()
        viewModel.resetTransferencia()
    }

    /**
     * The picked bank returns through the bancoSpinner event handled by bancoEventObserver.
     */
    private fun onRetencionesClick(view: View) {
        showBankSpinnerDialog(
            bancoList,
            CobranzasRetencionesEnum.NOTHING
        )
    }

    /**
     * Reads the metrics of the default display through a display context built for that display.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        val displayContext = context.createDisplayContext(display)
        return displayContext.resources.displayMetrics
    }

    /**
     * In edit mode the entry's previous amount is added to the limit. Editing 100 with saldo 50
     * accepts up to 150, while a new entry accepts up to 50.
     */
    fun isMontoValid(montoRealizado: Double, saldo: Double): Boolean {
        if (soloACuenta) return true
        adapter?.let {
            return montoRealizado <= it.monto + saldo
        } ?: run {
            return montoRealizado <= saldo
        }

    }

    private fun validateNumeroOperacion(): Boolean {
        return if (binding.editBank.text != null && binding.editBank.text.length != 0) {
            true
        } else {
            val message = getString(R.string.carga_tipo_transferencia_num_operacion_obligatorio)
            showWarning(message)
            false
        }
    }

    fun showWarning(message: String) {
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
     * On VANILLA_ICE_CREAM and later, insets are subtracted before scaling. For example, 1080x2400
     * with top 100 and bottom 50 gives 1026 by 1800. If the decor view is not attached yet,
     * AttachInsetsListener applies the same formula later. Older versions scale the raw display
     * size.
     */
    private fun adjustDialogSize(isFULL: Boolean) {
        dialog?.window?.let { window ->
            val displayMetrics = getDisplayMetrics(requireContext())
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                val decorView = requireActivity().window.decorView
                if (decorView.isAttachedToWindow) {
                    val insets =
                        requireActivity().window.decorView.rootWindowInsets?.getInsets(
                            WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())

                    insets?.let {
                        if (isFULL) {
                            window.setLayout(
                                ((width - it.left - it.right) * 0.95).toInt(),
                                ((height - it.top - it.bottom) * 0.80).toInt()
                            )
                        } else {
                            window.setLayout(
                                ((width - it.left - it.right) * 0.95).toInt(),
                                WindowManager.LayoutParams.WRAP_CONTENT
                            )
                        }
                    }
                } else {
                    decorView.addOnAttachStateChangeListener(
                        AttachInsetsListener(
                            decorView,
                            this,
                            isFULL,
                            window,
                            width,
                            height
                        )
                    )
                }
            } else {
                if (isFULL) {
                    window.setLayout((width * 0.95).toInt(), (height * 0.80).toInt())
                } else {
                    window.setLayout(
                        (width * 0.95).toInt(),
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            // Centering is applied right away, even when the sizing itself is deferred.
            window.setGravity(Gravity.CENTER)
        }
    }
}
