/*
 * Collects one cheque payment (bank, collection and due dates, cheque number, amount, origin) in a
 * non-cancelable dialog, either as a new entry or as an edit of an entry passed in through
 * navigation arguments. onCreateView reads the arguments, onViewCreated prefills the fields and
 * wires every listener, and onStart sizes the window. The bank is resolved in two ways: a spinner
 * selection coming back through the nav-graph-scoped shared view model, or the first three typed
 * digits of the cheque number looked up in the data source; either path stores the bank's entity
 * in entidadId. Confirming validates the amount against saldo and the required fields, navigates
 * up, and hands the built object to the shared view model. Every cancel path navigates up and
 * calls resetCargaCheque.
 */
package com.fenmelor.pic.zenteRex.cobranzas.tipopago

import android.app.DatePickerDialog
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.text.InputType
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.navGraphViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.cobranzas.CobranzasCustomSpinnerBancoDialogFragment.SpinnerBancoEvent
import com.fenmelor.pic.zenteRex.cobranzas.CobranzasSharedViewModel
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaChequeAdapter
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.CobranzasOrigenChequeEnum
import com.fenmelor.pic.util.enums.CobranzasRetencionesEnum
import com.fenmelor.pic.util.navigateUpFromActivity
import com.fenmelor.pic.util.showBankSpinnerDialog
import app.databinding.ChequePaymentTypeBinding
import event.EventObserver
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dialog is shown only through navigation, since its state comes from
 * CobranzasCargaChequeDialogFragmentArgs and its results leave through the shared view model
 * rather than a return value.
 */
class CobranzasCargaChequeDialogFragment : DialogFragment() {
    companion object {
        /**
         * Held in the companion object, so it is shared by every instance; onStart reads it to
         * choose between 80% height and wrap-content height.
         */
        var fullScreen = false
    }

    /**
     * Scoped to nav_graph, so the instance is shared with the other destinations of that graph;
     * bank spinner events arrive and cheque results leave through it.
     */
    private val viewModel by navGraphViewModels<CobranzasSharedViewModel>(
        R.id.nav_graph
    ) { defaultViewModelProviderFactory }

    /**
     * Metrics come from a context created for the default display, so widthPixels and heightPixels
     * describe that display.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayManager =
            context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        val ctxt = context.createDisplayContext(display)
        return ctxt.resources.displayMetrics
    }

    /**
     * Sets the window to 95% of the width and either 80% of the height or wrap content, then
     * centers it. For example, a 1080-pixel-wide screen with no side insets gives 1080 * 0.95 =
     * 1026 pixels.
     */
    private fun setWindowSize(isFullHeight: Boolean) {
        dialog?.window?.let { window ->
            val width: Int
            val height: Int
            val displayMetrics = getDisplayMetrics(requireContext())
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels

            // Only on SDK 35 and above are system bar and display cutout insets subtracted before
            // the percentages are applied.
            if (android.os.Build.VERSION.SDK_INT >= 35) {
                // rootWindowInsets is read only while the activity's decor view is attached;
                // otherwise the same sizing is deferred to the attach callback below.
                if (requireActivity().window.decorView.isAttachedToWindow) {
                    val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                        WindowInsets.Type.systemBars() or
                                WindowInsets.Type.displayCutout()
                    )

                    // If the insets are null, no layout is set here and the window keeps its
                    // current size, although the gravity below is still applied.
                    insets?.let {
                        if (isFullHeight) {
                            width = ((screenWidth - it.left - it.right) * 0.95).toInt() // Full width (95% of the screen width)
                            height =
                                ((screenHeight - it.top - it.bottom) * 0.8).toInt() // Full height (80% of the screen height)
                            window.setLayout(width, height)
                        } else {
                            width = ((screenWidth - it.left - it.right) * 0.95).toInt()
                            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                        }
                    }
                } else {
                    // The listener removes itself on the first attach so that sizing runs only
                    // once. It reuses screenWidth and screenHeight captured before the attach, and
                    // the centering at the end of this method has already run by then.
                    requireActivity().window.decorView.addOnAttachStateChangeListener(object :
                        View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            requireActivity().window.decorView.removeOnAttachStateChangeListener(
                                this
                            )
                            val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                                WindowInsets.Type.systemBars() or
                                        WindowInsets.Type.displayCutout()
                            )

                            insets?.let {
                                if (isFullHeight) {
                                    val width = ((screenWidth - it.left - it.right) * 0.95).toInt()
                                    val height =
                                        ((screenHeight - it.top - it.bottom) * 0.8).toInt() // Full height

                                    window.setLayout(width, height)
                                } else {
                                    val width = ((screenWidth - it.left - it.right) * 0.95).toInt()
                                    window.setLayout(
                                        width,
                                        WindowManager.LayoutParams.WRAP_CONTENT
                                    )
                                }
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View) {}
                    })
                }
            } else {
                // Below SDK 35, the raw display size is used; for example, a height of 1920 gives
                // 1920 * 0.8 = 1536 pixels in full-height mode.
                if (isFullHeight) {
                    width = (screenWidth * 0.95).toInt() // Full width (95% of the screen width)
                    height = (screenHeight * 0.8).toInt() // Full height (80% of the screen height)
                    window.setLayout(width, height)
                } else {
                    width = (screenWidth * 0.95).toInt()
                    window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
                }

            }

            window.setGravity(Gravity.CENTER) // Center the dialog
        }
    }

    /**
     * A non-null value means edit mode. It drives the prefilled fields, the extra allowance in
     * isMontoValid, the initial dates of the date pickers and the isEdit flag sent to
     * showCargaCheque.
     */
    var cargaCheque: CobranzasCargaChequeAdapter? = null
    var saldo: Double = 0.0
    /**
     * The bank name last picked in the spinner; it is saved in onSaveInstanceState and restored in
     * onViewCreated, so the label survives recreation.
     */
    private var bancoSel = ""
    private lateinit var binding: ChequePaymentTypeBinding
    /**
     * Its number of distinct ids decides isSingleEntidad in onViewCreated.
     */
    private var entidadBancoIds: List<Int>? = null
    /**
     * -1 means no bank entity has been resolved; this value is passed into the confirmed object as
     * is.
     */
    var entidadId = -1

    /**
     * The calendar is captured when the fragment is constructed, so the default dates are the
     * construction day. The value from Calendar.MONTH is zero-based, which is why it is
     * incremented when formatted.
     */
    private val calendar = Calendar.getInstance()
    private val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
    private val currentMonth = calendar.get(Calendar.MONTH)
    private val currentYear = calendar.get(Calendar.YEAR)
    private var editPosition = -1
    private var bancoList = arrayOf<String>()
    /**
     * Set from the soloACuenta argument; when true, isMontoValid accepts any amount.
     */
    private var skipMontoCheck = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChequePaymentTypeBinding.inflateLayoutWithComponent(inflater, container, false, null)
        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout is visible.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside touches do not close the dialog; only the confirm, title and
        // close-image handlers do.
        isCancelable = false
        // Each argument is parsed with its own fromBundle call. When arguments are null, every
        // field keeps its default through the elvis operators, and cargaCheque and entidadBancoIds
        // stay null.
        cargaCheque = this.arguments?.let {
            CobranzasCargaChequeDialogFragmentArgs.fromBundle(
                it
            ).toEdit
        }
        editPosition = this.arguments?.let {
            CobranzasCargaChequeDialogFragmentArgs.fromBundle(
                it
            ).editPosition
        } ?: editPosition
        saldo = this.arguments?.let {
            CobranzasCargaChequeDialogFragmentArgs.fromBundle(
                it
            ).saldoDoubleArgument.value
        } ?: saldo
        bancoList = this.arguments?.let {
            CobranzasCargaChequeDialogFragmentArgs.fromBundle(
                it
            ).bancoList
        } ?: bancoList
        entidadBancoIds = this.arguments?.let {
            CobranzasCargaChequeDialogFragmentArgs.fromBundle(
                it
            ).entidadBancoList.toList()
        }
        skipMontoCheck = this.arguments?.let {
            CobranzasCargaChequeDialogFragmentArgs.fromBundle(
                it
            ).soloACuenta
        } ?: skipMontoCheck
        return binding.root
    }

    /**
     * Only bancoSel is written to the bundle here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("cargaChequeBancoSel", bancoSel)
    }

    /**
     * The window is resized on every start, using the shared fullScreen flag.
     */
    override fun onStart() {
        super.onStart()
        this.setWindowSize(fullScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Spinner events are observed for the view's lifecycle and handled by bancoEvents.
        viewModel.observe(
            viewLifecycleOwner,
            viewModel.bancoSpinner,
            bancoEvents
        )
        // In edit mode this saldo header is replaced right below by the edicion_ label showing the
        // edited amount.
        binding.textLabel6.text =
            "${resources.getString(R.string.saldo_)} $${NumberUtils.formatCurrency(saldo) ?: ""}"
        bancoSel = savedInstanceState?.getString("cargaChequeBancoSel") ?: ""
        if (cargaCheque != null) {
            // Edit
            binding.textLabel6.text =
                "${resources.getString(R.string.edicion_)} $${NumberUtils.formatCurrency(cargaCheque?.monto) ?: ""}"

            binding.textLabel5.text = cargaCheque!!.nombreBanco

            // Passing false loads entidadId for the edited bank without overwriting the cheque
            // number that is set two lines below.
            cargaCheque!!.nombreBanco?.let { setEntidadBancaria(it, false) }
            binding.editText1.setText(cargaCheque!!.getFechaCobroString())
            binding.editText2.setText(cargaCheque!!.getFechaVencimientoString(false))
            binding.maskedInput.setText(cargaCheque!!.cheque)
            // String.format uses the default locale, which can produce a comma decimal separator;
            // the replace turns "1234,50" into "1234.50".
            binding.editText3.setText(
                String.format(
                    "%.2f",
                    cargaCheque!!.monto
                ).replace(",", ".")
            )

            // An origin id other than PROPIO or TERCEROS leaves both radio buttons unchecked, so
            // origenSelected later yields -1.
            when (cargaCheque!!.origenChequeId) {
                CobranzasOrigenChequeEnum.PROPIO.id -> {
                    binding.radioButtonFirst.isChecked = true
                }

                CobranzasOrigenChequeEnum.TERCEROS.id -> {
                    binding.radioButtonSecond.isChecked = true
                }

                else -> {
                }
            }
        } else {
            // No edit
            if (bancoSel.isEmpty() && bancoList.isNotEmpty()) {
                binding.textLabel5.text = bancoList[0]
            } else {
                if (bancoSel.isNotEmpty())
                    binding.textLabel5.text = bancoSel
                else
                    binding.textLabel5.text = "(vacío)"
            }
            // Zero-pads the day and the one-based month to two digits, so day 5 of month index 0
            // becomes "05/01/<year>"; both dates default to this same day.
            val day = if (currentDay.toString().length == 1) "0$currentDay" else "$currentDay"
            val month =
                if ((currentMonth + 1).toString().length == 1) "0${currentMonth + 1}" else "${currentMonth + 1}"
            binding.editText1.setText("$day/$month/$currentYear")
            binding.editText2.setText("$day/$month/$currentYear")
        }
        // The first matching branch wins. A non-blank amount of zero or less shows an error. An
        // amount over the limit shows an error. A positive amount with valid fields is confirmed.
        // An empty amount closes the dialog like a cancel.
        binding.actionButton.setOnClickListener {
            val montoIngresadoVacio =
                binding.editText3.text.toString().isNullOrBlank() || binding.editText3.text.toString().length == 0
            val montoIngresado =
                NumberUtils.parseRoundedDouble(binding.editText3.text.toString())

            // A blank field skips this check and reaches the empty-amount branch further down.
            if ((!montoIngresadoVacio) && montoIngresado <= 0.0) {
                val msgError =
                    resources.getString(R.string.warning_msg_monto_menor_o_igual_a_cero)
                showErrorDialog(msgError)
                return@setOnClickListener
            }

            // Both values are rounded to two decimals before comparing. For example, with a saldo
            // of 100 and an edited cheque of 40, entering 130 passes because 130 <= 140.
            if (!isMontoValid(
                    NumberUtils.roundTo(montoIngresado, 2),
                    NumberUtils.roundTo(saldo, 2)
                )
            ) {
                val msgError =
                    resources.getString(R.string.warning_msg_carga_pago_parcial_mayor_saldo_actual)
                showErrorDialog(msgError)
                return@setOnClickListener
            } else if (montoIngresado > 0.0 && validateFields()) {
                navigateUpFromActivity()

                // The object is built from the current view contents after navigating up. Dates
                // are parsed from the dd/MM/yyyy text that this dialog writes.
                val items = CobranzasCargaChequeAdapter(
                    binding.textLabel5.text.toString(),
                    DateUtil.parseDate(binding.editText1.text.toString()),
                    DateUtil.parseDate(binding.editText2.text.toString()),
                    binding.maskedInput.text.toString(),
                    montoIngresado,
                    origenSelected,
                    entidadId
                )

                // The edit flag and editPosition tell the view model whether to replace an
                // existing entry or add a new one.
                viewModel.showCargaCheque(items, cargaCheque != null, editPosition)
            } else if (binding.editText3.text == null || binding.editText3.text.toString().isEmpty()) {
                navigateUpFromActivity()
                viewModel.resetCargaCheque()
            }
        }
        // The title and the close image both act as cancel.
        binding.titleText.setOnClickListener {
            navigateUpFromActivity()
            viewModel.resetCargaCheque()
        }
        binding.imageView1.setOnClickListener {
            navigateUpFromActivity()
            viewModel.resetCargaCheque()
        }
        // The bank picker's choice comes back through viewModel.bancoSpinner into bancoEvents, not
        // as a return value.
        binding.relativeLayout.setOnClickListener {
            showBankSpinnerDialog(bancoList, CobranzasRetencionesEnum.NOTHING)
        }
        // The picker opens on the edited cheque's fechaCobro, or on today for a new entry; in edit
        // mode fechaCobro must be non-null.
        binding.editText1.setOnClickListener {
            val c = Calendar.getInstance()
            if (cargaCheque != null) {
                c.time = cargaCheque!!.fechaCobro!!
            }
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                { _, year, monthOfYear, dayOfMonth ->
                    val d = if (dayOfMonth.toString().length == 1) "0$dayOfMonth" else "$dayOfMonth"
                    val m =
                        if ((monthOfYear + 1).toString().length == 1) "0${monthOfYear + 1}" else "${monthOfYear + 1}"
                    binding.editText1.setText("$d/$m/$year")
                },
                year,
                month,
                day
            )
            datePickerDialog.show()
        }
        binding.editText2.setOnClickListener {
            val c = Calendar.getInstance()
            // In edit mode this picker starts at fechaVencimiento, which must be non-null.
            if (cargaCheque != null) {
                c.time = cargaCheque!!.fechaVencimiento!!
            }
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            val datePickerDialog = DatePickerDialog(
                requireContext(),
                { _, year, monthOfYear, dayOfMonth ->
                    val d = if (dayOfMonth.toString().length == 1) "0$dayOfMonth" else "$dayOfMonth"
                    val m =
                        if ((monthOfYear + 1).toString().length == 1) "0${monthOfYear + 1}" else "${monthOfYear + 1}"
                    binding.editText2.setText("$d/$m/$year")
                },
                year,
                month,
                day
            )
            datePickerDialog.show()

        }
        // A touch whose x falls within the width of the start drawable fills the amount with the
        // maximum allowed value: saldo, plus the edited amount in edit mode (100 + 40 gives
        // "140.00"). The event is consumed, and touches elsewhere fall through to normal editing.
        binding.editText3.setOnTouchListener { v, event ->
            val DRAWABLE_START = 0

            if (event?.x!! <= binding.editText3.compoundDrawables[DRAWABLE_START].bounds.width()) {
                val value =
                    if (cargaCheque != null) saldo + cargaCheque!!.monto else saldo
                binding.editText3.setText(
                    String.format(
                        "%.2f",
                        value
                    ).replace(",", ".")
                )
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
        // The input type allows only digits and one decimal point, with no sign.
        binding.editText3.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        // When entidadBancoIds is null, the size check is false. The digit-based bank lookup is
        // installed only when the ids are not all one entity; with exactly one distinct id, typing
        // does not search and bank picks do not prefill the cheque number.
        val entidadesSet = entidadBancoIds?.toSet()
        isSingleEntidad = entidadesSet?.size == 1
        if(!isSingleEntidad) {
            binding.maskedInput.addAfterTextChangedListener {
                val cheque = it
                searchBank(cheque)

            }
        }
    }

    /**
     * Shows a warning with a single OK button; it can be dismissed by tapping outside it.
     */
    fun showErrorDialog(message: String) {
        MaterialDialog(
            requireContext(), MaterialDialog.DEFAULT_BEHAVIOR
        ).title(R.string.dialog_advertencia_title, null).message(null, message, null)
            .cancelable(true)
            .cancelOnTouchOutside(true)
            .icon(R.drawable.ic_warning_alert_dialog, null)
            .positiveButton(R.string.ok, null, null).show()
    }

    /**
     * A spinner pick updates the label and bancoSel, then resolves the entity with bancoClick true
     * so the padded entity code can be written into the cheque number.
     */
    private val bancoEvents = EventObserver<SpinnerBancoEvent> { event ->
        when (event) {
            is SpinnerBancoEvent.OnSpinnerBancoClick -> {
                bancoSel = event.banco
                binding.textLabel5.text = bancoSel
                setEntidadBancaria(bancoSel, true)
            }
        }

    }

    /**
     * In edit mode the edited cheque's own monto is added to the limit, because that amount is
     * being replaced rather than added.
     */
    fun isMontoValid(value: Double, limit: Double): Boolean {
        if (skipMontoCheck) {
            return true
        }
        return if (cargaCheque != null) {
            value <= cargaCheque!!.monto + limit
        } else {
            value <= limit
        }
    }

    /**
     * Checks run in order, and only the first failure is reported. The cheque number counts as
     * complete only when it holds no "_" placeholder and is at least 14 characters long,
     * separators included.
     */
    private fun validateFields(): Boolean {
        if (binding.textLabel5.text == null || binding.textLabel5.text.toString().isEmpty()) {
            val msgError = resources.getString(R.string.carga_tipo_cheque_banco_incompleto)
            showErrorDialog(msgError)
            return false
        } else if (binding.maskedInput.text == null || binding.maskedInput.text.toString().isEmpty()) {
            val msgError = resources.getString(R.string.carga_tipo_cheque_num_cheque_obligatorio)
            showErrorDialog(msgError)
            return false
        } else if (binding.maskedInput.text.toString().contains("_") ||
            binding.maskedInput.text.toString().length < 14
        ) {
            val msgError = resources.getString(R.string.carga_tipo_cheque_num_cheque_incompleto)
            showErrorDialog(msgError)
            return false
        }
        return true
    }

    /**
     * Returns -1 when no radio button is checked, PROPIO for radioButtonFirst, and TERCEROS for
     * any other checked button.
     */
    private val origenSelected: Int
        get() {
            val selectedBtn = binding.radioGroup.checkedRadioButtonId
            return if (selectedBtn == -1) -1 else if (selectedBtn == binding.radioButtonFirst.id)
                CobranzasOrigenChequeEnum.PROPIO.id
            else
                CobranzasOrigenChequeEnum.TERCEROS.id
        }

    /**
     * Callers pass a bank name here, and the lookup goes through getBancoByCodigo; a missing bank
     * yields -1.
     */
    private suspend fun getEntidad(cheque: String): Int {
        val bankEntity = MyApp.instance.dataSource.getBancoByCodigo(cheque)
        return bankEntity?.entidad ?: -1
    }

    /**
     * Strips "_" and "-" so that only typed digits remain. An empty result clears the label. One
     * to three digits are looked up as a bank id, so "012-____" becomes "012" and then id 12.
     * Longer input changes nothing.
     */
    private fun searchBank(cheque: String?) {
        var entidad = cheque!!.replace("_", "").replace("-", "")

        if (entidad.isNullOrBlank() || entidad.isEmpty()) {
            binding.textLabel5.text = ""
        } else if (entidad.length > 0 && entidad.length <= 3) {
            entidad = NumberUtils.truncate(entidad, 3)
            // The progress bar replaces imageView2 while the lookup runs, and the two are swapped
            // back once the lookup finishes.
            binding.imageView2.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            CoroutineScope(Dispatchers.Main).launch {
                withContext(Dispatchers.Main) {
                    val banco =
                        MyApp.instance.dataSource.getBancoById(entidad.toInt())
                    binding.textLabel5.text = banco?.nombre ?: ""
                    binding.progressBar.visibility = View.GONE
                    binding.imageView2.visibility = View.VISIBLE
                    // entidadId is updated only when a bank is found; a miss clears the label but
                    // keeps the previous entidadId.
                    if (banco != null) {
                        entidadId = banco.entidad
                    }
                }
            }
        }
    }

    /**
     * Always overwrites entidadId, with -1 when the name is not found. Only on a spinner click,
     * and only when there are multiple entities, does it write the id padded to three digits into
     * the cheque field, for example 7 becoming "007".
     */
    private fun setEntidadBancaria(bancoSel: String, bancoClick: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.Main) {
                val entidadLoaded = getEntidad(bancoSel)
                entidadId = entidadLoaded
                if (!isSingleEntidad && bancoClick) {
                    if (entidadId != -1) {
                        binding.maskedInput.setText(NumberUtils.padLeftZeros(entidadId.toString(), 3))
                    }
                }
            }
        }
    }

    /**
     * Set in onViewCreated and read by setEntidadBancaria; it stays false until onViewCreated sets
     * it.
     */
    var isSingleEntidad = false

    sealed class Event {
        object Empty : Event()

        /**
         * Carries the same three values that the confirm button passes to showCargaCheque.
         */
        data class OnConfirmMonto(
            val cargaChequeAdapter: CobranzasCargaChequeAdapter,
            val isEdit: Boolean,
            val editPosition: Int
        ) : Event()
    }
}
