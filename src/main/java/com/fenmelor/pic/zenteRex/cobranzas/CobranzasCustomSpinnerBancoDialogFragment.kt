/*
 * Shows a dialog with a searchable list of bank names that arrive through navigation arguments,
 * along with a retention enum. Arguments are read in onCreateView, the list and search box are
 * wired in onViewCreated, and the window is sized in onStart. Picking a bank closes the dialog and
 * passes the name and enum to a view model shared across the nav graph. Typing in the search box
 * filters the original items without regard to case, and shows a no-results text when nothing
 * matches.
 */
package com.fenmelor.pic.zenteRex.cobranzas

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display.DEFAULT_DISPLAY
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.cobranzas.adapter.BancoSpinnerAdapter
import app.databinding.BankSpinnerDialogBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.zenteRex.cobranzas.adapter.IBancoCustomSpinnerDialogItemCallback
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.enums.CobranzasRetencionesEnum
import com.fenmelor.pic.util.navigateUpFromActivity

class CobranzasCustomSpinnerBancoDialogFragment : DialogFragment() {

    companion object {
        /**
         * Nothing in this class assigns this value, so it stays false and onStart always asks for
         * a wrap-content height.
         */
        private var isFullHeight = false

    }

    private lateinit var binding: BankSpinnerDialogBinding
    private var adapter: BancoSpinnerAdapter? = null
    /**
     * Stays empty when no arguments are supplied. In that case the list shows nothing, and every
     * search falls into the no-results branch.
     */
    private var items: Array<String> = arrayOf()
    /**
     * Must be assigned from the arguments before any item is clicked, because the click callback
     * reads it.
     */
    lateinit var retencionesEnum: CobranzasRetencionesEnum

    /**
     * Scoped to the nav_graph back-stack entry, so other destinations in that graph get the same
     * instance and can receive the chosen bank.
     */
    private val viewModel: CobranzasSharedViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    /**
     * Carries a selected bank name together with an optional retention enum.
     */
    sealed class SpinnerBancoEvent {
        data class OnSpinnerBancoClick(
            val banco: String,
            val retencionesEnum: CobranzasRetencionesEnum?
        ) : SpinnerBancoEvent()
    }

    private lateinit var tvNoBankFound: TextView
    private lateinit var svBanks: SearchView

    /**
     * Takes the metrics from a context bound to the default display, not from the resources of the
     * given context.
     */
    private fun getDisplayMetrics(context: Context): DisplayMetrics {
        val windowManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val display = windowManager.getDisplay(DEFAULT_DISPLAY)
        val realContext = context.createDisplayContext(display)
        return realContext.resources.displayMetrics
    }

    /**
     * The width is 85% of the screen and the height is either 80% or wrap content. On API 35+ the
     * system-bar and cutout insets are subtracted first. For example, on a 1080x2400 screen with
     * insets of 100 at the top and 50 at the bottom, this gives 918x1800, or 918x1920 on older
     * APIs.
     */
    private fun adjustDialogSize(maxHeight: Boolean) {
        val window = dialog?.window ?: return
        val context = requireContext()
        val displayMetrics = getDisplayMetrics(context)
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        // En API 35+ se descuentan las barras del sistema y el recorte de pantalla
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val decorView = requireActivity().window.decorView
            // rootWindowInsets is only available once the decor view is attached, so the sizing is
            // deferred to an attach listener until then.
            if (decorView.isAttachedToWindow) {
                val rootInsets = requireActivity().window.decorView.rootWindowInsets
                val insets = rootInsets?.getInsets(
                    WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                )
                // If the insets are null, no layout is set and the window keeps its default size.
                if (insets != null) {
                    if (maxHeight) {
                        window.setLayout(
                            ((screenWidth - insets.left - insets.right) * 0.85).toInt(),
                            ((screenHeight - insets.top - insets.bottom) * 0.8).toInt()
                        )
                    } else {
                        window.setLayout(
                            ((screenWidth - insets.left - insets.right) * 0.85).toInt(),
                            WindowManager.LayoutParams.WRAP_CONTENT
                        )
                    }
                }
            } else {
                decorView.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        // Removed first so the sizing runs only once, even if the view is attached
                        // again later.
                        decorView.removeOnAttachStateChangeListener(this)
                        val rootInsets = requireActivity().window.decorView.rootWindowInsets
                        val insets = rootInsets?.getInsets(
                            WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout()
                        )
                        if (insets != null) {
                            if (maxHeight) {
                                window.setLayout(
                                    ((screenWidth - insets.left - insets.right) * 0.85).toInt(),
                                    ((screenHeight - insets.top - insets.bottom) * 0.8).toInt()
                                )
                            } else {
                                window.setLayout(
                                    ((screenWidth - insets.left - insets.right) * 0.85).toInt(),
                                    WindowManager.LayoutParams.WRAP_CONTENT
                                )
                            }
                        }
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        } else {
            if (maxHeight) {
                window.setLayout(
                    (screenWidth * 0.85).toInt(),
                    (screenHeight * 0.8).toInt()
                )
            } else {
                window.setLayout(
                    (screenWidth * 0.85).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }

        // Centrar el cuadro de diálogo
        window.setGravity(Gravity.CENTER)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BankSpinnerDialogBinding.inflate(inflater, container, false)

        // Quitar el título del cuadro de diálogo
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Asegurarse de que el cuadro de diálogo se pueda cancelar
        isCancelable = true

        // When no arguments are present, items stays empty and retencionesEnum is left unset.
        arguments?.let {
            items = CobranzasCustomSpinnerBancoDialogFragmentArgs.fromBundle(it).items
            retencionesEnum = CobranzasCustomSpinnerBancoDialogFragmentArgs.fromBundle(it).retencionesEnum
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Ajustar el tamaño del cuadro de diálogo después de que la vista esté completamente creada
        adjustDialogSize(isFullHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filtering changes the item count, so the list is not declared fixed-size.
        binding.list.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.list.layoutManager = layoutManager
        binding.list.apply {
            addItemDecoration(BottomSpacingDecoration(2))
        }
        adapter = BancoSpinnerAdapter(
            items,
            callback = object : IBancoCustomSpinnerDialogItemCallback {
                override fun onItemClick(item: String, position: Int) {
                    // The dialog is popped first. The view model stays reachable because it
                    // belongs to the graph rather than to this fragment.
                    navigateUpFromActivity()
                    viewModel.showBancoSpinner(item, retencionesEnum)
                }
            }
        )
        binding.list.adapter = adapter
        adapter?.notifyDataSetChanged()
        // Runs after the adapter is created, because search callbacks route into filterBanks,
        // which updates the adapter.
        bindViews(view)
    }

    private fun bindViews(view: View) {
        tvNoBankFound = view.findViewById(R.id.tvNoBankFound)
        svBanks = view.findViewById(R.id.svBanks)
        // Focusing the search field lets the user start typing right away.
        svBanks.requestFocus()
        svBanks.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                filterBanks(query)
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                filterBanks(newText)
                return true
            }
        })
    }

    /**
     * A null or empty query matches every item, since contains("") is true. For example, with
     * items ["Banco A", "Banco B", "Caja"] the query "banco" keeps two items. When nothing
     * matches, the adapter is left unchanged and only the visibility is toggled.
     */
    private fun filterBanks(query: String?) {
        val filteredList = ArrayList<String>()
        for (item in items) {
            if (item.contains(query?: "", ignoreCase = true)) {
                filteredList.add(item)
            }
        }
        if (filteredList.isEmpty()) {
            binding.list.visibility = View.GONE
            tvNoBankFound.visibility = View.VISIBLE
        } else {
            tvNoBankFound.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            // Only called with a non-empty result, so the adapter never receives an empty list
            // from here.
            adapter?.filterBancos(filteredList)
        }
    }
}
