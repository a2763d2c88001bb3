/*
 * Screen for assigning a warehouse to a client or editing an existing assignment, backed by a
 * WarehouseViewModel shared at activity scope. onCreateView takes the warehouse code from the
 * navigation arguments and keeps the root's bottom margin clear of the keyboard: on Android 15 and
 * later through window insets, on older versions through a global layout listener. onViewCreated
 * observes warehouseState and then calls loadData. A LoadDataResult fills the spinner, the text
 * field, the toolbar and the save button, while a Loading state shows a toast and navigates up.
 * The save button checks both inputs and either calls saveData or shows a warning dialog.
 */
package com.fenmelor.pic.zenteRex.detail.warehouse

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentNewEditWarehouseBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.zenterex.warehouse.LoadDataState
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.navigateUp
import com.fenmelor.pic.util.showCustomDialog
import event.EventObserver
import javax.inject.Inject
import warehouse.WarehouseFragmentArgs
import app.warehouse2.WarehouseViewModel
import pedidos.viewmodel.BaseFragment

class NewEditWarehouseFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; onViewCreated, onDestroyView and the save path all read it, so it
     * must be set before any of them run.
     */
    lateinit var viewModel: WarehouseViewModel


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: FragmentNewEditWarehouseBinding

    // Mantenemos la referencia al VTO para poder removerlo (solo se usa en SDK < 35)
    private var viewTreeObserver: ViewTreeObserver? = null
    /**
     * Below Android 15 only, onCreateView sets both together and onDestroyView clears both, so the
     * listener is removed from the same observer it was added to.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Scoped to the activity, so the instance and its warehouseCode outlive this view and are
        // shared with other fragments of the activity that use the same factory.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            WarehouseViewModel::class.java
        )

        binding = FragmentNewEditWarehouseBinding.inflate(inflater, container, false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            // applyBottomInset returns the insets unchanged, so children of the root still receive
            // them.
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
                applyBottomInset(view, windowInsets)
            }
        } else {
            // En versiones anteriores el margen inferior se ajusta según la altura visible del teclado.
            val contentView = requireActivity().findViewById<View>(android.R.id.content)
            // The observer is stored because the content view's observer can be replaced later;
            // onDestroyView checks isAlive on this stored one before removing the listener.
            viewTreeObserver = contentView.viewTreeObserver

            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on every layout pass of the activity content, not only on keyboard changes,
                // and recomputes the margin each time.
                adjustForKeyboard(contentView, this)
            }

            viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }

        arguments?.let {
            val safeArgs = WarehouseFragmentArgs.fromBundle(it)
            // Overwrites any code left in the shared ViewModel. When there are no arguments the
            // old code stays, and an empty code makes updateToolbar show the assign title instead
            // of the edit title.
            viewModel.warehouseCode = safeArgs.warehouseSelected
        }
        return binding.root
    }


    override fun onDestroyView() {
        // Limpiamos el listener solo si estamos en la versión antigua
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // A dead observer can no longer remove the listener; the references are dropped either
            // way.
            if (viewTreeObserver?.isAlive == true) {
                globalLayoutListener?.let {
                    viewTreeObserver?.removeOnGlobalLayoutListener(it)
                }
            }
            globalLayoutListener = null
            viewTreeObserver = null
        }
        // Detaches the observers registered with this view's lifecycle owner in onViewCreated.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(requireContext(), "New_Edit_Warehouse")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing before loadData means the result of the load reaches resultEvent.
        viewModel.observe(viewLifecycleOwner, viewModel.warehouseState, resultEvent)
        viewModel.loadData()


        // Bound to viewLifecycleOwner, so the callback is removed with the view; while it is
        // active, every back press navigates up.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            })


    }


    /**
     * Created with the fragment, before any view exists, and sends each emitted state to
     * onSaveResult.
     */
    private val resultEvent = EventObserver<LoadDataState> { result ->
        onSaveResult(result)
    }

    fun onSaveResult(result: LoadDataState) {
        when (result) {
            is LoadDataState.LoadDataResult -> {
                // Binding waits 100 ms on the main looper. dispatchResult then runs through the
                // activity, so it does nothing if the fragment has been detached by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    dispatchResult(result)
                }, 100)
            }

            is LoadDataState.Loading -> {
                // An isLoading of true shows warehouse_updated and false shows warehouse_saved; in
                // both cases the screen is then left.
                val message = if (result.isLoading)
                    getString(R.string.warehouse_updated)
                else
                    getString(R.string.warehouse_saved)

                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                goBack()
            }
        }
    }

    private fun onSaveClick(
        binding: FragmentNewEditWarehouseBinding, fragment: NewEditWarehouseFragment, it: View?
    ) {
        val logisticCode = binding.editText.text.toString()
        // Taken from the spinner's selection; an empty-string entry counts as no warehouse
        // selected.
        val warehouseSelected = binding.warehouseSpinner.selectedItem.toString()

        if (warehouseSelected.isNotEmpty() && logisticCode.isNotEmpty()) {
            viewModel.warehouseCode = binding.warehouseSpinner.selectedItem.toString()
            viewModel.saveData(logisticCode)
        } else {
            // With both fields empty the combined message is chosen; with only the warehouse
            // empty, its own message; otherwise only the logistic code is empty.
            val id = if (warehouseSelected.isEmpty() && logisticCode.isEmpty()) {
                R.string.dialog_warehouse_selected_and_logistic_code_empty
            } else if (warehouseSelected.isEmpty()) {
                R.string.dialog_warehouse_selected_empty
            } else {
                R.string.dialog_logistic_code_empty
            }

            val title = getString(R.string.dialog_advertencia_title)
            val acceptButton = getString(R.string.accept)
            fragment.showCustomDialog(title, getString(id), acceptButton, 0, R.drawable.ic_dialog_warning)
        }
    }

    private fun dispatchResult(result: LoadDataState.LoadDataResult) {
        activity?.runOnUiThread {
            handleResult(result)
        }
    }

    private fun handleResult(result: LoadDataState.LoadDataResult) {
        bindWarehouseState(result)
    }

    private fun goBack() {
        navigateUp()
    }

    private fun updateToolbar() {

        val client = viewModel.currentClient

        // The title follows warehouseCode, which comes from the arguments or from the last save.
        val title = if (viewModel.warehouseCode.isEmpty())
            getString(R.string.assign_warehouse)
        else
            getString(R.string.edit_warehouse)

        (activity as MainActivity).setToolbarTitle(title)
        (requireActivity() as OnMainActivityView).setSubtitle(client.nombre)
    }

    private fun bindWarehouseState(state: LoadDataState.LoadDataResult) {
        updateToolbar()

        if (state.warehouses.isNotEmpty()) {
            val adapter = ArrayAdapter(requireContext(), R.layout.simple_warehouse_spinner_item, state.warehouses)
            adapter.setDropDownViewResource(R.layout.row_spinner_warehouse)
            binding.warehouseSpinner.adapter = adapter
            // The spinner can be changed only for a new assignment (warehouseClient null) and only
            // when the last entry is not empty. For example, the list ["A", ""] disables it.
            binding.warehouseSpinner.isEnabled =
                state.warehouses.last().isNotEmpty() && state.warehouseClient == null

            if (state.warehouseClient != null) {
                // When editing, the current code is preselected. getPosition returns -1 for a code
                // not in the list, which leaves the default selection.
                val index = adapter.getPosition(viewModel.warehouseCode)
                if (index != -1) binding.warehouseSpinner.setSelection(index)
            }
        }

        state.warehouseClient?.let {
            binding.editText.setText(it.logisticCode)
        }

        // Set again on each LoadDataResult, replacing the previous listener, so the save button
        // does nothing until the first result arrives.
        binding.saveButton.setOnClickListener {
            onSaveClick(binding, this, it)
        }

        hideLoading()
    }

    private fun applyBottomInset(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        val isImeVisible = windowInsets.isVisible(WindowInsetsCompat.Type.ime())

        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The IME inset is measured from the screen bottom and includes the system bar area,
            // so that part is subtracted. For example, 900 - 60 gives a margin of 840.
            this.bottomMargin = if (isImeVisible) {
                imeInsets.bottom - systemInsets.bottom
            } else {
                0
            }
        }
        // Reassigning the same params requests a layout, so the new margin takes effect.
        view.layoutParams = view.layoutParams

        return windowInsets
    }

    private fun handleBackPress() {
        goBack()
    }

    private fun adjustForKeyboard(contentView: View, fragment: NewEditWarehouseFragment) {
        val r = android.graphics.Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        val screenHeight = contentView.height
        // The part of the content hidden below the visible frame. For example, a height of 2000
        // with a visible frame from 0 to 1200 gives 800.
        val keypadHeight = screenHeight - r.bottom + r.top
        // Gaps of 15% or less (300 of 2000) are treated as something other than the keyboard and
        // give no margin; 800 passes the check and is used.
        val margin = if (keypadHeight > screenHeight * 0.15) keypadHeight else 0

        val params = fragment.binding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = margin
        // Reassigning the params applies the new margin to the fragment's root.
        fragment.binding.root.layoutParams = params
    }
}
