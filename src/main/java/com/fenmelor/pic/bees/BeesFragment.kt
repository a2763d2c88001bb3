/*
 * Shows a two-page ViewPager2 of BeesPageFragment pages linked to a TabLayout whose mediator
 * inflates custom tab views. onCreateView fetches the activity-scoped BeesViewModel through the
 * injected factory and inflates the binding. onViewCreated then registers a callback that tracks
 * currentPage, calls setupTabs to install the adapter and attach the mediator, and turns off
 * swiping. The view model must be assigned before onDestroyView runs, since that method removes
 * its observers for the view lifecycle.
 */
package com.fenmelor.pic.bees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.bees.view.BeesPageFragment
import app.databinding.BeesFragmentBinding
import bees.BeesViewModel
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.enums.BeesSectionType
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment

class BeesFragment : BaseFragment() {

    lateinit var binding: BeesFragmentBinding
    /**
     * Holds the index of the last selected page, kept up to date by the page-change callback; it
     * starts at 0 to match the pager's first page.
     */
    var currentPage = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: BeesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so fields such as currentPage
        // survive while only the view is rebuilt.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoping to requireActivity lets other fragments in the same activity share this
        // BeesViewModel instance.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(BeesViewModel::class.java)
        binding = BeesFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
        })

        setupTabs()

        // With only two pages, a limit of one neighbour keeps both pages created while either is
        // shown.
        binding.viewPager.offscreenPageLimit = 1
        // Swiping is disabled, so pages change only through tab taps or code.
        binding.viewPager.isUserInputEnabled = false
    }

    private fun setupTabs() {
        // The child manager and the view lifecycle tie the pages to this fragment's current view,
        // so they are rebuilt together with it.
        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // The mediator calls this lambda once per adapter position to set up that position's tab,
        // and attach() creates the tabs and keeps them in sync with the pager.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.customView =
                        LayoutInflater.from(
                            context
                        )
                            .inflate(R.layout.bees_custom_tab, binding.tabLayout, false)
                    tab.text = getString(R.string.bees_tab_first)
                }
                1 -> {
                    tab.customView =
                        LayoutInflater.from(
                            context
                        )
                            .inflate(R.layout.bees_custom_tab, binding.tabLayout, false)
                    tab.text = getString(R.string.bees_tab_second)
                }
                else -> {
                    tab.customView =
                        LayoutInflater.from(
                            context
                        )
                            .inflate(R.layout.bees_custom_tab_disable, binding.tabLayout, false)
                    tab.text = getString(R.string.bees_tab_third)
                    tab.view.isEnabled = false
                }

            }
        }.attach()
    }

    class ViewPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * A fixed count of two pages, and the mediator creates one tab for each.
         */
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment = BeesPageFragment().apply {
            arguments = Bundle().apply {
                // The position indexes BeesSectionType.values() in declaration order, so page 0
                // gets the first constant and page 1 the second; the enum must declare at least
                // two constants or this throws.
                putSerializable("type", BeesSectionType.values()[position])
            }
        }

    }
}
