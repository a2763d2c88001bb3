/*
 * Hosts three tabs in a ViewPager2, with each page a QuariNiaPageFragment that receives its tab
 * index as an argument. The view model is scoped to the activity, so it outlives this fragment's
 * view. onViewCreated registers a callback that keeps currentPage in step with the pager, then
 * setupViewPager attaches the adapter and links the tabs to the pages.
 */
package com.fenmelor.masuno.quarinia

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
import app.databinding.QuariNiaBinding
import com.fenmelor.masuno.R
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment
import ui.quarinia.QuariNiaPageFragment

class QuariNiaFragment : BaseFragment() {

    /**
     * This must be set before onCreateView, which uses it to build the view model. A lateinit that
     * was never set throws when read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: QuariNiaViewModel

    /**
     * Changed only by the page-change callback. The start value 0 is the first tab.
     */
    var currentPage: Int = 0
    lateinit var binding: QuariNiaBinding

    /**
     * The fixed count of 3 has to match the three tab cases in setupViewPager and the positions 0
     * to 2 that QuariNiaViewModel handles.
     */
    class QuariNiaPagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fa, lifecycle) {

        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            val fragment = QuariNiaPageFragment()
            val args = Bundle()
            // FragmentStateAdapter builds pages through createFragment, so the "position" argument
            // is how the index reaches each page.
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState) // retrieve the stored state if it exists
        // Keeps this fragment instance, and with it currentPage, across configuration changes.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using the activity as owner returns the same QuariNiaViewModel instance each time the
        // view is recreated while the activity lives.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(QuariNiaViewModel::class.java)
        binding =
            QuariNiaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Records the index of every page the pager selects, whether by swipe or by tab
                // tap.
                currentPage = position
            }
        })

        setupViewPager()
        // One page on each side of the current one stays created, so while the middle page is
        // shown all three pages exist.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.isUserInputEnabled = true // Enable swiping
    }

    private fun setupViewPager() {
        // Pages are owned by the child fragment manager and tied to the view lifecycle, so they
        // are torn down and rebuilt with this fragment's view.
        val adapter = QuariNiaPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.adapter = adapter
        // Attach TabLayout to ViewPager2 with a TabLayoutMediator
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.customView = LayoutInflater.from(context)
                        .inflate(
                            R.layout.bees_custom_tab,
                            binding.tabLayout,
                            false
                        )
                    tab.text = getString(R.string.commercial_action_tab_first)
                }

                1 -> {
                    tab.customView = LayoutInflater.from(context)
                        .inflate(
                            R.layout.bees_custom_tab,
                            binding.tabLayout,
                            false
                        )
                    tab.text = getString(R.string.commercial_action_tab_second)
                }

                2 -> {
                    tab.customView = LayoutInflater.from(context)
                        .inflate(
                            R.layout.bees_custom_tab,
                            binding.tabLayout,
                            false
                        )
                    tab.text = getString(R.string.commercial_action_tab_third)
                }
            }
        }.attach()
    }
}
