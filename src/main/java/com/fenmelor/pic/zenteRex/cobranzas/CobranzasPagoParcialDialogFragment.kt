/*
 * Collects a partial payment amount against a balance and reports it, with the item position, to a
 * view model shared across the navigation graph. onCreateView reads the balance, the position and
 * the amount owed from the navigation arguments. onStart sizes the window, and onViewCreated wires
 * the confirm and close actions, a text watcher and a touch listener on the input. While the user
 * types, two labels are recomputed. Confirming either opens a warning or navigates up and reports
 * the amount, negated when the balance is negative.
 */
package com.fenmelor.pic.zenteRex.cobranzas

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
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.navGraphViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.navigateUpFromActivity
import app.databinding.DialogCobranzasPagoParcialBinding
import kotlin.math.abs

class CobranzasPagoParcialDialogFragment : DialogFragment() {

    private lateinit var binding: DialogCobranzasPagoParcialBinding
    /**
     * The sign of saldo picks the rules: positive caps the amount at saldo; negative caps it at
     * abs(saldo), negates the reported amount and shows the amount-due label.
     */
    private  var saldo: Double = 0.0
    /**
     * Comes from saldoFacturasDoubleArgument; it is the base of the "a cobrar" label and caps the
     * tap-to-fill value when saldo is negative.
     */
    private var amountDue: Double = 0.0
    /**
     * Returned unchanged in every view-model call so the receiver can tell which item the amount
     * belongs to.
     */
    private var position: Int = 0

    sealed class ResultEvent {
        data class OnConfirmMonto(val monto: Double, val position: Int) : ResultEvent()
        data class OnClose(val monto: Double, val position: Int) : ResultEvent()
    }

    /**
     * Scoped to nav_graph, so the destinations in that graph share this instance and receive the
     * result through it.
     */
    private val viewModel: CobranzasSharedViewModel by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DialogCobranzasPagoParcialBinding.inflate(inflater, container, false)

        // A window feature has to be requested before content is set, so this runs in
        // onCreateView, before the view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent) // Hacer el fondo transparente
        // Back press and outside touches do not dismiss, so each exit goes through a path that
        // reports to the view model.
        isCancelable = false

        // With no arguments, all three fields stay at 0.0 and 0.
        arguments?.let {
            saldo = CobranzasPagoParcialDialogFragmentArgs.fromBundle(it).saldoDoubleArgument.value
            position = CobranzasPagoParcialDialogFragmentArgs.fromBundle(it).position
            amountDue = CobranzasPagoParcialDialogFragmentArgs.fromBundle(it).saldoFacturasDoubleArgument.value
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // fullScreen lives in the companion, so one value is shared by every instance and is read
        // again on each start.
        adjustWindowLayout(fullScreen)
    }

    /**
     * Width is 95% of the usable width; height is 80% in full-screen mode, otherwise wrap content.
     * Example below API 35 on a 1080x2400 display in full screen: 1026x1920.
     */
    private fun adjustWindowLayout(isFullScreen: Boolean) {
        dialog?.window?.let { window ->

            val displayMetrics = requireContext().getDisplayMetrics()
            val screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels

            // On API 35 and above, system bar and cutout insets are subtracted first. Insets are
            // only available once the decor view is attached, so otherwise a listener defers the
            // sizing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                if (requireActivity().window.decorView.isAttachedToWindow) {
                    // If the insets are null, setLayout is skipped and the window keeps its
                    // current size.
                    val screenInsets = requireActivity().window.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())

                    screenInsets?.let {
                        if (isFullScreen) {
                            window.setLayout(((screenWidth - it.left - it.right) * 0.95).toInt(), ((screenHeight - it.top - it.bottom) * 0.80).toInt())
                        } else {
                            window.setLayout(((screenWidth - it.left - it.right) * 0.95).toInt(), (WindowManager.LayoutParams.WRAP_CONTENT))
                        }
                    }
                } else {
                    requireActivity().window.decorView.apply {
                        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                            override fun onViewAttachedToWindow(v: View) {
                                // Removed first so the sizing runs only once.
                                removeOnAttachStateChangeListener(this)
                                val screenInsets = requireActivity().window.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())

                                screenInsets?.let {
                                    if (isFullScreen) {
                                        window.setLayout(((screenWidth - it.left - it.right) * 0.95).toInt(), ((screenHeight - it.top - it.bottom) * 0.80).toInt())
                                    } else {
                                        window.setLayout(((screenWidth - it.left - it.right) * 0.95).toInt(), (WindowManager.LayoutParams.WRAP_CONTENT))
                                    }
                                }
                            }

                            override fun onViewDetachedFromWindow(v: View) {}
                        })
                    }
                }
            } else {
                if (isFullScreen) {
                    window.setLayout((screenWidth * 0.95).toInt(), (screenHeight * 0.80).toInt())
                } else {
                    window.setLayout((screenWidth * 0.95).toInt(), (WindowManager.LayoutParams.WRAP_CONTENT))
                }
            }
            // Runs at once, even when the sizing itself is still waiting for attachment.
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Reads metrics through a context created for the default display rather than through this
     * fragment's context.
     */
    private fun Context.getDisplayMetrics(): DisplayMetrics {
        val display = (getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(
                Display.DEFAULT_DISPLAY)
        return createDisplayContext(display).resources.displayMetrics
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val formattedSaldo = NumberUtils.formatCurrency(saldo)

        // A null from formatCurrency shows as an empty amount instead of "null".
        binding.messageText.text = "${resources.getString(R.string.saldo_)} $${formattedSaldo ?: ""}"
        // The amount-due label is made visible only for a negative balance.
        if (saldo < 0) {
            binding.labelText.visibility = View.VISIBLE
            binding.labelText.text = getString(R.string.a_cobrar_) + " $" + NumberUtils.formatCurrency(amountDue)
        }

        binding.confirmButton.setOnClickListener {
            val getAmount = binding.amountInput.text.toString()
            // True for empty or whitespace-only input, which counts as no amount.
            val noParse = getAmount.isBlank() || getAmount.isEmpty()
            val monto = NumberUtils.parseRoundedDouble(getAmount)

            ///////////////// VALIDACIONES INICIO/////////////////
            if (!noParse && monto != 0.0 && ((saldo > 0 && monto > saldo) || (saldo < 0 && monto > abs(saldo)))) {
                showErrorDialog(resources.getString(R.string.warning_msg_carga_pago_parcial_mayor_saldo_actual))
            } else {
                // Navigates up before reporting, on both branches.
                navigateUpFromActivity()

                // Example: saldo -500, monto 200 reports -200; saldo 300, monto 300 reports 300.
                // Blank or zero input reports 0.0.
                if (!noParse && monto != 0.0 &&  ((saldo > 0 && monto <= saldo) || (saldo < 0 && monto <= abs(saldo)))) {
                  viewModel.showPagoParcialUpdate(if (saldo > 0) monto else -monto, position)
                } else {
                    viewModel.showPagoParcial(0.0, position)
                }
            }
        }

        // The title and the close icon both leave with 0.0, the same result as empty input.
        binding.titleText.setOnClickListener {
            navigateUpFromActivity()

            viewModel.showPagoParcial(0.0, position)
        }

        binding.closeIcon.setOnClickListener {
            navigateUpFromActivity()

            viewModel.showPagoParcial(0.0, position)
        }
        // Digits and a decimal point; no sign flag is set.
        binding.amountInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Clearing the field restores the original balance text and resets the amount-due
                // label to the full amountDue.
                if (s.toString().isBlank() || s.toString().isEmpty()) {
                    val montoString = NumberUtils.formatCurrency(saldo)
                    binding.messageText.text = "${resources.getString(R.string.saldo_)} $${montoString ?: ""}"
                    updateAmountDueLabel(0.0)
                } else if (!s.toString().isBlank() && s.toString().length > 0) {
                    // The minus sign is stripped before parsing, so the labels use the magnitude
                    // of the input.
                    updateSaldoLabel(NumberUtils.parseRoundedDouble(s.toString().replace("-", "")))
                    updateAmountDueLabel(NumberUtils.parseRoundedDouble(s.toString().replace("-", "")))
                }
            }

        })

        binding.amountInput.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                val drawableLeft = 0

                // A tap whose x is within the width of the left compound drawable counts as a tap
                // on that icon and fills in the suggested amount.
                if (event?.x!! <= binding.amountInput.compoundDrawables[drawableLeft].bounds.width()) {
                    // Example: saldo -500 with amountDue 300 fills 300; saldo 250 fills 250.
                    val amountDueLocal = if (saldo > 0) saldo else if (abs(saldo) > amountDue) amountDue else abs(saldo)
                    // "%.2f" follows the default locale, so a comma decimal becomes a dot, e.g.
                    // "300,00" to "300.00". setText also fires afterTextChanged, which refreshes
                    // the labels.
                    binding.amountInput.setText(String.format("%.2f", amountDueLocal).replace(",", "."))
                    return true
                }

                return false
            }
        })
    }

    /**
     * Acts only when amountDue is positive and saldo negative. It shows the balance that would
     * remain, floored at 0: saldo -500, cobranza 200 shows -300; cobranza 600 shows 0.
     */
    fun updateSaldoLabel(cobranza: Double) {
        if (amountDue > 0 && saldo < 0) {
            val saldoCalculado = abs(saldo)
            var labelAmountDue: Double = 0.0

            if (saldoCalculado > cobranza) {
                labelAmountDue = -(saldoCalculado - cobranza)
            }

            val formattedLabel = NumberUtils.formatCurrency(labelAmountDue)
            binding.messageText.text = "${resources.getString(R.string.saldo_)} $${formattedLabel ?: ""}"
        }
    }

    /**
     * Shows amountDue minus cobranza, clamped at 0: amountDue 300, cobranza 100 shows 200;
     * cobranza 400 shows 0. It also sets the text while the label is hidden.
     */
    fun updateAmountDueLabel(cobranza: Double) {
        val labelAmountDueLocal = amountDue - cobranza

        if (labelAmountDueLocal > 0) {
            binding.labelText.text = getString(R.string.a_cobrar_) + " $" + NumberUtils.formatCurrency(labelAmountDueLocal)
        } else {
            binding.labelText.text = getString(R.string.a_cobrar_) + " $" + NumberUtils.formatCurrency(0.0)
        }
    }

    /**
     * Opens a dismissible warning over the partial payment dialog, which stays open for a
     * corrected amount.
     */
    private fun showErrorDialog(message: String) {
        MaterialDialog(requireContext()).show {
            title(R.string.dialog_advertencia_title)
            message(text = message)
            icon(R.drawable.ic_warning_alert_dialog)
            positiveButton(R.string.ok)
            cancelable(true)
            cancelOnTouchOutside(true)
        }
    }

    companion object {
        /**
         * Shared by all instances and read in onStart to pick the fixed-height or wrap-content
         * window height.
         */
        var fullScreen: Boolean = false
    }
}
