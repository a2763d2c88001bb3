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
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.databinding.PaymentOtherDialogBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.cobranzas.CobranzasSharedViewModel
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaOtrosAdapter
import com.fenmelor.pic.util.enums.CobranzaTipoPagoEnum
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.navigateUpFromActivity

/**
 * Dialog fragment for loading payments by "Otros" (other payment methods) in collections module.
 *
 * Supports both creating new payments and editing existing ones.
 *
 * Key features:
 * - Amount input
 * - Observation field
 * - Balance validation
 * - Edit mode support
 *
 * @see CobranzasCargaOtrosAdapter for payment data model
 */
class CobranzasCargaOtrosDialogFragment : DialogFragment() {

    /**
     * Data binding instance for the dialog layout.
     * Provides direct access to views.
     */
    private lateinit var binding: PaymentOtherDialogBinding

    // Navigation graph entry for shared ViewModel scope
    private val navGraphEntry: Lazy<NavBackStackEntry> = lazy {
        // The ViewModel is scoped to the whole nav graph, so the screen that opened this dialog
        // reads the same instance and receives its results.
        findNavController().getBackStackEntry(R.id.nav_graph)
    }

    /**
     * ViewModel shared through the navigation graph.
     */
    private val viewModel: CobranzasSharedViewModel by viewModels(
        ownerProducer = { navGraphEntry.value },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    /**
     * Current account balance or maximum payment amount.
     * Default: 0.0
     */
    private var saldo: Double = 0.0

    /**
     * Payment being edited (null for new payments).
     */
    private var toEdit: CobranzasCargaOtrosAdapter? = null

    /**
     * When true, the amount is not validated against the balance.
     */
    private var soloACuenta: Boolean = false

    /**
     * Current payment method type code (e.g., "OTROS" for other).
     */
    private var codigoValor: String = ""

    /**
     * Position to edit in adapter (-1 for new entries).
     */
    private var editPosition: Int = -1

    /**
     * Current payment method description for display.
     */
    private var descripcionValor: String = ""

    /**
     * Creates the dialog view.
     *
     * Arguments:
     * - saldo: Current account balance
     * - toEdit: Payment to edit (optional)
     * - editPosition: Position to edit (optional)
     * - codigoValor: Payment method code
     * - descripcionValor: Payment method description
     * - soloACuenta: Skips the balance validation
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentOtherDialogBinding.inflate(inflater, container, false)

        // The title feature is requested here, while the view is still being built, before the
        // dialog's content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The dialog cannot be dismissed with back or an outside tap. Leaving only through the
        // buttons guarantees resetCargaEfectivo or a result is always sent to the shared
        // ViewModel.
        isCancelable = false

        // All values come from Safe Args. Without arguments the defaults stay: zero balance, no
        // edit and position -1.
        arguments?.let {
            saldo = CobranzasCargaOtrosDialogFragmentArgs.fromBundle(it).saldoDoubleArgument.value
            toEdit = CobranzasCargaOtrosDialogFragmentArgs.fromBundle(it).toEdit
            editPosition = CobranzasCargaOtrosDialogFragmentArgs.fromBundle(it).editPosition
            codigoValor = CobranzasCargaOtrosDialogFragmentArgs.fromBundle(it).codigoValor
            descripcionValor = CobranzasCargaOtrosDialogFragmentArgs.fromBundle(it).descripcionValor
            soloACuenta = CobranzasCargaOtrosDialogFragmentArgs.fromBundle(it).soloACuenta
        }

        return binding.root
    }

    /**
     * Configures dialog window size and position.
     */
    override fun onStart() {
        super.onStart()
        // Sizing is done in onStart because the dialog window exists by then.
        applyWindowSize(fullHeight)
    }

    /**
     * Initializes UI components and sets up interactions.
     *
     * Sets up:
     * - Display of payment method and balance
     * - Edit mode pre-filling
     * - User interaction handlers (continue, cancel, close)
     * - Amount quick-fill on drawable click
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorView.text = descripcionValor
        binding.valueView.text = resources.getString(R.string.saldo_) + " $" + (NumberUtils.formatCurrency(saldo) ?: "")

        if (toEdit != null) {
            binding.valueView.text =
                resources.getString(R.string.edicion_) + " $" + (NumberUtils.formatCurrency(toEdit?.monto ) ?: "")
            binding.amountField.setText(
                java.lang.String.format("%.2f", (toEdit?.monto ?: 0.0)).replace(",", "."))
            binding.referenceField.setText(toEdit?.observacion)
        }

        binding.continueButton.setOnClickListener {
            onContinue(it)
        }

        binding.titleView.setOnClickListener {
            onCancel(it)
        }

        binding.iconView.setOnClickListener {
            onClose(it)
        }

        binding.amountField.setOnTouchListener { v, event ->
            val DRAWABLE_LEFT = 0
            // A touch inside the width of the left compound drawable fills in the maximum allowed
            // amount instead of placing the cursor. Returning true consumes the event so the
            // keyboard does not open for that tap.
            if (event!!.x <= binding.amountField.compoundDrawables[DRAWABLE_LEFT].bounds.width()) {
                // The maximum here is the same one isAmountValid accepts in edit mode, the edited
                // amount plus the balance. For example, 50 + 30 gives "80.00".
                binding.amountField.setText(java.lang.String.format("%.2f", ((toEdit?.monto ?: 0.0) + saldo)).replace(",", "."))
                return@setOnTouchListener true
            }
            false
        }
        binding.amountField.inputType =
            InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /**
     * Handles dialog confirmation when user clicks continue button.
     *
     * Performs validation:
     * - Ensures amount is greater than zero
     * - Verifies amount doesn't exceed balance
     * - Requires reference text for "OTROS" payment method
     *
     * @param view The continue button that was clicked
     */
    private fun onContinue(view: View) {
        val amountText = binding.amountField.text.toString()
        val amountIsEmpty = amountText.isBlank() || amountText.isEmpty()
        val monto = NumberUtils.parseRoundedDouble(amountText)

        // An empty field skips the zero check on purpose. Confirming with no amount is treated as
        // clearing the entry, which is handled below.
        if (!amountIsEmpty && monto <= 0.0) {
            showMessage(resources.getString(R.string.warning_msg_monto_menor_o_igual_a_cero))
            return
        }
        // Both sides are rounded to two decimals before comparing, so leftover fractions such as
        // 80.004 against a balance of 80.00 do not reject an amount the user sees as equal.
        if (!isAmountValid(NumberUtils.roundTo(monto!!, 2), NumberUtils.roundTo(saldo, 2))) {
            showMessage(resources.getString(R.string.warning_msg_carga_pago_parcial_mayor_saldo_actual))
            return
        }
        // Observation text is mandatory only for the OTROS code and only when an amount is
        // entered.
        if (codigoValor == CobranzaTipoPagoEnum.OTROS.codigo && !amountIsEmpty) {
            if (binding.referenceField.text.toString().isEmpty()) {
                showMessage(getString(R.string.carga_tipo_otros_observacion_obligatoria))
                return
            }
            // This catches text made only of whitespace, which passes the isEmpty check above.
            if (binding.referenceField.text.toString().isNullOrBlank()) {
                showMessage(getString(R.string.carga_tipo_otros_observacion_obligatoria))
                return
            }
        }

        // The dialog is closed before the result is posted. Every path that reaches here has
        // already passed validation.
        navigateUpFromActivity()

        // A non-empty amount is sent as a new or edited payment. The observation is trimmed before
        // it is stored.
        if (!amountIsEmpty) {
            val cargaOtrosAdapter = CobranzasCargaOtrosAdapter(
                monto,
                binding.referenceField.text.toString().trim(),
                codigoValor,
                descripcionValor,
            )
            // The edit flag comes from whether a payment was passed in, not from editPosition.
            viewModel.showCargaOtros(cargaOtrosAdapter, toEdit != null, editPosition, codigoValor, descripcionValor)
        } else {
            // An empty amount resets the pending load, the same as cancel and close.
            viewModel.resetCargaEfectivo()
        }
    }

    fun isAmountValid(monto: Double, saldo: Double): Boolean {
        // With soloACuenta set, any positive amount is accepted, even one above the balance.
        return if (soloACuenta) {
            true
        } else {
            // When editing, the amount already held by the payment is given back to the available
            // balance. For example, editing a payment of 50 with 30 remaining allows up to 80.
            if (toEdit != null) {
                // si estoy en edicion el saldo evaluo contra edicion + nuevo saldo actual
                monto <= ((toEdit?.monto ?: 0.0) + saldo)
            } else {
                monto <= saldo
            }
        }
    }


    /**
     * Cancels the dialog without saving changes.
     *
     * @param view The view that was clicked
     */
    private fun onCancel(view: View) {
        navigateUpFromActivity()
        viewModel.resetCargaEfectivo()
    }

    /**
     * Closes the dialog without saving changes.
     *
     * @param view The close button that was clicked
     */
    private fun onClose(view: View) {
        navigateUpFromActivity()
        viewModel.resetCargaEfectivo()
    }

    /**
     * fullHeight is shared by every instance of this dialog. onStart passes it to applyWindowSize.
     */
    companion object {
        /**
         * Whether the dialog uses 80% of the screen height instead of wrapping its content.
         */
        private var fullHeight = false
    }

    /**
     * Sealed class for different payment confirmation event types.
     */
    sealed class MontoEvent {

        /**
         * Event containing confirmed payment amount data.
         *
         * @param cargaOtrosAdapter The payment data
         * @param edit True if editing existing payment
         * @param editPosition Position in list for editing
         * @param codigoValor Payment method code
         * @param descripcionValor Payment method description
         */
        data class OnConfirmMonto(
            val adapter: CobranzasCargaOtrosAdapter,
            val edit: Boolean,
            val editPosition: Int,
            val codigoValor: String,
            val descripcionValor: String,
        ) : MontoEvent()
    }

    /**
     * Shows a warning alert dialog.
     *
     * @param message The message to display in the dialog
     *
     */
    fun showMessage(message: String) {
        // The warning is shown on top of this dialog, and this dialog stays open so the user can
        // correct the input.
        MaterialDialog(requireContext()).show {
            title(R.string.dialog_advertencia_title)
            message(null, message, null)
            cancelable(true)
            cancelOnTouchOutside(true)
            icon(R.drawable.ic_warning_alert_dialog)
            positiveButton(R.string.ok)
        }
    }

    /**
     * The metrics come from a context bound to the default display, so they reflect that display
     * rather than the activity's current window.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        // Get the DisplayManager system service.
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

        // Use the primary display.
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)

        // Create a display context from the base context and the retrieved display.
        // This context will have DisplayMetrics corresponding to that display.
        val displayContext = context.createDisplayContext(display)

        // Get the Resources object from this display-specific context and then its DisplayMetrics.
        return displayContext.resources.getDisplayMetrics()
    }


    /**
     * Applies the appropriate window size to the dialog.
     */
    private fun applyWindowSize(fullHeight: Boolean) {
        dialog?.window?.let { window ->
            val displayMetrics: DisplayMetrics = getDisplayMetrics(requireContext())
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels

            // From API 35 windows are drawn edge to edge, so the display size includes system bars
            // and cutouts. Their insets are subtracted first. For example, a width of 1080 with no
            // side insets gives 1026.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) { // API 35
                // Ensure DecorView is available and attached before using its insets
                val decorView = requireActivity().window.decorView
                // rootWindowInsets is only available once the decor view is attached, so sizing
                // waits for attachment when needed.
                if (decorView.isAttachedToWindow) {
                    val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                        android.view.WindowInsets.Type.systemBars() or android.view.WindowInsets.Type.displayCutout(),
                    )
                    insets?.let {
                        if (fullHeight) {
                            window.setLayout(
                                ((width - it.left - it.right) * 0.95).toInt(),
                                ((height - it.top - it.bottom) * 0.80).toInt(),
                            )
                        } else {
                            window.setLayout(
                                ((width - it.left - it.right) * 0.95).toInt(),
                                WindowManager.LayoutParams.WRAP_CONTENT, // Explicitly WRAP_CONTENT for height
                            )
                        }
                    }
                } else {
                    // Defer until the decor view is attached
                    decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // The listener removes itself so the sizing runs only once per
                            // attachment.
                            decorView.removeOnAttachStateChangeListener(this) // Clean up listener
                            // Retry applying window size now that it's attached
                            val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                                android.view.WindowInsets.Type.systemBars() or android.view.WindowInsets.Type.displayCutout(),
                            )
                            // If insets are still unavailable, the layout keeps its current size.
                            insets?.let {
                                if (fullHeight) {
                                    window.setLayout(
                                        ((width - it.left - it.right) * 0.95).toInt(),
                                        ((height - it.top - it.bottom) * 0.80).toInt(),
                                    )
                                } else {
                                    // Use insets for the width, and WRAP_CONTENT for height
                                    window.setLayout(
                                        ((width - it.left - it.right) * 0.95).toInt(),
                                        WindowManager.LayoutParams.WRAP_CONTENT,
                                    )
                                }
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View) {}
                    })
                }
            } else { // Legacy handling
                // Before API 35 the full display size is used without inset correction: 95% of the
                // width and, if fullHeight is set, 80% of the height.
                if (fullHeight) {
                    window.setLayout(
                        (width * 0.95).toInt(),
                        (height * 0.80).toInt(),
                    )
                } else {
                    window.setLayout(
                        (width * 0.95).toInt(),
                        WindowManager.LayoutParams.WRAP_CONTENT,
                    )
                }
            }
            // The dialog stays centered whatever width or height was applied.
            window.setGravity(Gravity.CENTER)
        }
    }
}
