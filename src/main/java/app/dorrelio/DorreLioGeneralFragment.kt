/*
 * Shows one month's beer group products as a list, with their summed total in HL, and picks the
 * data source from the HistoricalMonth passed in the "type" argument. onCreateView reads that
 * argument, takes the activity-scoped MixGeneralViewModel, inflates the binding and observes one
 * of three triggers. Every emission goes through resultObserver to renderResult, which rebuilds
 * the list. Tapping a row writes the chosen group product into the shared view model and then
 * navigates to the detail action.
 */
package app.dorrelio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BeerBusinessMixFragmentBinding
import app.ui.mixgeneral.MixGeneralCallback
import app.ui.mixgeneral.MixGeneralGroupProductAdapter
import com.fenmelor.pic.domain.GroupProductCervezaState
import com.fenmelor.pic.zenteRex.volumen_mix_general.adapter.MixGeneralGroupProductCervezaUseCaseAdapter
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.enums.HistoricalMonth
import com.fenmelor.pic.util.DialogUtils.navigate
import com.fenmelor.pic.util.roundTo
import ui.mixgeneral.MixGeneralDirections
import ui.mixgeneral.MixGeneralViewModel
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

/**
 * Observer of the state emitted by whichever trigger this fragment watches.
 */
private typealias GroupProductResultObserver = Observer<GroupProductCervezaState>

class DorreLioGeneralFragment : BaseFragment(){

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: MixGeneralViewModel
    // Read from the "type" argument, which must hold a HistoricalMonth; it selects the trigger and
    // is also handed to the adapter.
    private lateinit var historicalMonthType: HistoricalMonth
    private var adapter: MixGeneralGroupProductAdapter? = null

    lateinit var binding: BeerBusinessMixFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.getSerializable("type").let {
            historicalMonthType = it as HistoricalMonth
        }
        // Scoped to the activity rather than the fragment, so selectedGroupProduct set here lives
        // in the same instance other fragments of that activity get.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(MixGeneralViewModel::class.java)

        binding = BeerBusinessMixFragmentBinding.inflate(inflater, container, false)
        viewModel.clienteId = viewModel.clientCode

        // Each month type maps to exactly one trigger, e.g. PREVIOUS_MONTH observes
        // productsTrigger, so only that source's results are rendered.
        when (historicalMonthType) {
            HistoricalMonth.CURRENT_MONTH -> {
                viewModel.observe(viewLifecycleOwner, viewModel.articlesTrigger, resultObserver)
            }
            HistoricalMonth.PREVIOUS_MONTH -> {
                viewModel.observe(viewLifecycleOwner, viewModel.productsTrigger, resultObserver)
            }
            HistoricalMonth.MONTH_PREVIOUS_YEAR -> {
                viewModel.observe(viewLifecycleOwner, viewModel.historyTrigger, resultObserver)
            }
        }
        return binding.root
    }

    // Built while the fragment is constructed, so it already exists when onCreateView hands it to
    // observe.
    private val resultObserver = GroupProductResultObserver { result ->
        renderResult(result)
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    // Needs binding and historicalMonthType, which onCreateView sets before it registers the
    // observer.
    private fun renderResult(result: GroupProductCervezaState?) {
        binding.recyclerView.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        var listGroupProduct: List<MixGeneralGroupProductCervezaUseCaseAdapter> = emptyList()
        binding.recyclerView.addItemDecoration(BottomSpacingDecoration(10))
        // If the state is null or none of the three results, the list stays empty and the total
        // stays 0.0.
        var totalReal = 0.0
        when (result) {
            is GroupProductCervezaState.GroupProductCurrentMonthResult -> {
                listGroupProduct = result.mixGeneralGroupProductsCervezaUseCaseAdapter

                totalReal = result.totalRealAllGroupProducts
            }
            is GroupProductCervezaState.GroupProductPreviousMonthResult -> {
                listGroupProduct = result.mixGeneralGroupProductsCervezaUseCaseAdapter
                totalReal = result.totalRealAllGroupProducts
            }
            is GroupProductCervezaState.GroupProductMonthPreviousYearResult -> {
                listGroupProduct = result.mixGeneralGroupProductsCervezaUseCaseAdapter
                totalReal = result.totalRealAllGroupProducts
            }
            else -> {}
        }

        binding.titleView.text = totalReal.roundTo(2).toString() + " HL"
        // The selected group product is stored before navigating, so it is already in the view
        // model when the detail action starts.
        val beerBusinessMixAvisitCallback = object : MixGeneralCallback {

            override fun onBeerProductSelected(mixGeneralGroupProductCerveza: MixGeneralGroupProductCervezaUseCaseAdapter) {
                viewModel.selectedGroupProduct = mixGeneralGroupProductCerveza.groupProduct
                navigate(
                    this@DorreLioGeneralFragment,
                    MixGeneralDirections.detailArticlesAction()
                )
            }
        }

        adapter = MixGeneralGroupProductAdapter(
            mDataset = listGroupProduct,
            callback = beerBusinessMixAvisitCallback, historicalMonth = historicalMonthType, totalReal)

        binding.recyclerView.adapter = adapter
        // A new adapter is attached on every emission, and the list then returns to the first row.
        adapter?.notifyDataSetChanged()
        binding.recyclerView.scrollToPosition(0)
    }

    companion object {
        private val TAG: String = DorreLioGeneralFragment::class.java.simpleName
    }

}
