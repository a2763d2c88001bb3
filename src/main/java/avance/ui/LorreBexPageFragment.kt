/*
 * Shows a daily or monthly summary of current volume against its objective, chosen by the integer
 * "type" argument, where 1 means daily and 2 means monthly. onCreateView inflates the binding,
 * reads the type, gets two activity-scoped view models and calls setUpObserver. setUpObserver
 * subscribes state observers for the type and then starts LorreBexViewModel's loads. On a loading
 * state the observers show a loading indicator; on a result state they store the result and, after
 * 100 ms, bind the summary and hide the indicator. onViewCreated sets the labels, the monthly
 * detail button and a tab pager of child pages.
 */
package avance.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.avance.adapter.AvanceGeneralAdapter
import com.fenmelor.pic.domain.AvanceState
import com.fenmelor.pic.domain.LorreBexGeneralDetailMonthlyState
import com.fenmelor.pic.domain.GetAvanceGeneralState
import com.fenmelor.pic.util.DialogUtils
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.TimeTypeEnum
import com.google.android.material.tabs.TabLayoutMediator
import app.lorrebex.di.LorreBexFragmentDirections
import app.lorrebex.di.LorreBexViewModel
import app.databinding.LorreBexBindingBase
import avance.di.AvanceGeneralViewModel
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

class LorreBexPageFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: LorreBexBindingBase
    /**
     * Must be injected before onCreateView, which uses it to build both view models.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained with requireActivity() as owner, so other fragments of the same activity get the
     * same instance.
     */
    lateinit var viewModel: AvanceGeneralViewModel
    lateinit var viewModelVolumen: LorreBexViewModel

    /**
     * If the fragment has no arguments bundle, the !! in onCreateView throws; a bundle without the
     * "type" key gives 1.
     */
    var type: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LorreBexBindingBase.inflate(inflater, container, false)
        type = arguments?.getInt("type", 1)!!
        // Both view models must exist before setUpObserver runs, because it subscribes to their
        // data.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AvanceGeneralViewModel::class.java)
        viewModelVolumen = ViewModelProvider(requireActivity(), viewModelFactory).get(LorreBexViewModel::class.java)
        setUpObserver()
        return binding.root
    }

    override fun onDestroyView() {
        // Removes the observers registered against viewLifecycleOwner in setUpObserver before the
        // view is torn down.
        viewModel.removeObservers(viewLifecycleOwner)
        viewModelVolumen.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    private val generalObserver = Observer<GetAvanceGeneralState> {
        onGeneralResult(it)
    }

    /**
     * A null result or any other state matches neither branch and changes nothing.
     */
    private fun onGeneralResult(result: GetAvanceGeneralState?) {

        if (result is GetAvanceGeneralState.Loading) {
            showLoading(getString(R.string.loading))
        }
        if (result is GetAvanceGeneralState.GetAvanceGeneralResult) {
            // Keeps the latest monthly summary on the shared view model.
            viewModel.adapter = result.avance
            // The Handler is created on the calling thread's looper; if the fragment has lost its
            // activity after 100 ms, activity?. skips binding and hiding the loading indicator.
            Handler().postDelayed({
                activity?.runOnUiThread{
                    bindSummary((result as GetAvanceGeneralState.GetAvanceGeneralResult).avance)
                    hideLoading()
                }
            }, 100)
        }
    }
    private val volumenObserver = Observer<LorreBexGeneralDetailMonthlyState> {
        onVolumenUseCaseResult(it)
    }
    /**
     * Follows the same loading and result pattern as onGeneralResult, but stores the volume data
     * with setLorreBex and binds no summary.
     */
    private fun onVolumenUseCaseResult(result: LorreBexGeneralDetailMonthlyState?) {
        if (result is LorreBexGeneralDetailMonthlyState.LorreBexLoading) {
            showLoading(getString(R.string.loading))
        }
        if (result is LorreBexGeneralDetailMonthlyState.LorreBexResult) {
            viewModelVolumen.setLorreBex(result.lorreBex)
            Handler().postDelayed({
                activity?.runOnUiThread{
                    hideLoading()
                }
            }, 100)
        }
    }

    /**
     * Type 1 observes dailyData, and type 2 observes monthlyData and volumenData; any other type
     * observes nothing. The three load calls run for every type.
     */
    private fun setUpObserver() {
        if(type == 1) {
            viewModel.observe(viewLifecycleOwner, viewModel.dailyData, resultObserver)
        }
        if(type == 2) {
            viewModel.observe(viewLifecycleOwner, viewModel.monthlyData, generalObserver)
        }
        if(type == 2) {
            viewModelVolumen.observe(viewLifecycleOwner, viewModelVolumen.volumenData, volumenObserver)
        }
        viewModelVolumen.loadData()
        viewModelVolumen.loadStatus()
        viewModelVolumen.loadSummary()
    }

    private val resultObserver = Observer<AvanceState> {
        onDetailResult(it)
    }

    /**
     * Handles daily AvanceState updates in the same way that onGeneralResult handles monthly ones.
     */
    private fun onDetailResult(result: AvanceState?) {
        if (result is AvanceState.Loading) showLoading(getString(R.string.loading))
        if (result is AvanceState.GetAvanceGeneralResult) {
            viewModel.adapter = result.avance
            Handler().postDelayed({
                activity?.runOnUiThread{
                    bindSummary((result as AvanceState.GetAvanceGeneralResult).avance)
                    hideLoading()
                }
            }, 100)
        }
    }

    /**
     * Runs after onCreateView, so binding and type are already set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when(type) {
            1 -> {
                binding.objectiveLabel.text = getString(R.string.objective_daily)
                binding.soldLabel.text = getString(R.string.sold_daily)
            }
            2 -> {
                binding.objectiveLabel.text = getString(R.string.objective_monthly)
                binding.soldLabel.text = getString(R.string.sold_monthly)
            }
        }
        if(type == 2) {
            binding.detailButton.setOnClickListener {
                // Navigates only when getAdapter returns non-null, passing that adapter and the
                // value 1 to the detail destination.
                viewModelVolumen.getAdapter()?.let { adapter ->
                    val action = LorreBexFragmentDirections.actionToLorreBexDetail(adapter, 1)
                    DialogUtils.navigate(this, action)
                }
            };
        }

        // Any type other than 1 is treated as monthly here.
        val timeType = if(type==1) TimeTypeEnum.DAILY else TimeTypeEnum.MONTHLY
        val adapter = VolumenTabPagerAdapter(childFragmentManager, lifecycle, timeType)
        binding.viewPager.adapter = adapter
        // Each tab gets a custom view; position 0 is labelled volume and every later position is
        // labelled money.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, { tab, position ->
            val inflater: LayoutInflater = LayoutInflater.from(context)
            tab.customView = inflater.inflate(R.layout.avance_custom_tab, binding.tabLayout, false)
            val text = if(position == 0) getString(R.string.avance_volumen_tab_volumen) else getString(R.string.avance_volumen_tab_money)
            tab.text = text
        }).attach()

        // The daily view hides both arrows and the status container, leaving only the figures.
        if(type==1) {
            binding.statusArrow.setVisibility(View.INVISIBLE)
            binding.statusArrowSecondary.setVisibility(View.INVISIBLE)
            binding.statusContainer.setVisibility(View.GONE)
        }
    }

    /**
     * Formats with 2 fractional digits.
     */
    private fun formatVolume(volume: Double) = NumberUtils.formatCurrencyDigits(volume, 2)

    private fun bindSummary(summary: AvanceGeneralAdapter) {
        binding.volumenCurrentText.text = "${formatVolume(summary.volumenCurrent)} HL"
        binding.volumenTotalText.text = "${formatVolume(summary.volumentTotal)} HL"
        // Percentage of the objective reached so far; above 50 counts as on the way
        val avance = if(summary.volumentTotal > 0) summary.volumenCurrent * 100 / summary.volumentTotal else 0
        // Example: current 30 and total 60 give 50.0, which is not above 50, so the red alert is
        // shown; 31 of 60 gives 51.67, truncated to 51, so the green arrows are shown. A total of
        // 0 or less gives 0 and the alert.
        if(avance.toInt() > 50) {
            binding.statusArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.arrow_up_green))
            binding.statusArrowSecondary.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.arrow_up_green))
            binding.statusText.text = getString(R.string.avance_status_onway)
        } else {
            binding.statusArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.arrow_down_red))
            binding.statusArrowSecondary.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.arrow_down_red))
            binding.statusText.text = getString(R.string.avance_status_alert)
        }
        // The status text is set for every type but is hidden for the daily view.
        if(type==1) {
            binding.statusText.setVisibility(View.GONE);
        }
    }

    /**
     * Daily mode has one page and monthly mode has two.
     */
    class VolumenTabPagerAdapter(fa: FragmentManager, lifecycle: Lifecycle, private val timeType: TimeTypeEnum) : FragmentStateAdapter(fa, lifecycle) {
        override fun getItemCount() = if(timeType == TimeTypeEnum.DAILY) 1 else 2

        override fun createFragment(position: Int): Fragment {
            val fragment = LorreBexItemPageFragment()
            val bundle = Bundle();
            // Child type is 1-based: position 0 becomes type 1 and position 1 becomes type 2.
            bundle.putInt("type", position+1);
            // Passes the enum constant's name so the child page can read the time type from its
            // arguments.
            bundle.putString("timeType", timeType.toString());
            fragment.setArguments(bundle);
            return fragment
        }
    }

    companion object {
        const val TAG = "LorreBexPageFragment"
    }
}
