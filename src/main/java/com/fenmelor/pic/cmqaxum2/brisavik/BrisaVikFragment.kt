/*
 * Shows a two-tab pager (day and accumulated) whose pages are new FocosFragment instances, each
 * given a "type" argument of 1 or 2. In onCreateView it gets the activity-scoped
 * CoberturaFocoViewModel, calls cargarAvance, and reads timeType from the navigation arguments.
 * onViewCreated attaches the adapter and TabLayoutMediator, then posts a 100 ms delayed task. That
 * task runs on the host activity's UI thread and selects page 0 for DAILY or page 1 otherwise.
 * When the view is destroyed, observers tied to the view lifecycle are removed from the shared
 * view model.
 */
package com.fenmelor.pic.cmqaxum2.brisavik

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
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.TimeTypeEnum
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.FragmentBrisaVikBinding
import javax.inject.Inject
import brisavik.BrisaVikFragmentArgs
import brisavik.CoberturaFocoViewModel
import app.ui.focos.FocosFragment
import app.base.FocosHost
import pedidos.viewmodel.BaseFragment

class BrisaVikFragment: BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: CoberturaFocoViewModel
    lateinit var binding: FragmentBrisaVikBinding
    private var host: FocosHost? = null
    private var timeType: TimeTypeEnum = TimeTypeEnum.DAILY


    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // Scoped to the activity, so the same instance outlives this fragment's view and is
        // returned to anything else asking the activity's provider.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
                .get(CoberturaFocoViewModel::class.java)
        viewModel.cargarAvance()
        // The nullable cast yields null only when no activity is attached; a non-null activity
        // that is not a FocosHost throws ClassCastException.
        host = activity as FocosHost?
        arguments?.let {
            val xarg = BrisaVikFragmentArgs.fromBundle(it)
            // Without arguments, timeType keeps its DAILY default.
            timeType = xarg.timeType
        }
        binding = FragmentBrisaVikBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super so viewLifecycleOwner is still accessible while the observers are
        // removed.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Avance_Focos")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = BrisaVikPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        TabLayoutMediator(binding.tabLayout, binding.viewPager) {
            tab: TabLayout.Tab, index: Int ->
            configureTab(tab, index)
        }.attach()
        // With only two pages, a limit of one keeps both pages created.
        binding.viewPager.offscreenPageLimit = 1

        // Select the page for the requested time type once the pager is set up
        Handler().postDelayed({ refreshPagerOnUiThread() }, 100)
    }

    private fun refreshPagerOnUiThread() {
        // If host is null, the refresh is silently skipped.
        host?.runOnUiThread {
            refreshPager()
        }
    }

    private fun refreshPager() {
        // Example: DAILY maps to 0 (day tab); every other TimeTypeEnum value maps to 1
        // (accumulated tab).
        val position = if (timeType == TimeTypeEnum.DAILY) 0
        else 1
        binding.viewPager.setCurrentItem(position, true)
        // Asks the adapter to rebind the second (accumulated) page after switching.
        binding.viewPager.adapter?.notifyItemChanged(1)
    }

    /**
     * Both tabs use the same custom layout; index 0 gets the day label, and every other index gets
     * the accumulated label.
     */
    private fun configureTab(tab: TabLayout.Tab, index: Int) {
        when (index) {
            0 -> {
                tab.setCustomView(LayoutInflater.from(context).inflate(R.layout.avance_custom_tab,
                        binding.tabLayout, false))
                tab.setText(getString(R.string.avance_tab_day))
            }
            else -> {
                tab.setCustomView(LayoutInflater.from(context).inflate(R.layout.avance_custom_tab,
                        binding.tabLayout, false))
                tab.setText(getString(R.string.avance_tab_accumulated))
            }
        }
    }

    private inner class BrisaVikPagerAdapter(fragManager: FragmentManager, lifecycle: Lifecycle):
        FragmentStateAdapter(fragManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            // Return a NEW fragment instance in createFragment(int)
            val fragment =

                    FocosFragment()
            fragment.arguments = Bundle().apply {
                // The type is one-based: position 0 gives type 1 and position 1 gives type 2.
                putInt("type", position + 1)
            }

            return fragment
        }

        /**
         * Fixed at two, matching the two labels handled in configureTab.
         */
        override fun getItemCount(): Int = 2
    }

    companion object {
        private val TAG = BrisaVikFragment::class.java.simpleName
    }
}
