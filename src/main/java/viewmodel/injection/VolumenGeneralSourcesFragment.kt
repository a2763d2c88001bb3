/*
 * Shows a percentage breakdown by source for one of three scopes chosen from the fragment
 * arguments: a group product within a business unit, a single business unit, or the total when the
 * unit id is -1. onCreateView attaches the observer for the matching shared view-model state,
 * onViewCreated installs an empty VolumenGeneralRealItemAdapter and the info icon listener, and
 * loadData requests the matching data. Nothing in this class calls loadData. Each successful
 * result is delayed 100 ms, run on the UI thread, filtered by id where the scope has one, and
 * turned into one row per source.
 */
package viewmodel.injection

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentProfilePdvVolumenGeneralSubviewRealBinding
import pedidos.viewmodel.BaseFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralSourcesByUNState
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralSourcesState
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenTotalSourcesResult
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel
import com.fenmelor.pic.zenteRex.volumengeneral.tabvolumen.adapter.PDVVolumenGeneralDetailItem
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralSourcesAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.DialogUtils
import formatting.CurrencyFormatter
import javax.inject.Inject

class VolumenGeneralSourcesFragment : BaseFragment() {

    /**
     * Must be injected before onCreateView, which reads it to obtain the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PDVVolumenGeneralViewModel
    lateinit var binding: FragmentProfilePdvVolumenGeneralSubviewRealBinding

    /**
     * Non-null selects the group-product scope; it is compared against each incoming group-product
     * result.
     */
    private var groupProductVolumen: GroupProductVolumen? = null
    /**
     * -1 means no business unit; combined with a null groupProductVolumen it selects the total
     * scope.
     */
    private var idBusinessUnit = -1L

    /**
     * summaryObserver serves the group-product scope, sourcesObserver the business-unit scope and
     * detailObserver the total scope.
     */
    private val summaryObserver = Observer<VolumenGeneralSourcesState> {
        onSummaryResult(it)
    }

    private val sourcesObserver = Observer<VolumenGeneralSourcesByUNState> {
        onSourcesResult(it)
    }

    private val detailObserver = Observer<VolumenTotalSourcesResult> {
        onDetailResult(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so the states are shared with other fragments of that activity;
        // results are therefore filtered by id before display.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PDVVolumenGeneralViewModel::class.java)

        // Inflate the layout
        binding =
            FragmentProfilePdvVolumenGeneralSubviewRealBinding.inflate(inflater, container, false)

        binding.setViewModel(viewModel)

        groupProductVolumen = arguments?.getSerializable("groupProductVolumen") as? GroupProductVolumen
        // The cast is non-nullable, so the arguments must contain idBusinessUnit as a Long.
        idBusinessUnit = arguments?.getSerializable("idBusinessUnit") as Long

        // Same three-way choice as loadData. The observed state must match the load call, or
        // results never reach this fragment.
        if(groupProductVolumen != null) {
            viewModel.observe(viewLifecycleOwner,viewModel.volumenByUnAndGroupProductSourcesState, summaryObserver)
        } else if (idBusinessUnit == -1L) {
            viewModel.observe(viewLifecycleOwner, viewModel.volumenTotalSourcesState, detailObserver)
        } else {
            viewModel.observe(viewLifecycleOwner,viewModel.volumenByUnSourcesState, sourcesObserver)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the observers while the view lifecycle owner is still available, before super
        // tears the view down.
        viewModel.removeObservers(viewLifecycleOwner)

        super.onDestroyView() // Call the superclass implementation last
    }

    /**
     * Only SourcesResult is acted on; other states are ignored, leaving the current rows in place.
     */
    private fun onSummaryResult(result: VolumenGeneralSourcesState) {
        when (result) {
            is VolumenGeneralSourcesState.SourcesResult -> {
                Handler().postDelayed({
                    postSummaryResult(
                        result
                    )
                }, 100)
            }
        }
    }

    private fun postSummaryResult(result: VolumenGeneralSourcesState) {
        activity?.runOnUiThread {
            // The cast holds because onSummaryResult posts only SourcesResult; a null activity
            // means the fragment is detached and nothing is shown.
            showSummaryResult(result as VolumenGeneralSourcesState.SourcesResult)
        }
    }

    private fun showSummaryResult(result: VolumenGeneralSourcesState.SourcesResult) {
        // Both the group product id and the business unit must match. For example, a result for
        // group 5 in unit 3 is ignored by an instance that shows group 5 in unit 4.
        if (groupProductVolumen != null) {
            if (result.groupProductVolumen.idGroupProductVolumen == groupProductVolumen!!.idGroupProductVolumen) {
                if(result.idBusinessUnit == idBusinessUnit) {
                    showSources(result.volumenSourcesInfo)
                }
            }
        }
    }

    /**
     * Only SourcesByUNResult is acted on; other states are ignored.
     */
    private fun onSourcesResult(result: VolumenGeneralSourcesByUNState) {
        when (result) {
            is VolumenGeneralSourcesByUNState.SourcesByUNResult -> {
                Handler().postDelayed({
                    postSourcesResult(
                        result
                    )
                }, 100)
            }
        }
    }

    private fun postSourcesResult(result: VolumenGeneralSourcesByUNState) {
        activity?.runOnUiThread {
            showDetailResult(result as VolumenGeneralSourcesByUNState.SourcesByUNResult)
        }
    }

    private fun showDetailResult(result: VolumenGeneralSourcesByUNState.SourcesByUNResult) {
        // Filtered by business unit only, because this scope has no group product.
        if(result.idBusinessUnit == idBusinessUnit) {
            showSources(result.volumenSourcesInfo)
        }
    }

    /**
     * Only Success is acted on, after the same 100 ms delay as the other scopes.
     */
    private fun onDetailResult(result: VolumenTotalSourcesResult) {
        when (result) {
            is VolumenTotalSourcesResult.Success -> {
                Handler().postDelayed({
                    postDetailResult(
                        result
                    )
                }, 100)
            }
        }
    }

    private fun postDetailResult(result: VolumenTotalSourcesResult) {
        activity?.runOnUiThread {
            showTotalResult(result as VolumenTotalSourcesResult.Success)
        }
    }

    private fun showTotalResult(result: VolumenTotalSourcesResult.Success) {
        // No id check is made: in this scope idBusinessUnit is -1 and groupProductVolumen is null,
        // so every Success is shown.
        showSources(result.volumenSourcesInfo)
    }

    /**
     * Passes 2 as the digits argument to formatCurrencyDigits; orEmpty turns a null formatter
     * result into an empty string.
     */
    private fun formatDecimal(number: Double?): String {
        return CurrencyFormatter.format(
            NumberUtils.formatCurrencyDigits(number, 2)).orEmpty()
    }

    fun showRealInfoDialog(alertMessageView: View) {

        // The message embeds the current row count of the list, which is the number of sources
        // last passed to showSources.
        val message = getString(R.string.profile_pdv_volumen_subview_real_info_message, binding.recyclerView.adapter?.itemCount.toString())
        val title = getString(R.string.profile_pdv_volumen_subview_real_info_title)

        DialogUtils.showCustomDialog(this, title, message, "", R.drawable.ic_dialog_information)
    }

    /**
     * Makes one row per source, in list order. The left text is the formatted percent with "%"
     * appended, the right text is the source name, and the bar takes the raw percent. For example,
     * a percent of 12.5 gives formatDecimal(12.5) + "%" and a bar that the adapter truncates to
     * 12. An empty list clears the rows.
     */
    private fun showSources(info: List<VolumenGeneralSourcesAdapter>) {
        val detailItems = mutableListOf<PDVVolumenGeneralDetailItem>()

        info.forEach {
            detailItems.add(
                PDVVolumenGeneralDetailItem(
                    "${formatDecimal(it.percent.toDouble())}%",
                    it.name,
                    it.percent
                )
            )
        }

        (binding.recyclerView.adapter as VolumenGeneralRealItemAdapter).replaceItems(
            detailItems
        )
    }

    /**
     * The elvis branch runs when groupProductVolumen is null, and -1 then picks the total load.
     * The caller must invoke this for any data to arrive.
     */
    fun loadData() {
        groupProductVolumen?.let {
            viewModel.loadVolumenByUnAndGroupProductSources(viewModel.client, it, idBusinessUnit)
        } ?: if (idBusinessUnit == -1L) {
            viewModel.loadVolumenTotalSources(viewModel.client)
        } else {
            viewModel.loadVolumenByUnSources(viewModel.client, idBusinessUnit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so binding is set; the adapter must be installed before any
        // result reaches showSources, which casts to it.
        binding.recyclerView.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(BottomSpacingDecoration(10))

        // The info icon opens the dialog that reports how many sources the list holds.
        binding.recyclerView.adapter = VolumenGeneralRealItemAdapter(arrayListOf())
        binding.recyclerView.adapter?.notifyDataSetChanged()

        binding.icon.setOnClickListener { view ->
            showRealInfoDialog(view)
        }
    }
}
