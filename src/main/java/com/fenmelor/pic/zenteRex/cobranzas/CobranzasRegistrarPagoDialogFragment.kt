/*
 * Shows a non-cancelable dialog with a payment amount and a receipt-number field. When confirmed,
 * it closes itself and passes the amount, the typed number and whether the number was preset to
 * the shared view model through showRegistrarPago. The navigation arguments are copied into the
 * public fields in onCreateView, and onViewCreated uses those fields to fill or lock the views.
 * onStart sizes the window, using the companion flag fullHeight to pick a fixed height or
 * wrap-content. An empty field shows a warning dialog instead and keeps this dialog open.
 */
package com.fenmelor.pic.zenteRex.cobranzas

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.navGraphViewModels
import app.databinding.RegistrarPagoTotalBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.navigateUpFromActivity

class CobranzasRegistrarPagoDialogFragment : DialogFragment() {

    /**
     * Scoped to nav_graph, so the instance is shared with other destinations of that graph while
     * the graph is on the back stack.
     */
    private val viewModel: CobranzasSharedViewModel by navGraphViewModels(R.id.nav_graph) { defaultViewModelProviderFactory }

    var monto: Double = 0.0
    /**
     * -1L means no preset receipt number. Any other value fills and disables the field, and
     * onConfirmClick compares against it to build the third argument.
     */
    var numeroRecibo: Long = -1L
    var aCuenta: Boolean = false
    var montoCuenta: Double = 0.0
    var hasNumeroRecibo: Boolean = false
    var descripcion: String = ""

    private lateinit var binding: RegistrarPagoTotalBinding


    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        // Metrics come from a context made for the default display rather than from the dialog's
        // window, so sizes are those of the whole default screen.
        val displayMetrics: DisplayMetrics = context.createDisplayContext((context
            .getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(
            Display.DEFAULT_DISPLAY
        )
        ).resources.displayMetrics
        return displayMetrics
    }

    private fun onConfirmClick(view: View) {
        if (binding.amountEdit.text.toString().isNotEmpty()) {
            // The dialog navigates up first, and the field is still read afterwards within this
            // same call.
            this.navigateUpFromActivity()
            var parsedResult: Long = 0
            // This repeats the outer check, so here parsedResult is always taken from the field.
            if(binding.amountEdit.text.toString().isNotEmpty()){
                // toLong throws NumberFormatException for text that is not a whole number within
                // Long range, and nothing in this method catches it.
                parsedResult = binding.amountEdit.text.toString().toLong()
            }
            // For example, a preset 1234 sends (monto, 1234, true), while a typed "57" with no
            // preset sends (monto, 57, false). monto is sent even when the dialog displays
            // montoCuenta.
            viewModel.showRegistrarPago(monto, parsedResult, numeroRecibo != -1L)
        } else {
            val message = resources.getString(R.string.msg_registrar_pago_num_recibo_faltante)
            showErrorDialog(message)
        }
    }

    private fun onCancelClick(view: View) {
        this.navigateUpFromActivity()
    }

    /**
     * Width is always 95% of the usable width, and height is 80% of the usable height when
     * fullHeight is true, otherwise wrap-content.
     */
    private fun adjustDialogSize(fullHeight: Boolean) {
        val window = dialog?.window ?: return
        val context = requireContext()
        val displayMetrics = getDisplayMetrics(context)
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels

        //Validamos si el SDK es igual o mayor a 35 para establecer los insets
        //el resto se quedará con resultados válidos
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val decorView = requireActivity().window.decorView

            // rootWindowInsets is only available once the decor view is attached, so the else
            // branch puts off sizing until attachment.
            if (decorView.isAttachedToWindow) {
                val insets = requireActivity().window.decorView.rootWindowInsets
                    ?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())

                // If the insets are null, setLayout is skipped and the window keeps its default
                // size, though the gravity below is still set.
                insets?.let {
                    if (fullHeight){
                        // With 1080x2400 pixels, zero side insets, top 100 and bottom 48, this
                        // gives 1026 by (2252 * 0.8) = 1801.
                        window.setLayout(((widthPixels - it.left - it.right) * .95).toInt(),
                            ((heightPixels - it.top - it.bottom) * .8).toInt())
                    }else{
                        window.setLayout(((widthPixels - it.left - it.right) * .95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                    }

                }

            } else {
                decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // The listener removes itself so the sizing runs only on the first attach.
                        decorView.removeOnAttachStateChangeListener(this)

                        requireActivity().window.decorView.rootWindowInsets
                            ?.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
                            ?.let {
                                if (fullHeight){
                                    window.setLayout(((widthPixels - it.left - it.right) * .95).toInt(), ((heightPixels - it.top - it.bottom) * .8).toInt())
                                }else{
                                    window.setLayout(((widthPixels - it.left - it.right) * .95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                                }
                            }
                    }


                    override fun onViewDetachedFromWindow(v: View) {

                    }

                })
            }
        } else {
            // Valores previos a Android 15
            if (fullHeight){
                // Below API 35 the raw display size is used, so 1080x2400 gives 1026x1920.
                window.setLayout(
                    (widthPixels * .95).toInt(),
                    (heightPixels * .8).toInt()
                )
            }else{
               window.setLayout(
                    (widthPixels * .95).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }

        window.setGravity(Gravity.CENTER)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RegistrarPagoTotalBinding.inflate(inflater, container, false)
        // requestFeature only takes effect if it is called before the dialog's content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside touches do not dismiss the dialog, so only payButton or
        // titleText close it.
        this.isCancelable = false
        arguments?.let {
            // If arguments is null, every field keeps its default above, including numeroRecibo at
            // -1L.
            monto = CobranzasRegistrarPagoDialogFragmentArgs.fromBundle(it).montoDoubleArgument.value
            numeroRecibo = CobranzasRegistrarPagoDialogFragmentArgs.fromBundle(it).numeroRecibo
            aCuenta = CobranzasRegistrarPagoDialogFragmentArgs.fromBundle(it).isSoloACuenta
            montoCuenta = CobranzasRegistrarPagoDialogFragmentArgs.fromBundle(it).montoEnTiposDePago.toDouble()
            hasNumeroRecibo = CobranzasRegistrarPagoDialogFragmentArgs.fromBundle(it).isAnulacionFacturasRecibos
            descripcion = CobranzasRegistrarPagoDialogFragmentArgs.fromBundle(it).facturasRecibosDescription
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // fullHeight lives in the companion object, so one value is shared by every instance and
        // must be set before onStart runs.
        adjustDialogSize(fullHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (aCuenta) {
            // The safe calls skip textView1 and textView2 when the binding has them as null.
            binding.textView1?.text = getString(R.string.a_cuenta_)
            // When formatCurrency returns null, only "$" is shown.
            binding.textView3.text = "$" + (NumberUtils.formatCurrency(montoCuenta) ?: "")
        } else {
            binding.textView3.text = "$" + (NumberUtils.formatCurrency(monto) ?: "")
        }
        if (numeroRecibo != -1L) {
            binding.amountEdit.setText(numeroRecibo.toString())
            binding.amountEdit.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
            binding.amountEdit.isEnabled = false
            binding.amountEdit.isFocusable = false
        }
        // This flag comes from the isAnulacionFacturasRecibos argument.
        if (hasNumeroRecibo) {
            binding.textView2?.visibility = View.VISIBLE
            binding.textView2?.text = resources.getString(R.string.numero_recibo_) + "  " + descripcion
        }
        binding.payButton.setOnClickListener { onConfirmClick(it) }
        binding.titleText.setOnClickListener { onCancelClick(it) }
    }

    /**
     * Holds a total, a receipt number and an edit flag, and no code in this file creates it.
     */
    sealed class ConfirmEvent {
        data class OnConfirmMonto(val montoTotal: Double, val numeroRecibo: Long, val edit: Boolean) : ConfirmEvent()
    }

    private fun showErrorDialog(message: String){
        MaterialDialog(requireContext()).show {
            title(R.string.dialog_advertencia_title)
            message(text = message)
            cancelOnTouchOutside(true)
            // Unlike the host dialog, this warning can be dismissed by back or by an outside
            // touch.
            cancelable(true)
            icon(R.drawable.ic_warning_alert_dialog)
            positiveButton(R.string.ok)
        }
    }

    companion object{
        @JvmField
        var fullHeight: Boolean = false
    }

}
