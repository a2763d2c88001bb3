/*
 * Shows a three-row monthly volume summary (current month, previous month and last year) for one
 * of three scopes chosen from the fragment arguments: a group product within a business unit, a
 * single business unit, or the overall total when the unit id is -1. onCreateView picks one shared
 * view-model state to observe, onViewCreated installs an empty list adapter, and onResume asks the
 * view model to load the matching data. Each successful result is delayed 100 ms, run on the UI
 * thread, filtered by group and unit id, and turned into rows by showMonthDetails. Error states
 * call the parent fragment instead of drawing rows.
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
import app.databinding.PdvVolumenGeneralSubviewBinding
import pedidos.viewmodel.BaseFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralMonthByUNState
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenGeneralMonthState
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenTotalMonthResult
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel
import com.fenmelor.pic.zenteRex.volumengeneral.tab.PDVVolumenGeneralInfoPageFragment
import com.fenmelor.pic.zenteRex.volumengeneral.tab.VolumenGeneralTabFragment
import com.fenmelor.pic.zenteRex.volumengeneral.tabvolumen.adapter.PDVVolumenGeneralDetailItem
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNGroupProductMonthAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.NumberUtils
import formatting.CurrencyFormatter
import javax.inject.Inject

class VolumenGeneralMonthFragment : BaseFragment() {

    /**
     * Must be injected before onCreateView, which reads it to obtain the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PDVVolumenGeneralViewModel
    lateinit var binding: PdvVolumenGeneralSubviewBinding

    /**
     * Non-null selects the group-product scope; it is then compared against every incoming result
     * and passed to the load call.
     */
    private var groupProductVolumen: GroupProductVolumen? = null
    /**
     * -1 means no business unit; combined with a null groupProductVolumen it selects the total
     * scope.
     */
    private var idBusinessUnit = -1L

    /**
     * Each observer forwards one of the three state streams, and onCreateView attaches only the
     * one that matches the scope.
     */
    private val detailObserver = Observer<VolumenGeneralMonthState> {
        onDetailResult(it)
    }

    private val productObserver = Observer<VolumenGeneralMonthByUNState> {
        onProductResult(it)
    }

    private val monthObserver = Observer<VolumenTotalMonthResult> {
        onSummaryResult(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so this view-model instance and its states are shared with every
        // fragment of that activity that asks for it; this is why results are filtered by id
        // before display.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PDVVolumenGeneralViewModel::class.java)

        // Inflate the layout
        binding =
            PdvVolumenGeneralSubviewBinding.inflate(inflater, container, false)

        binding.setVolumenViewModel(viewModel)

        groupProductVolumen = arguments?.getSerializable("groupProductVolumen") as? GroupProductVolumen
        // The cast is non-nullable, so the arguments must contain idBusinessUnit as a Long; the -1
        // default is always replaced by the argument value.
        idBusinessUnit = arguments?.getSerializable("idBusinessUnit") as Long

        // Same three-way choice as loadData: group product first, then -1 for the total, otherwise
        // per business unit. The observed state must match the load call, or results never reach
        // this fragment.
        if(groupProductVolumen != null) {
            viewModel.observe(viewLifecycleOwner, viewModel.volumenByUnAndGroupProductMonthState, detailObserver)
        } else if (idBusinessUnit == -1L) {
            viewModel.observe(viewLifecycleOwner, viewModel.volumenTotalMonthState, monthObserver)
        } else {
            viewModel.observe(viewLifecycleOwner, viewModel.volumenByUnMonthState, productObserver)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the observers attached in onCreateView while the view lifecycle owner is still
        // available, before super tears the view down.
        viewModel.removeObservers(viewLifecycleOwner)

        super.onDestroyView() // Call the superclass implementation last
    }

    /**
     * Only Success is acted on; any other result is ignored, so the list keeps its previous rows.
     */
    private fun onSummaryResult(result: VolumenTotalMonthResult) {
        when (result) {
            is VolumenTotalMonthResult.Success -> {
                // The update runs 100 ms later on the Handler's looper, after the current dispatch
                // has returned.
                Handler().postDelayed({
                    postSummaryResult(
                        result
                    )
                }, 100)
            }
        }
    }

    private fun postSummaryResult(result: VolumenTotalMonthResult) {
        // If the fragment is no longer attached, activity is null and nothing is shown.
        activity?.runOnUiThread {
            showSummaryResult(result)
        }
    }

    private fun showSummaryResult(result: VolumenTotalMonthResult) {
        // The cast below holds because onSummaryResult posts only Success results.
        if (groupProductVolumen == null) {
            val volumenTotalMonthResult = result as VolumenTotalMonthResult.Success
            showMonthDetails(volumenTotalMonthResult.volumenMonthInfo)
        }
    }

    private fun onDetailResult(result: VolumenGeneralMonthState) {
        when (result) {
            is VolumenGeneralMonthState.MonthResult -> {
                Handler().postDelayed({
                    postDetailResult(
                        result
                    )
                }, 100)
            }
            is VolumenGeneralMonthState.MonthError -> {
                // Errors are matched on both group id and business unit, so an error meant for
                // another instance sharing the view model is ignored. On a match, whichever parent
                // type fits the safe casts gets its call.
                groupProductVolumen?.let {
                    if (result.groupProductVolumen.idGroupProductVolumen == it.idGroupProductVolumen &&
                        result.idBusinessUnit == idBusinessUnit) {
                        (parentFragment as? VolumenGeneralTabFragment)?.mostrarInfo()
                        (parentFragment as? PDVVolumenGeneralInfoPageFragment)?.hideContent()
                    }
                }
            }
        }
    }

    private fun postDetailResult(result: VolumenGeneralMonthState) {
        activity?.runOnUiThread {
            // The cast holds because onDetailResult posts only MonthResult.
            showDetailResult(result as VolumenGeneralMonthState.MonthResult)
        }
    }

    private fun showDetailResult(result: VolumenGeneralMonthState.MonthResult) {
        // Shows nothing unless both the group product id and the business unit match. For example,
        // a result for group 5 in unit 3 is skipped by an instance that shows group 5 in unit 4.
        if (groupProductVolumen != null &&
            result.groupProductVolumen.idGroupProductVolumen == groupProductVolumen!!.idGroupProductVolumen) {
            if(result.idBusinessUnit == idBusinessUnit) {
                showMonthDetails(result.volumenMonthInfo)
            }
        }
    }

    private fun onProductResult(result: VolumenGeneralMonthByUNState) {
        when (result) {
            is VolumenGeneralMonthByUNState.MonthByUNResult -> {
                Handler().postDelayed({
                    postProductResult(
                        result
                    )
                }, 100)
            }
            is VolumenGeneralMonthByUNState.MonthByUNError -> {
                // Only a VolumenGeneralTabFragment parent is notified here, unlike the
                // group-product error branch, which can also hide content.
                if(result.idBusinessUnit == idBusinessUnit) {
                    (parentFragment as? VolumenGeneralTabFragment)?.mostrarInfo()
                }
            }
        }
    }

    private fun postProductResult(result: VolumenGeneralMonthByUNState) {
        activity?.runOnUiThread {
            showProductResult(result as VolumenGeneralMonthByUNState.MonthByUNResult)
        }
    }

    private fun showProductResult(result: VolumenGeneralMonthByUNState.MonthByUNResult) {
        if (result.idBusinessUnit == idBusinessUnit) {
            showMonthDetails(result.volumenMonthInfo)
        }
    }

    /**
     * Passes 2 as the digits argument to formatCurrencyDigits; orEmpty turns a null formatter
     * result into an empty string, so a row never shows null text.
     */
    private fun formatDecimal(number: Double?): String {
        return CurrencyFormatter.format(
            NumberUtils.formatCurrencyDigits(number, 2)).orEmpty()
    }

    /**
     * Builds exactly three rows in a fixed order: current month (trend label), previous month and
     * last year. Each row pairs a formatted amount with a percent converted to Float for its bar.
     * The adapter cast relies on onViewCreated having installed a PDVVolumenGeneralAdapter.
     */
    private fun showMonthDetails(info: VolumenGeneralUNGroupProductMonthAdapter) {
        val detailItems = mutableListOf<PDVVolumenGeneralDetailItem>()

        detailItems.add(
            PDVVolumenGeneralDetailItem(
                "${getString(R.string.volumen_general_month_tendencia, info.currentMonth)}",
                formatDecimal(info.currentMonthReal),
                info.currentMonthPercent.toFloat()
            )
        )

        detailItems.add(
            PDVVolumenGeneralDetailItem(
                "${getString(R.string.volumen_general_month_real, info.previosMonth)}",
                formatDecimal(info.prevMonthReal),
                info.prevMonthPercent.toFloat()
            )
        )

        detailItems.add(
            PDVVolumenGeneralDetailItem(
                "${getString(R.string.volumen_general_month_real, info.lastYear)}",
                formatDecimal(info.prevYearReal),
                info.prevYearPercent.toFloat()
            )
        )

        (binding.volumenList.adapter as PDVVolumenGeneralAdapter).updateItems(detailItems)
    }

    /**
     * Called from every onResume, so returning to the fragment reloads the data. The elvis branch
     * runs when groupProductVolumen is null, and -1 then picks the total load.
     */
    fun loadData() {
        groupProductVolumen?.let {
            viewModel.loadVolumenByUnAndGroupProductMonth(viewModel.client, it, idBusinessUnit)
        } ?: if (idBusinessUnit == -1L) {
            viewModel.loadVolumenTotalMonth(viewModel.client)
        } else {
            viewModel.loadVolumenByUnMonth(viewModel.client, idBusinessUnit)
        }
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so binding is already set; the empty adapter must exist before
        // any result reaches showMonthDetails.
        binding.volumenList.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.volumenList.layoutManager = layoutManager
        binding.volumenList.addItemDecoration(BottomSpacingDecoration(30))

        binding.volumenList.adapter = PDVVolumenGeneralAdapter(arrayListOf())
        binding.volumenList.adapter?.notifyDataSetChanged()
    }
}
