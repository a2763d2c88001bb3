/*
 * Shows beer business volume and mix as three pages, one per historical month, with tab labels
 * taken from month names loaded by the activity-scoped MixGeneralViewModel. onViewCreated
 * registers two observers and starts the loads. When month names arrive, setupPager runs after 100
 * ms on the UI thread, and 100 ms after that the pager returns to currentPage. For example, names
 * arriving at time t build the pager at t+100 and select the tab at t+200. Group product states
 * show a loading message while loading. Any other state is sent after 100 ms into one of the view
 * model's three triggers, and then the loading message is hidden.
 */
package com.fenmelor.pic.zenteRex.volumen_mix_general

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentMixGralNegocioCervezaBinding
import app.dorrelio.DorreLioGeneralFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.GroupProductCervezaState
import com.fenmelor.pic.domain.HistoricalMonthNamesState
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.HistoricalMonth
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.adapter.FragmentStateAdapter
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment
import ui.mixgeneral.MixGeneralViewModel

class MixGeneralNegocioCervezaFragment : BaseFragment() {

    /**
     * Always reports three pages. Position indexes HistoricalMonth.values(), so page 0 gets the
     * first constant and page 2 the third, and the enum needs at least three constants. Each page
     * receives its month under the "type" argument.
     */
    class HistoricalMonthPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return 3
        }

        override fun createFragment(position: Int): Fragment {
            val fragment = DorreLioGeneralFragment()
            val arguments = Bundle()
            arguments.putSerializable("type", HistoricalMonth.values()[position])
            fragment.arguments = arguments
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: MixGeneralViewModel
    lateinit var binding: FragmentMixGralNegocioCervezaBinding
    /**
     * Written by the page-change callback and read by selectCurrentTab. It starts at 0, the
     * current-month page.
     */
    var currentPage: Int = 0

    /**
     * Both observers delegate to companion functions and pass this fragment explicitly, so those
     * functions can reach its binding, view model and activity.
     */
    private val stateObserver: Observer<GroupProductCervezaState> =
        Observer { state -> onStateChanged(this, state) }

    private val dataObserver: Observer<HistoricalMonthNamesState> =
        Observer { result -> onDataResult(this, result) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so fields such as currentPage survive
        // while the view is rebuilt.
        this.retainInstance = true
        this.setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val activity = requireActivity()
        viewModel = ViewModelProvider(activity, viewModelFactory).get(MixGeneralViewModel::class.java)
        binding = FragmentMixGralNegocioCervezaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Observers were registered against viewLifecycleOwner, so they are removed here before
        // the view is destroyed.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Volumen_Mix")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the last selected page, so the delayed tab selection can return the pager to it
        // after a rebuild.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
        })

        // Assigned before any of the load calls below.
        viewModel.clienteId = viewModel.clientCode
        // Each observer is registered before its load call, so the result is observed.
        viewModel.observe(this.viewLifecycleOwner, viewModel.historyLiveData, this.dataObserver)
        viewModel.loadHistoricalMonths()

        viewModel.observe(viewLifecycleOwner, viewModel.groupProductsLiveData, this.stateObserver)
        viewModel.loadGroupProducts()
        viewModel.loadCoverageProducts()
        viewModel.loadBeerGroupProducts()
    }

    /**
     * Sends each month-specific result to its own view model trigger. Any other state type leaves
     * all three triggers unchanged.
     */
    fun renderState(state: GroupProductCervezaState) {
        if (state is GroupProductCervezaState.GroupProductCurrentMonthResult) {
            this.viewModel.articlesTrigger.setValue(state)
        } else if (state is GroupProductCervezaState.GroupProductPreviousMonthResult) {
            this.viewModel.productsTrigger.setValue(state)
        } else if (state is GroupProductCervezaState.GroupProductMonthPreviousYearResult) {
            this.viewModel.historyTrigger.setValue(state)
        }
    }

    /**
     * Runs every time month names arrive, and each run creates a new adapter and mediator. The
     * adapter uses the child fragment manager and this fragment's lifecycle. The offscreen limit
     * keeps one neighbouring page alive on each side of the visible one.
     */
    fun setupPager(historicalMonthNamesState: HistoricalMonthNamesState.HistoricalMonthNames) {
        val fragmentManager = childFragmentManager
        val lifecycle = this.lifecycle
        val adapter = HistoricalMonthPagerAdapter(fragmentManager, lifecycle)
        binding.pager.setOffscreenPageLimit(1)
        binding.pager.setAdapter(adapter)
        // Position 0 is labelled with the current month, 1 with the previous month, and any other
        // position, here only 2, with the same month last year. Each tab first gets a custom view
        // inflated without attaching it.
        val mediator = TabLayoutMediator(binding.tabLayout, binding.pager) { tab: TabLayout.Tab, position: Int ->
            if (position == 0) {
                tab.setCustomView(LayoutInflater.from(context).inflate(R.layout.avance_custom_tab, binding.tabLayout, false))
                tab.setText(historicalMonthNamesState.currentMonth)
            } else if (position == 1) {
                tab.setCustomView(LayoutInflater.from(context).inflate(R.layout.avance_custom_tab, binding.tabLayout, false))
                tab.setText(historicalMonthNamesState.previousMonth)
            } else {
                tab.setCustomView(LayoutInflater.from(context).inflate(R.layout.avance_custom_tab, binding.tabLayout, false))
                tab.setText(historicalMonthNamesState.monthPreviousYear)
            }
        }
        // TabLayoutMediator needs the pager's adapter set before attach, which is why setAdapter
        // comes first.
        mediator.attach()
        scheduleSelectTab()
    }

    fun scheduleSelectTab() {
        // A Handler created without a looper posts to the calling thread. Here that is the UI
        // thread running setupPager.
        val handler = Handler()
        handler.postDelayed(Runnable { scheduleTabSelection(this) }, 100)
    }

    companion object {

        @JvmStatic
        fun dispatchState(fragment: MixGeneralNegocioCervezaFragment, state: GroupProductCervezaState) {
            // If the fragment is no longer attached, activity is null and the state is dropped
            // without rendering.
            val activity = fragment.activity ?: return
            activity.runOnUiThread { applyState(fragment, state) }
        }

        @JvmStatic
        fun applyState(fragment: MixGeneralNegocioCervezaFragment, state: GroupProductCervezaState) {
            fragment.renderState(state)
            // The loading message is hidden after rendering, including for a state that matched no
            // trigger.
            fragment.hideLoading()
        }

        @JvmStatic
        fun onDataResult(fragment: MixGeneralNegocioCervezaFragment, result: HistoricalMonthNamesState) {
            // Only month-name results lead to a pager build. Any other result is ignored.
            if (result is HistoricalMonthNamesState.HistoricalMonthNames) {
                val handler = Handler()
                handler.postDelayed(Runnable { dispatchData(fragment, result) }, 100)
            }
        }

        @JvmStatic
        fun dispatchData(fragment: MixGeneralNegocioCervezaFragment, result: HistoricalMonthNamesState) {
            val activity = fragment.activity ?: return
            activity.runOnUiThread { applyData(fragment, result) }
        }

        @JvmStatic
        fun applyData(fragment: MixGeneralNegocioCervezaFragment, result: HistoricalMonthNamesState) {
            // The cast holds because onDataResult only forwards HistoricalMonthNames results.
            fragment.setupPager(result as HistoricalMonthNamesState.HistoricalMonthNames)
        }

        @JvmStatic
        fun scheduleTabSelection(fragment: MixGeneralNegocioCervezaFragment) {
            val activity = fragment.activity ?: return
            activity.runOnUiThread { selectCurrentTab(fragment) }
        }

        @JvmStatic
        fun selectCurrentTab(fragment: MixGeneralNegocioCervezaFragment) {
            // Scrolls smoothly back to the recorded page, then asks the adapter to rebind position
            // 1, the previous-month page.
            fragment.binding.pager.setCurrentItem(fragment.currentPage, true)
            val adapter = fragment.binding.pager.getAdapter()
            adapter?.notifyItemChanged(1)
        }

        @JvmStatic
        fun onStateChanged(fragment: MixGeneralNegocioCervezaFragment, state: GroupProductCervezaState) {
            // Loading is shown at once. Every other state reaches renderState only after the 100
            // ms delay and the hop to the UI thread.
            when (state) {
                is GroupProductCervezaState.Loading -> {
                    val loadingMessage = fragment.getString(R.string.loading)
                    fragment.showLoading(loadingMessage)
                }
                else -> {
                    val handler = Handler()
                    handler.postDelayed(Runnable { dispatchState(fragment, state) }, 100)
                }
            }
        }
    }
}
