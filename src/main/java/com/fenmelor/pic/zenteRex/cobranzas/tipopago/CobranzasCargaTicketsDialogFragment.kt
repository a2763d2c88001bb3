/*
 * Collects an amount and a percentage discount for a ticket payment, shows the resulting total as
 * the user types, checks it against the available balance and passes the result to the shared view
 * model. onCreateView reads the navigation arguments into saldo, ticketsAdapter, editPosition and
 * allowExceed. onViewCreated relies on those fields to fill the labels and attach watchers that
 * keep total in step with both fields. Confirming recomputes the total from the fields, validates
 * it, navigates up and then calls showTickets or resetTickets. Cancelling always resets.
 */
package com.fenmelor.pic.zenteRex.cobranzas.tipopago

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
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
import com.fenmelor.pic.zenteRex.cobranzas.CobranzasSharedViewModel
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaTicketsAdapter
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.navigateUpFromActivity
import app.databinding.TicketPaymentTypeDialogBinding
import formatting.PercentageFormatter

class CobranzasCargaTicketsDialogFragment: DialogFragment() {

    /**
     * Scoped to the navigation graph, so the same instance is shared with the other destinations
     * of that graph that receive the tickets.
     */
    private val viewModel: CobranzasSharedViewModel by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    private lateinit var binding: TicketPaymentTypeDialogBinding

    /**
     * total is rewritten by both text watchers and saved across recreation; editPosition stays -1
     * only when no arguments arrive.
     */
    private var saldo: Double = 0.0
    var total: Double = 0.0
    private var editPosition = -1

    /**
     * Non-null means an existing entry is being edited; its monto is added back to the balance in
     * isWithinBalance.
     */
    private var ticketsAdapter: CobranzasCargaTicketsAdapter? = null
    /**
     * Taken from soloACuenta; when true the balance check always passes.
     */
    private var allowExceed: Boolean = false

    /**
     * Reads metrics through a context built for the default display, so the sizes describe that
     * display rather than the activity window.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        val displayContext = context.createDisplayContext(display)
        return displayContext.resources.displayMetrics
    }

    /**
     * Width is 95% of the usable width; height is 80% when fullHeight is set, otherwise wrap
     * content. Example: a 1080 px wide screen with no side insets gives 1026 px. From API 35 the
     * system bar and cutout insets are subtracted first.
     */
    private fun updateWindowLayout(fullHeight: Boolean) {
        dialog?.window?.let { window ->
            val displayMetrics = getDisplayMetrics(requireContext())
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // Subtract system bars and display cutout from the available area
                val decorView = requireActivity().window.decorView
                // rootWindowInsets is only available once the decor view is attached, so a
                // detached view defers the sizing to the listener below.
                if (decorView.isAttachedToWindow) {
                    val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                        WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                    )
                    insets?.let { insets ->
                        if (fullHeight) {
                            val dialogWidth = (screenWidth - (insets.left + insets.right)) * 0.95
                            val dialogHeight = (screenHeight - (insets.top + insets.bottom)) * 0.80
                            window.setLayout(dialogWidth.toInt(), dialogHeight.toInt())
                        } else {
                            val dialogWidth = (screenWidth - (insets.left + insets.right)) * 0.95
                            window.setLayout(dialogWidth.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                        }
                    }
                } else {
                    // Insets are only available once the decor view is attached
                    decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            // Removes itself first so the layout is applied only on the first
                            // attach.
                            decorView.removeOnAttachStateChangeListener(this)
                            val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                                WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                            )
                            insets?.let { insets ->
                                if (fullHeight) {
                                    val dialogWidth = (screenWidth - (insets.left + insets.right)) * 0.95
                                    val dialogHeight = (screenHeight - (insets.top + insets.bottom)) * 0.80
                                    window.setLayout(dialogWidth.toInt(), dialogHeight.toInt())
                                } else {
                                    val dialogWidth = (screenWidth - (insets.left + insets.right)) * 0.95
                                    window.setLayout(dialogWidth.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                                }
                            }
                        }

                        override fun onViewDetachedFromWindow(v: View) {}
                    })
                }
            } else {
                if (fullHeight) {
                    val dialogWidth = screenWidth * 0.95
                    val dialogHeight = screenHeight * 0.80
                    window.setLayout(dialogWidth.toInt(), dialogHeight.toInt())
                } else {
                    val dialogWidth = screenWidth * 0.95
                    window.setLayout(dialogWidth.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                }
            }
            // Runs immediately in every branch, even when setLayout is still deferred to the
            // attach listener.
            window.setGravity(Gravity.CENTER)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = TicketPaymentTypeDialogBinding.inflateDefault(inflater, container, false)
        // No title bar and a transparent window background, so only the inflated layout's own
        // drawing is visible.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back and outside touches do not dismiss the dialog, so it only closes through the
        // confirm and cancel handlers.
        isCancelable = false

        arguments?.let {
            val safeArgs = CobranzasCargaTicketsDialogFragmentArgs.fromBundle(it)
            ticketsAdapter = safeArgs.toEdit
            editPosition = safeArgs.editPosition
            saldo = safeArgs.saldoDoubleArgument.value
            allowExceed = safeArgs.soloACuenta
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored under the same key in onViewCreated.
        outState.putDouble("importeCalculadoTotal", total)
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, when the dialog window exists. The flag comes from the companion
        // object, so it is shared by every instance.
        updateWindowLayout(fullHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to 0.0 on a first launch.
        total = savedInstanceState?.getDouble("importeCalculadoTotal") ?: 0.0

        binding.fourthLabel.text = "${resources.getString(R.string.saldo_)} $${NumberUtils.formatCurrency(saldo) ?: ""}"
        // In edit mode the label shows the existing amount and both fields are prefilled. The
        // watchers are attached further down, so these setText calls do not recompute total, which
        // is taken from monto instead.
        ticketsAdapter?.let {
            binding.fourthLabel.text = "${resources.getString(R.string.edicion_)} $${NumberUtils.formatCurrency(it.monto) ?: ""}"
            binding.referenceField.setText(it.importe.toString())
            binding.amountField.setText(it.descuento.toString())
            total = it.monto
        }
        binding.thirdLabel.text = "${resources.getString(R.string.total_)} $${NumberUtils.formatCurrency(total) ?: ""}"

        binding.payButton.setOnClickListener { onConfirmClick(it) }
        binding.titleText.setOnClickListener { onCancelClick(it) }

        // referenceField holds the base amount; each keystroke recomputes total from it and the
        // current discount in amountField.
        binding.referenceField.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val importe = if (NumberUtils.isNumberText(s.toString())) s.toString().toDouble() else 0.0
                val descuento = if (NumberUtils.isNumberText(binding.amountField.text.toString()))
                    binding.amountField.text.toString().toDouble() else 0.0
                // Example: an amount of 200 with a discount of 15 gives 200 - 200 * 15 / 100 =
                // 170. Non-numeric text counts as 0.
                total = importe - (importe * descuento / 100)
                binding.thirdLabel.text = "${resources.getString(R.string.total_)} $${NumberUtils.formatCurrency(total) ?: ""}"
            }

        })

        binding.amountField.addTextChangedListener(object: TextWatcher {
            // Normalizes the percentage text in place. The replace fires the watchers again, and
            // the inequality check stops it from repeating once the text already matches its
            // formatted form.
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                val adjustedText = PercentageFormatter.formatPercentage(text)
                if (text != adjustedText) {
                    s.replace(0, s.length, adjustedText)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // amountField holds the discount percentage; uses the same formula as the amount
            // watcher.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val descuento = if (NumberUtils.isNumberText(s.toString())) s.toString().toDouble() else 0.0
                val importe = if (NumberUtils.isNumberText(binding.referenceField.text.toString()))
                    binding.referenceField.text.toString().toDouble() else 0.0
                total = importe - (importe * descuento / 100)
                binding.thirdLabel.text = "${resources.getString(R.string.total_)} $${NumberUtils.formatCurrency(total) ?: ""}"
            }

        })

        // Restricts the amount field to decimal numbers.
        binding.referenceField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /**
     * Recomputes from the field contents rather than using the total property, which this local
     * value shadows.
     */
    private fun onConfirmClick(it: View) {

        val importe = if (NumberUtils.isNumberText(binding.referenceField.text.toString())) binding.referenceField.text.toString().toDouble() else 0.0
        val descuento = if (NumberUtils.isNumberText(binding.amountField.text.toString())) {
            binding.amountField.text.toString().toDouble()
        } else {
            0.0
        }
        val total = importe - (importe * descuento / 100)

        // Rejects a non-positive total only when an amount was typed. Example: 100 with a 100%
        // discount gives 0 and a warning. An empty field falls through and ends in resetTickets.
        if (total <= 0.0 && !(binding.referenceField.text.toString().isBlank() || binding.referenceField.text.toString().length == 0)) {
            showWarning(resources.getString(R.string.warning_msg_monto_menor_o_igual_a_cero))
            return
        }

        // Both values are rounded to two decimals first, so differences in the third decimal do
        // not fail the check.
        if (!isWithinBalance(NumberUtils.roundTo(total, 2), NumberUtils.roundTo(saldo, 2))) {
            showWarning(resources.getString(R.string.warning_msg_carga_pago_parcial_mayor_saldo_actual))
            return
        }

        // A positive amount sends a new entry, with the edit flag and position, to the view model.
        // Any other amount clears the tickets instead.
        if (importe > 0.0) {
            navigateUpFromActivity()
            viewModel.showTickets(CobranzasCargaTicketsAdapter(importe, descuento), ticketsAdapter != null, editPosition)
        } else {
            navigateUpFromActivity()
            viewModel.resetTickets()
        }
    }

    private fun onCancelClick(it: View) {
        navigateUpFromActivity()
        viewModel.resetTickets()
    }

    /**
     * Shows a warning that can be dismissed. The entry dialog stays open, so the user can correct
     * the values.
     */
    fun showWarning(message: String) {
        MaterialDialog(requireContext(), MaterialDialog.DEFAULT_BEHAVIOR).show {
            title(R.string.dialog_advertencia_title)
            message(text = message)
            cancelable(true)
            cancelOnTouchOutside(true)
            icon(R.drawable.ic_warning_alert_dialog)
            positiveButton(R.string.ok)
        }
    }

    /**
     * Example: with saldo 500 while editing an entry of 200, a total of 650 passes because 650 <=
     * 700. Without an edited entry, the same total fails against 500.
     */
    fun isWithinBalance(total: Double, saldo: Double): Boolean {
        if (allowExceed) {
            return true
        }
        return ticketsAdapter?.let {
            total <= saldo + it.monto
        } ?: run {
            total <= saldo
        }
    }

    /**
     * Events for a confirmed amount, carrying the entry, the edit flag and the position, and for
     * closing.
     */
    sealed class UiEvent {
        data class OnConfirmMonto(val cargaTicketsAdapter: CobranzasCargaTicketsAdapter,
                                  val edit: Boolean,
                                  val editPosition: Int) : UiEvent()
        object Close: UiEvent()
    }

    companion object {
        /**
         * Held in the companion object, so the value is shared by every instance of this dialog.
         */
        private var fullHeight = false
    }

}
