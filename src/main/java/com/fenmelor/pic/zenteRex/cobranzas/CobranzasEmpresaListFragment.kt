/*
 * Shows a list of companies with their totals in either FACTURAS or COBROS mode, and opens a
 * detail destination when a company is tapped. The view model is shared with the activity and
 * built from an injected factory. onCreateView reads the mode from the navigation arguments;
 * onViewCreated then copies the client code, subscribes to the list result and starts loading.
 * Loading shows a progress indicator, Success builds the list after a short delay, and Pending or
 * Failed hide the indicator and show a warning or error dialog. Back press clears the view model
 * and navigates up.
 */
package com.fenmelor.pic.zenteRex.cobranzas

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.cobranzas.adapter.EmpresaAdapter
import app.cobranzas.adapter.EmpresaTotal
import app.databinding.CollectionsCompanyListBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.CobranzasEmpresaListResult
import com.fenmelor.pic.zenteRex.cobranzas.adapter.IEmpresaCallback
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.CobranzasEmpresaListEnum
import com.fenmelor.pic.util.navigate
import com.fenmelor.pic.util.navigateUp
import com.fenmelor.pic.util.showCustomDialog
import com.fenmelor.pic.util.showErrorDialog
import com.fenmelor.pic.util.showWarningDialog
import event.EventObserver
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

class CobranzasEmpresaListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The activity is the owner, so the instance outlives this fragment and is shared with other
     * fragments of the activity that ask for the same class.
     */
    lateinit var viewModel: CobranzasViewModel
    lateinit var binding: CollectionsCompanyListBinding
    private var adapter: EmpresaAdapter? = null
    /**
     * Set only from the arguments in onCreateView. Without arguments it stays uninitialized, and
     * onViewCreated throws when it reads the value.
     */
    lateinit var empresaListEnum: CobranzasEmpresaListEnum

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CobranzasViewModel::class.java)

        binding = CollectionsCompanyListBinding.inflate(inflater, container, false)
        // Dialog result events are observed only when viewModelDialog is present.
        viewModelDialog?.let {
            it.observeState(viewLifecycleOwner, it.events, dialogResultObserver)
        }
        arguments?.let {
            empresaListEnum = CobranzasEmpresaListFragmentArgs.fromBundle(it).empresaListEnum
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The view model outlives this view, so observers tied to the view's lifecycle owner are
        // passed to removeObservers before the view is torn down.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    fun onSupportNavigateUp(): Boolean {
        navigateUp()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            // Copied before loading so that the COBROS click later reads the current value from
            // viewModel.codigoCliente.
            codigoCliente = codigoClienteActual
            observeState(viewLifecycleOwner, empresaListResult, resultObserver)
            // Loads for the mode taken from the arguments; the results arrive through
            // resultObserver.
            loadEmpresaList(empresaListEnum, requireContext())
        }
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Clears the activity-scoped view model before leaving, since it outlives this
                // screen.
                viewModel.clearAll()
                onSupportNavigateUp()
            }
        }
        val dispatcher = requireActivity().onBackPressedDispatcher

        // Registered against the view lifecycle, so the callback is removed when this view is
        // destroyed and only handles back while the list is shown.
        dispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private val resultObserver = EventObserver<CobranzasEmpresaListResult> { result ->
        when (result) {

            is CobranzasEmpresaListResult.Loading -> {
                showLoading(getString(R.string.loading))
            }
            is CobranzasEmpresaListResult.Success -> {
                // The list is built 100 ms later on the UI thread. If the fragment has lost its
                // activity by then, showEmpresas is skipped and the loading indicator stays.
                Handler().postDelayed({
                    activity?.runOnUiThread {
                        showEmpresas(result)
                    }
                },100)
            }
            is CobranzasEmpresaListResult.Pending -> {
                hideLoading()
                showWarningDialog(
                    title = resources.getString(R.string.atencion),
                    message = result.message,
                    ok = resources.getString(R.string.accept),
                    icon = R.drawable.ic_dialog_warning
                )
            }
            is CobranzasEmpresaListResult.Failed -> {
                hideLoading()
                showErrorDialog(
                    title = resources.getString(R.string.general_error),
                    message = result.errorDescription,
                    ok = resources.getString(R.string.accept),
                    icon = R.drawable.ic_dialog_error,
                    colorOk = R.color.error_color,
                )
            }
        }
    }

    /**
     * Builds the list from a Success result. The adapter and heading follow the result's mode, but
     * the click target follows the fragment's own empresaListEnum.
     */
    fun showEmpresas(success: CobranzasEmpresaListResult.Success) {
        binding.companyList.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.companyList.layoutManager = layoutManager

        val listEmpresaTotalAdapter = success.empresaListAdapterList
        binding.companyList.addItemDecoration(BottomSpacingDecoration(2))

        val cobranzasEmpresaListEnum = success.cobranzasEmpresaListEnum

        adapter = EmpresaAdapter(
            listEmpresaTotalAdapter,
            object : IEmpresaCallback {
                override fun onEmpresaClick(empresaListAdapter: EmpresaTotal, position: Int) {
                    val empresa = empresaListAdapter.empresa
                    // FACTURAS passes only the company to its destination; COBROS also passes
                    // viewModel.codigoCliente.
                    when (empresaListEnum) {
                        CobranzasEmpresaListEnum.FACTURAS -> {
                            navigate(CobranzasFragmentDirections.actionToCobranzasFacturasPDVFragment(empresa))
                        }
                        CobranzasEmpresaListEnum.COBROS -> {
                            navigate(
                                CobranzasFragmentDirections.actionToCobranzasReportesFragment(
                                    viewModel.codigoCliente,
                                    empresa
                                )
                            )
                        }
                    }
                }
            },
            cobranzasEmpresaListEnum
        )

        when (cobranzasEmpresaListEnum) {
            CobranzasEmpresaListEnum.FACTURAS -> {
                binding.nameText.text = resources.getString(R.string.deudas_por_empresa)
            }
            CobranzasEmpresaListEnum.COBROS -> {
                binding.nameText.text = resources.getString(R.string.cobros_por_empresa)
            }
        }

        // When formatCurrency returns null, only the bare "$" is shown.
        binding.totalText.text =
            "$" + (NumberUtils.formatCurrency(success.total) ?: "")

        binding.companyList.adapter = adapter
        adapter?.notifyDataSetChanged()
        // The loading indicator is hidden only after the adapter is attached.
        hideLoading()
    }
}
