/*
 * Shows payment-type items from the navigation arguments as a centered dialog and reports the
 * tapped item to a view model shared across the navigation graph. onCreateView reads the items and
 * strips the title and background, onStart sizes the window, and onViewCreated binds the list to
 * an adapter. The adapter's click callback closes the dialog and forwards the item's
 * valorDescripcion and referenciaEntidad. The width is 85% of the usable screen width. The height
 * is 80% of the usable height or wraps the content, depending on the static fullHeight flag when
 * onStart runs.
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
import androidx.fragment.app.DialogFragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cobranzas.adapter.TipoPagoAdapter
import app.databinding.DialogCobranzasSpinnerBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.cobranzas.adapter.ITipoPagoCustomSpinnerDialogItemCallback
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.CobranzaValorDescripcionEntidadArgument
import com.fenmelor.pic.util.navigateUpFromActivity

class CobranzasCustomSpinnerTipoPagoDialogFragment : DialogFragment() {

    /**
     * Scoped to the nav_graph back stack entry, so destinations in that graph share this instance
     * and it stays alive after this dialog closes.
     */
    private val viewModel: CobranzasSharedViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    private lateinit var binding: DialogCobranzasSpinnerBinding
    /**
     * Stays empty when no arguments are supplied, which gives an empty list.
     */
    private var items: Array<CobranzaValorDescripcionEntidadArgument> = arrayOf()
    private var adapter: TipoPagoAdapter? = null

    companion object{
        /**
         * Kept on the companion, so every instance shares one value. It must be set before onStart
         * to take effect, and it keeps its value for later dialogs.
         */
        var fullHeight = false
    }

    /**
     * TipoPagoSelected holds a payment-type string and a nullable entity id; TipoPagoCleared holds
     * nothing.
     */
    sealed class TipoPagoState{
        data class TipoPagoSelected(
            val tipoPago: String,
            val entidadId: Int?
        ) : TipoPagoState()
        object TipoPagoCleared : TipoPagoState()
    }

    /**
     * Reads the metrics through a context made for the default display, so the sizes come from
     * that display's resources rather than from this dialog's window. On API 35 and above,
     * applyDialogSize takes the insets off these values itself.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = dm.getDisplay(Display.DEFAULT_DISPLAY)
        val displayContext = context.createDisplayContext(display)
        return displayContext.resources.displayMetrics
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCobranzasSpinnerBinding.inflate(inflater, container, false)
        // Done while the view is being created, before the dialog window has content, because a
        // window feature can't be requested after that.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // With a transparent window background, only the inflated layout's own background shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        this.isCancelable = true
        arguments?.let {
            items = CobranzasCustomSpinnerTipoPagoDialogFragmentArgs.fromBundle(it).items
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Sizing happens in onStart because the dialog window exists by then, and fullHeight is
        // read at that moment.
        applyDialogSize(fullHeight)
    }

    private fun applyDialogSize(fullHeight: Boolean) {
        val dialog = dialog
        val window: Window? = dialog?.window

        // Without a window there is nothing to size, and the gravity is not set either.
        if (window == null) return

        val ctx = requireContext()
        val dm = getDisplayMetrics(ctx)
        val physicalWidth = dm.widthPixels
        val physicalHeight = dm.heightPixels

        // From API 35 on, the system bar and display cutout insets are subtracted before the
        // percentages are taken. For example, 1080x2400 with an 80 px top inset and a 48 px bottom
        // inset gives 2272 usable height, so full-height mode sets 918 by 1817 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val decorView = requireActivity().window.decorView

            // Root insets can only be read once the activity's decor view is attached. If they are
            // still null, no layout is set and the window keeps its current size.
            if (decorView.isAttachedToWindow){
                val insets = requireActivity().window.decorView.rootWindowInsets?.getInsets(
                    WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                )

                insets?.let {
                    val availW = physicalWidth - it.left - it.right
                    val availH = physicalHeight - it.top - it.bottom

                    val targetW = (availW * 0.85).toInt()
                    if (fullHeight) {
                        val targetH = (availH * 0.8).toInt()
                        window.setLayout(targetW, targetH)
                    } else {
                        window.setLayout(targetW, WindowManager.LayoutParams.WRAP_CONTENT)
                    }
                }

            } else{
                // Not attached yet, so the same calculation waits for the first attach. The
                // gravity below is still applied at once, and the size comes later.
                decorView.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Una vez adjuntado, remover el listener para evitar ejecuciones múltiples
                        decorView.removeOnAttachStateChangeListener(this)

                        requireActivity().window.decorView.rootWindowInsets?.let {
                            val insets = it.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
                            val safeW = physicalWidth - insets.left - insets.right
                            val safeH = physicalHeight - insets.top - insets.bottom

                            val targetW = (safeW * 0.85).toInt()
                            if (fullHeight) {
                                val targetH = (safeH * 0.8).toInt()
                                window.setLayout(targetW, targetH)
                            } else {
                                window.setLayout(targetW, WindowManager.LayoutParams.WRAP_CONTENT)
                            }
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) { }
                })
            }
        } else {
            // Pre-API 35: tamaño según las métricas de pantalla
            if (fullHeight) {
                // Before API 35 the percentages come straight from the display size; for example,
                // 1080x2400 gives 918 by 1920 px.
                window.setLayout((physicalWidth * 0.85).toInt(), (physicalHeight * 0.8).toInt())
            } else {
                window.setLayout((physicalWidth * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }

        window.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewCustomSpinnerTipoPago.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerViewCustomSpinnerTipoPago.layoutManager = layoutManager
        binding.recyclerViewCustomSpinnerTipoPago.addItemDecoration(BottomSpacingDecoration(2))
        adapter = TipoPagoAdapter(
            items,
            object : ITipoPagoCustomSpinnerDialogItemCallback {
                override fun onItemClick(
                    item: CobranzaValorDescripcionEntidadArgument,
                    position: Int
                ) {
                    // The dialog closes before the choice is reported. The nav-graph-scoped view
                    // model is still alive, so the call made after navigating up still reaches it.
                    navigateUpFromActivity()
                    viewModel.showTipoPagoSpinner(item.valorDescripcion, item.referenciaEntidad)
                }
            }
        )
        binding.recyclerViewCustomSpinnerTipoPago.adapter = adapter
        adapter?.notifyDataSetChanged()
    }
}
