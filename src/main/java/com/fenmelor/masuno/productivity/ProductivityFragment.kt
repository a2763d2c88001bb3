/*
 * Hosts a two-page productivity screen: a ViewPager2 whose pages are ProductivityPageFragment
 * instances, linked to a TabLayout with custom tab views. onCreateView fetches the view model and
 * inflates the binding. onViewCreated then registers a page callback that records currentPage, and
 * calls setupTabs. Each page fragment receives a ProductivitySectionType, chosen by its position,
 * through the "type" argument. Swiping is turned off, so pages change through tab selection.
 */
package com.fenmelor.masuno.productivity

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
import com.fenmelor.masuno.R
import com.fenmelor.masuno.util.enums.ProductivitySectionType
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ProductivityBinding
import javax.inject.Inject
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.lifecycle.ProductivityPageFragment

class ProductivityFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: ProductivityViewModel

    /**
     * Last selected pager position, kept up to date by the callback registered in onViewCreated;
     * it starts at 0, the first page.
     */
    var currentPage = 0

    lateinit var binding: ProductivityBinding
    /**
     * Uses the child fragment manager and the view lifecycle, so it must run after the view
     * exists. The adapter is set before attach() because TabLayoutMediator needs one to build its
     * tabs.
     */
    private fun setupTabs() {
        val sectionsPagerAdapter =
            SectionPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle
            )
        binding.pager.adapter = sectionsPagerAdapter
        // Each tab gets an inflated custom layout, not attached to the tab layout, plus its label
        // text.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                0 -> {
                    tab.setCustomView(
                        LayoutInflater.from(context).inflate(
                            R.layout.productivity_custom_tab,
                            binding.tabLayout,
                            false
                        )
                    )
                    tab.text = getString(R.string.productivity_tab_first)
                }

                1 -> {
                    tab.setCustomView(
                        LayoutInflater.from(context).inflate(
                            R.layout.productivity_custom_tab,
                            binding.tabLayout,
                            false
                        )
                    )
                    tab.text = getString(R.string.productivity_tab_second)
                }

                else -> {
                    tab.setCustomView(
                        LayoutInflater.from(context).inflate(
                            R.layout.productivity_custom_tab_disable,
                            binding.tabLayout,
                            false
                        )
                    )
                    tab.text = getString(R.string.productivity_tab_third)
                    tab.view.isEnabled = false
                }
            }
        }.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity rather than to this fragment, so any fragment of that activity
        // that asks for this class gets the same ProductivityViewModel instance.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            )[ProductivityViewModel::class.java]

        binding = ProductivityBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
        })

        setupTabs()
        // With two pages and a limit of 1, the page beside the visible one is also created and
        // kept, so both pages stay alive.
        binding.pager.offscreenPageLimit = 1
        // Swipe gestures are blocked, so the page changes only when code or a tab selection sets
        // the current item.
        binding.pager.isUserInputEnabled = false
    }


    class SectionPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            val fragment = ProductivityPageFragment()
            val args = Bundle()
            // The position is used as an ordinal: page 0 gets the first ProductivitySectionType
            // constant and page 1 the second, passed as the "type" argument.
            args.putSerializable("type",ProductivitySectionType.values()[position])
            fragment.arguments = args
            return fragment
        }
        /**
         * The count is fixed at two pages, so createFragment only sees positions 0 and 1.
         */
        override fun getItemCount(): Int = 2
    }
}
