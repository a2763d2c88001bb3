/*
 * Shows a two-page pager of DraroTiaFragment tabs over a CoberturaFocoViewModel taken at activity
 * scope, so values set here are visible to anything else getting that view model from the same
 * activity. onCreateView reads the navigation arguments first, storing timeType and, when a foco
 * is present, selecting it and asking for its summary. onViewCreated then observes the summary
 * event, wires the pager and tabs, and after 100 ms moves to the page matching timeType. Each
 * Loaded result is split into daily and accumulated covered and uncovered maps that are pushed
 * into the view model.
 */
package com.fenmelor.pic.cmqaxum2.brisavik.detail

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.focos.FocoLoadState
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.TimeTypeEnum
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.base.FocosHost
import app.databinding.FragmentBrisaVikDetailBinding
import app.ui.focos.DraroTiaFragment
import brisavik.CoberturaFocoViewModel
import event.EventObserver
import app.brisavik.detail.BrisaVikDetailFragmentArgs
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

/**
 * Detail screen with two tabs, daily and accumulated, each a DraroTiaFragment; the tab
 * first shown follows the timeType navigation argument.
 */
class BrisaVikDetailFragment : BaseFragment() {

    companion object {
        private val TAG: String = BrisaVikDetailFragment::class.java.simpleName
        /**
         * Runs selectTab through runOnUiThread on the private activity field set in onCreateView,
         * not on the Fragment's own getter; while that field is null nothing is selected.
         */
        private fun postSelectTab(it: BrisaVikDetailFragment) {
            it.activity?.runOnUiThread{
                selectTab(it)
            }
        }

        private fun selectTab(it: BrisaVikDetailFragment) {
            // DAILY maps to page 0, the day tab; every other TimeTypeEnum value maps to page 1,
            // the accumulated tab, with smooth scrolling.
            it.binding.pager.setCurrentItem(if(it.timeType == TimeTypeEnum.DAILY) 0 else 1, true)
            // An item change on the adapter makes the attached TabLayoutMediator repopulate the
            // tabs, so configureTab runs again for both positions.
            it.binding.pager.adapter?.notifyItemChanged(1)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel : CoberturaFocoViewModel
    lateinit var binding: FragmentBrisaVikDetailBinding
    private var activity: FocosHost? = null
    /**
     * With no arguments this default stays, so the delayed selection lands on page 0.
     */
    private var timeType  = TimeTypeEnum.DAILY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Activity scope means the instance outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity(),viewModelFactory).get(
            CoberturaFocoViewModel::class.java)
        activity = getActivity() as FocosHost?

        arguments?.let { it ->
            BrisaVikDetailFragmentArgs.fromBundle(it).let {
                timeType = it.timeType
                // The selection and the summary load both happen only when a foco argument is
                // present; without one, no summary event is requested here.
                if (it.foco != null) {
                    viewModel.setSelectedFoco(it.foco)
                    viewModel.cargarResumen(it.foco!!)
                }
            }
        }

        binding = FragmentBrisaVikDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // viewLifecycleOwner can still be read here, before super.onDestroyView tears the view
        // down.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Avance_Focos_Detail")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            observe(viewLifecycleOwner,getResumenEvent(),resultObserver)
        }
        // The adapter gets the view lifecycle, so the pages it creates are tied to this view
        // rather than to the fragment.
        binding.pager.adapter = BrisaVikPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position -> configureTab(tab,position) }.attach()
        // With only two pages, a limit of 1 keeps the page that is not shown created alongside the
        // current one.
        binding.pager.offscreenPageLimit =1
        // Selection is deferred by 100 ms instead of being made inline right after attach;
        // Handler() binds to the calling thread's looper, which here is the main thread.
        Handler().postDelayed({ postSelectTab(this@BrisaVikDetailFragment) }, 100L)
    }
    /**
     * Both branches inflate the same custom layout and differ only in the label: position 0 gets
     * the day text, any other position the accumulated text.
     */
    private fun configureTab(tab: TabLayout.Tab,position: Int){
        when(position){

            0 -> {
                tab.customView = LayoutInflater.from(context)
                    .inflate(R.layout.avance_custom_tab, binding.tabs, false)
                tab.text = getString(R.string.avance_tab_day)
            }
            else -> {
                tab.customView = LayoutInflater.from(context)
                    .inflate(R.layout.avance_custom_tab, binding.tabs, false)
                tab.text = getString(R.string.avance_tab_accumulated)
            }
        }
    }

    /**
     * Loading shows the loading text; Loaded first pushes the data into the view model and only
     * then hides the loading indicator.
     */
    private fun handleResult(result: FocoLoadState) = when (result) {
        is FocoLoadState.Loading ->
            showLoading(getString(R.string.loading))
        is FocoLoadState.Loaded -> {
            applyResult(result)
            hideLoading()
        }
    }

    private fun applyResult(result: FocoLoadState.Loaded) {
        viewModel.setDetallesPorFoco(result.groupProductsByFocoIdMap)
        viewModel.setItemsAvance(result.focoCoverageAdapter.dailyUncoveredClientsByFocoIdMap)
        viewModel.setItemsResumen(result.focoCoverageAdapter.dailyCoveredClientsByFocoIdMap)
        viewModel.setItemsAvanceSecundarios(result.focoCoverageAdapter.accummulatedUncoveredClientsByFocoIdMap)
        viewModel.setItemsResumenSecundarios(result.focoCoverageAdapter.accummulatedCoveredClientsByFocoIdMap)
        viewModel.getLoading().set(true)
    }

    private val resultObserver = EventObserver<FocoLoadState> { result ->
        handleResult(result)
    }


    private inner class BrisaVikPagerAdapter(fragManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragManager, lifecycle) {
        override fun getItemCount(): Int = 2
        /**
         * Each page gets a 1-based type argument: position 0 gives type 1, position 1 gives type
         * 2.
         */
        override fun createFragment(position: Int): Fragment {
            val draroTiaFragment = DraroTiaFragment()
            draroTiaFragment.arguments = Bundle().apply {
                putInt("type", position+1)
            }
            return draroTiaFragment
        }

    }
}
