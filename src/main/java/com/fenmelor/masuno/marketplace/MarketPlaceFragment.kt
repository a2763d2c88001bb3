/*
 * Shows a two-page swipeable marketplace screen in which each page is a chart fragment set up for
 * one section type, with a tab bar kept in step with the pager. onCreateView gets a view model
 * scoped to the activity and inflates the binding. onViewCreated then registers a page callback
 * that records the selected position, and attaches the adapter and tabs. The binding must exist
 * before onViewCreated runs, because both the callback setup and setupTabs read it.
 */
package com.fenmelor.masuno.marketplace

import androidx.viewpager2.adapter.FragmentStateAdapter as FragmentPageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import pedidos.viewmodel.BaseFragment
import app.marketplace.chart.MarketplaceChartFragment
import com.fenmelor.masuno.R
import com.fenmelor.masuno.util.enums.MKTPlaceSectionType
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.MarketPlaceBinding
import javax.inject.Inject
import app.marketplace.wiring.MKTPlaceViewModel as MarketPlaceViewModel

class MarketPlaceFragment: BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: MarketPlaceViewModel
    private var currentPage =0
    lateinit var binding: MarketPlaceBinding

    /**
     * Builds each pager page on demand and ties it to the lifecycle it is given.
     */
    class SectionsAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentPageAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            // Fixed at two pages, so only positions 0 and 1 are ever created.
            return 2
        }

        override fun createFragment(position: Int): Fragment {

                val fragment: Fragment = MarketplaceChartFragment()
                val bundle = Bundle()
                // The position indexes MKTPlaceSectionType.values(), so position 1 passes the
                // second enum constant under the key "type"; the enum needs at least two
                // constants.
                bundle.putSerializable("type", MKTPlaceSectionType.values()[position])
                fragment.arguments = bundle
                return fragment

        }
    }

    private fun setupTabs() {
        // Uses the child fragment manager and the view's lifecycle, so the pages belong to this
        // fragment's current view.
        val sectionsAdapter = SectionsAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.pageViewer.adapter = sectionsAdapter

        // attach() creates one tab per adapter page and keeps tab selection and pager position in
        // sync both ways.
        TabLayoutMediator(binding.tabBar, binding.pageViewer) { tab, position ->
            when (position) {
                0 -> {
                    tab.setCustomView(LayoutInflater.from(this.context)
                        .inflate(R.layout.bees_custom_tab, binding.tabBar, false))
                    tab.setText(getString(R.string.bees_tab_first))
                }
                1 -> {
                    tab.setCustomView(LayoutInflater.from(this.context)
                        .inflate(R.layout.bees_custom_tab, binding.tabBar, false))
                    tab.setText(getString(R.string.bees_tab_second))
                }
                else -> {
                    // Any further tab is shown but cannot be selected
                    tab.setCustomView(LayoutInflater.from(this.context)
                        .inflate(R.layout.bees_custom_tab_disable, binding.tabBar, false))
                    tab.setText(getString(R.string.bees_tab_third))
                    tab.view.isEnabled = false
                }
            }
        }.attach()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(true)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoping to the activity shares this view model with other fragments of the same
        // activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MarketPlaceViewModel::class.java)
        binding = MarketPlaceBinding.inflateDefault(
            inflater,
            container,
            false
        )
        return binding.root
    }


    override fun onDestroyView() {
        // Removes observers bound to this view's lifecycle before the view is torn down.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pageViewer.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentPage(position)
            }
        })
        setupTabs()
        // Keeps one neighbouring page alive, so with two pages both stay created.
        binding.pageViewer.offscreenPageLimit = 1
        binding.pageViewer.isUserInputEnabled = true
    }

    fun setCurrentPage(position: Int) {
        this.currentPage = position
    }
}
