/*
 * Shows a dialog where the user enters a cash amount, either as a new entry or as an edit of an
 * existing one, checked against the remaining balance. Navigation arguments are copied into the
 * fields in onCreateView, onViewCreated uses them to fill the message and the input, and onStart
 * sizes the window. Confirming validates the amount, then navigates up and hands the result to the
 * shared view model. Closing or dismissing navigates up and resets the cash entry in that view
 * model.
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
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.navigation.navGraphViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.cobranzas.CobranzasSharedViewModel
import com.fenmelor.pic.zenteRex.cobranzas.adapter.tipopago.CobranzasCargaEfectivoAdapter
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.navigateUpFromActivity
import app.databinding.DialogCobranzasTipoPagoEfectivoBinding

class CobranzasCargaEfectivoDialogFragment : DialogFragment() {
    sealed class ConfirmMontoResult {
        object Cancelled : ConfirmMontoResult()
        data class Confirmed(
            val adapter: CobranzasCargaEfectivoAdapter,
            val edit: Boolean,
            val editPosition: Int
        ) : ConfirmMontoResult()
    }

    lateinit var binding: DialogCobranzasTipoPagoEfectivoBinding
    /**
     * Balance the entered amount is checked against. It is also shown in the message when no entry
     * is being edited.
     */
    var saldo: Double = 0.0
    /**
     * Non-null means an existing entry is being edited. Its monto is shown in the message and
     * added to the allowed limit.
     */
    var adapter: CobranzasCargaEfectivoAdapter? = null
    /**
     * Set from soloACuenta. When true, isWithinLimit accepts any amount.
     */
    var noLimit: Boolean = false
    /**
     * Passed unchanged to the view model together with the edit flag.
     */
    var editPosition: Int = -1

    /**
     * Scoped to nav_graph, so other destinations in that graph see the same instance and the
     * results posted here.
     */
    private val viewModel: CobranzasSharedViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogCobranzasTipoPagoEfectivoBinding.inflate(inflater, container, false).apply {
            // A window feature must be requested before the dialog's content is set, so this runs
            // during view creation rather than in onStart.
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // Back presses and outside touches do not close the dialog; only the three click
            // handlers leave it.
            isCancelable = false


            // When there are no arguments, the field defaults above stay in place.
            arguments?.let {
                saldo = CobranzasCargaEfectivoDialogFragmentArgs.fromBundle(it).saldoDoubleArgument.value
                adapter = CobranzasCargaEfectivoDialogFragmentArgs.fromBundle(it).toEdit
                editPosition = CobranzasCargaEfectivoDialogFragmentArgs.fromBundle(it).editPosition
                noLimit = CobranzasCargaEfectivoDialogFragmentArgs.fromBundle(it).soloACuenta
            }
        }.also { binding = it }.root

    override fun onStart() {
        super.onStart()
        // The companion flag is read on every start, so a change takes effect the next time the
        // dialog starts.
        applyWindowLayout(fullHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.messageText.text = "${resources.getString(R.string.saldo_)} $${NumberUtils.formatCurrency(saldo).orEmpty()}"

        adapter?.let {
            binding.messageText.text = "${resources.getString(R.string.edicion_)} $${NumberUtils.formatCurrency(it.monto).orEmpty()}"
            val monto = (adapter?.monto ?: 0.0)
            // Locales that use a decimal comma would produce "12,50" for 12.5. The comma is
            // swapped for a dot to give "12.50".
            binding.amountInput.setText(String.format("%.2f",monto).replace(",","."))
        }

        binding.apply {
            confirmButton.setOnClickListener(::onConfirmClick)
            titleText.setOnClickListener(::onDismissClick)
            closeIcon.setOnClickListener(::onCloseClick)
            // Touching the left drawable fills in the full available amount
            amountInput.setOnTouchListener { v, event ->
                if (event.x <= amountInput.compoundDrawables[0].bounds.width()) {
                    // Fills the largest amount isWithinLimit will accept. For example, editing an
                    // entry of 30 with saldo 70 fills "100.00".
                    val monto = (adapter?.monto ?: 0.0) + saldo
                    amountInput.setText(String.format("%.2f",monto).replace(",","."))
                    // Returning true consumes the touch, so a tap on the drawable does not also go
                    // to the field.
                    true
                } else {
                    false
                }
            }

            amountInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
    }

    /**
     * Width is 95% of the display; height is 80% when fullHeight is true and wraps content
     * otherwise. On API 35 and above, system-bar and cutout insets are subtracted first. Those
     * insets are only available once the activity's decor view is attached, so sizing may be
     * deferred until then.
     */
    private fun applyWindowLayout(fullHeight: Boolean) {
        val window = dialog?.window ?: return

        val metrics = getDisplayMetrics(requireContext())
        val widthPx = metrics.widthPixels
        val heightPx = metrics.heightPixels

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val decorView = requireActivity().window.decorView
            if (decorView.isAttachedToWindow) {
                applySafeInsets(window, widthPx, heightPx, fullHeight)
            } else {
                decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removing the listener first makes the deferred sizing run only once.
                        decorView.removeOnAttachStateChangeListener(this)
                        applySafeInsets(window, widthPx, heightPx, fullHeight)
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        } else {
            if (fullHeight) {
                window.setLayout((widthPx * 0.95).toInt(), (heightPx * 0.80).toInt())
            } else {
                window.setLayout((widthPx * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

        // Gravity is applied right away, even when the size is still waiting for attachment.
        window.setGravity(Gravity.CENTER)
    }

    private fun applySafeInsets(window: Window, widthPx: Int, heightPx: Int, fullHeight: Boolean) {
        @Suppress("DEPRECATION")
        val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
            android.view.WindowInsets.Type.systemBars() or android.view.WindowInsets.Type.displayCutout()
        ) ?: return

        // For example, a 1080x2400 display with top inset 100, bottom 50 and no side insets gives
        // 1026 by 1800.
        if (fullHeight) {
            // If the decor view reports no insets, the method returns above and the window keeps
            // its current size.
            window.setLayout(
                ((widthPx - insets.left - insets.right) * 0.95).toInt(),
                ((heightPx - insets.top - insets.bottom) * 0.80).toInt()
            )
        } else {
            window.setLayout(
                ((widthPx - insets.left - insets.right) * 0.95).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Reads the metrics through a context built for the default display, not the fragment's own
     * resources.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)
        return context.createDisplayContext(display).resources.displayMetrics
    }

    fun showMessage(message: String) {
        MaterialDialog(requireContext()).show {
            title(R.string.dialog_advertencia_title)
            message(text = message)
            cancelOnTouchOutside(true)
            cancelable(true)
            icon(R.drawable.ic_warning_alert_dialog)
            positiveButton(R.string.ok)
        }
    }

    /**
     * Blank input is not an error: it navigates up and resets the cash entry. A defined amount
     * that does not parse or is not positive, or one over the limit, shows a warning and keeps the
     * dialog open.
     */
    private fun onConfirmClick(view: View) {
        val amountString = binding.amountInput.text.toString()
        val isAmountDefined = amountString.isNotBlank() && amountString.isNotEmpty()
        val amount = NumberUtils.parseRoundedDouble(amountString)

        if (isAmountDefined && (amount == null || amount <= 0.0)) {
            showMessage(resources.getString(R.string.warning_msg_monto_menor_o_igual_a_cero))
            return
        } else if (isAmountDefined && !(isWithinLimit(NumberUtils.roundTo(amount!!,2), NumberUtils.roundTo(saldo,2)))) {
            showMessage(resources.getString(R.string.warning_msg_carga_pago_parcial_mayor_saldo_actual))
            return
        } else {
            // Navigation happens before the result is posted to the view model.
            navigateUpFromActivity()
            if (isAmountDefined) {
                if (amount != null && amount != 0.0) {
                    val result = CobranzasCargaEfectivoAdapter(monto = amount)
                     // The edit flag is true only when an existing entry was passed in.
                     viewModel.showCargaEfectivo(result, adapter!= null, editPosition)
                }
            } else {
                viewModel.resetCargaEfectivo()
            }
        }


    }

    private fun onDismissClick(view: View) {
        navigateUpFromActivity()
        viewModel.resetCargaEfectivo()
    }

    private fun onCloseClick(view: View) {
        navigateUpFromActivity()
        viewModel.resetCargaEfectivo()
    }

    /**
     * While editing, the existing monto is added back to the limit. For example, with monto 30 and
     * currentSum 70, 100 passes and 100.01 fails. A new entry is limited to currentSum alone.
     */
    fun isWithinLimit(amount: Double, currentSum: Double): Boolean {
        return when {
            noLimit -> true
            adapter != null -> {
                amount <= (adapter?.monto ?: 0.0) + currentSum
            }

            else -> amount <= currentSum
        }
    }

    companion object {
        /**
         * Kept in the companion object, so one value applies to every instance of this dialog.
         */
        var fullHeight = false
    }
}
