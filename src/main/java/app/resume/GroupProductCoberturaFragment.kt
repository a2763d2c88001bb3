/*
 * Shows the covered and pending client lists for one grouped-product coverage entry, as either a
 * daily or a monthly table. onCreateView reads the "resume" and "type" arguments, gets
 * activity-scoped view models and starts observing the daily or monthly state. onViewCreated then
 * sends the matching request and attaches the list adapter. Loading states show a spinner. Result
 * states are posted with a 100 ms delay and applied on the UI thread: they store both lists in the
 * view model, push them to the adapter and hide the spinner.
 */
package app.resume

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.drarotia.viewmodel.CoberturaPdvViewModel
import app.coverage.detail.DraroTiaAdapter
import app.databinding.AvanceDraroTiaFragmentBinding
import avance.di.AvanceGeneralViewModel
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import com.fenmelor.pic.domain.CoberturaDetailsState
import com.fenmelor.pic.domain.CoberturaListState
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment

class GroupProductCoberturaFragment : BaseFragment() {

    /**
     * Both view models are built from this factory, so it must be injected before onCreateView
     * runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: CoberturaPdvViewModel
    lateinit var avanceViewModel: AvanceGeneralViewModel
    /**
     * Stays null until initRecyclerView assigns it, which is why the result handlers reach it
     * through a safe call.
     */
    var detailAdapter: DraroTiaAdapter? = null
    lateinit var resumeCobertura: GroupProductCoberturaAdapter
    lateinit var binding: AvanceDraroTiaFragmentBinding
    /**
     * Filled only for the daily table and passed to requestDailyDetail; for other types it stays
     * empty.
     */
    var items: List<DraroTiaItemAdapter> = mutableListOf()
    // 1 = daily table, 2 = monthly table
    var type = 1

    /**
     * These observers capture the fragment and forward each state to a companion handler that
     * takes the fragment as a parameter.
     */
    val coberturasPdvObserver = Observer<CoberturaListState> { handleCoberturasPdvResult(this, it) }

    val resumeObserver = Observer<CoberturaDetailsState> { handleResumeResult(this, it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AvanceDraroTiaFragmentBinding.inflate(inflater, container, false)
        // resumeCobertura is lateinit and is read later, so the "resume" argument is required;
        // with no arguments the type stays 1.
        arguments?.let {
            resumeCobertura = it.getSerializable("resume") as GroupProductCoberturaAdapter
            type = it.getInt("type", 1)
        }
        // Scoped to the activity, so other fragments of the same activity that use this factory
        // receive the same instances.
        viewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        ).get(CoberturaPdvViewModel::class.java)

        avanceViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        ).get(AvanceGeneralViewModel::class.java)

        // Every type other than 1 observes the monthly state, but initRecyclerView sends a request
        // only for types 1 and 2.
        when(type) {
            1 -> {
                viewModel.observe(
                    viewLifecycleOwner,
                    viewModel.getDailyState(),
                    resumeObserver
                )
            }
            else -> {
                viewModel.observe(
                    viewLifecycleOwner,
                    viewModel.getMonthlyState(),
                    coberturasPdvObserver
                )
            }
        }

        if (type == 1){
            items = avanceViewModel.getCoberturaDetails(resumeCobertura.groupProductCobertura.idIP)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches both observers before the view and binding go away, so later state changes no
        // longer reach this view.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setNestedScrollingEnabled(false)
        val mLayoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = mLayoutManager
        // For a type other than 1 or 2, no request is sent, but the adapter is still built.
        when(type) {
            1 -> {
                viewModel.requestDailyDetail(resumeCobertura.groupProductCobertura, items)
            }
            2 -> {
                viewModel.requestMonthlyDetail(resumeCobertura.groupProductCobertura)
            }

        }
        // The adapter starts with whatever lists the shared view model already holds, which may
        // come from an earlier result, until updateData replaces them.
        detailAdapter =
            DraroTiaAdapter(
                resumeCobertura,
                viewModel.coveredClients,
                viewModel.pendingClients,
                type
            )
        binding.recyclerView.adapter = detailAdapter
        detailAdapter?.notifyDataSetChanged()
    }

    companion object {

        private fun handleResumeResult(
            fragment: GroupProductCoberturaFragment,
            result: CoberturaDetailsState
        ) {
            when (result) {
                is CoberturaDetailsState.Loading -> {
                    fragment.showLoading(fragment.getString(R.string.loading))
                }
                is CoberturaDetailsState.GetCoberturasPDVResult -> {
                    // Handler() posts to the current thread's looper. If the result is emitted
                    // while the request call is still running, detailAdapter is null at that
                    // moment; the 100 ms delay lets the update run after initRecyclerView has
                    // assigned it.
                    Handler().postDelayed(
                        { dispatchResumeResult(fragment, result) },
                        100
                    )
                }
            }
        }

        private fun dispatchResumeResult(
            fragment: GroupProductCoberturaFragment,
            result: CoberturaDetailsState
        ) {
            // When the fragment has no activity at that point, the update is dropped and the
            // spinner is not hidden.
            fragment.activity?.runOnUiThread {
                applyResumeResult(fragment, result)
            }
        }

        private fun applyResumeResult(
            fragment: GroupProductCoberturaFragment,
            result: CoberturaDetailsState
        ) {
            fragment.viewModel.let {
                // The cast holds because this method is reached only from the
                // GetCoberturasPDVResult branch.
                val loaded = result as CoberturaDetailsState.GetCoberturasPDVResult
                // itemsNoSell becomes coveredClients and itemsSell becomes pendingClients; the
                // monthly handler uses the same mapping.
                it.coveredClients = loaded.itemsNoSell
                it.pendingClients = loaded.itemsSell
                fragment.detailAdapter?.updateData(
                    it.coveredClients,
                    it.pendingClients
                )
                fragment.hideLoading()
            }
        }


        /**
         * Same flow as handleResumeResult, but for the monthly CoberturaListState.
         */
        private fun handleCoberturasPdvResult(
            fragment: GroupProductCoberturaFragment,
            getCoberturasPDVUseCaseResult: CoberturaListState
        ) {
            // Any other state matches neither branch and changes nothing.
            when (getCoberturasPDVUseCaseResult) {
                is CoberturaListState.Loading -> {
                    fragment.showLoading(fragment.getString(R.string.loading))
                }
                is CoberturaListState.GetCoberturasPDVResult -> {
                    Handler().postDelayed(
                        { dispatchCoberturasPdvResult(fragment, getCoberturasPDVUseCaseResult) },
                        100
                    )
                }
            }
        }

        private fun dispatchCoberturasPdvResult(
            fragment: GroupProductCoberturaFragment,
            result: CoberturaListState
        ) {
            fragment.activity?.runOnUiThread {
                applyCoberturasPdvResult(fragment, result)
            }
        }

        private fun applyCoberturasPdvResult(
            fragment: GroupProductCoberturaFragment,
            result: CoberturaListState
        ) {
            fragment.viewModel.let {
                val loaded = result as CoberturaListState.GetCoberturasPDVResult
                it.coveredClients = loaded.itemsNoSell
                it.pendingClients = loaded.itemsSell
                fragment.detailAdapter?.updateData(
                    it.coveredClients,
                    it.pendingClients
                )
                fragment.hideLoading()
            }
        }
    }
}
