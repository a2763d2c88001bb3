/*
 * Hosts a nested pager of two pages inside one main tab. The main tab position comes in through
 * the fragment arguments and is read in onCreate. Each page the pager creates gets a
 * TabContainerFragment built from that position and its own page index, and TabLayoutMediator
 * labels the two tabs.
 */
package com.fenmelor.pic.avancemn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.FragmentAvanceTabBinding
import com.fenmelor.masuno.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import pedidos.viewmodel.BaseFragment

/**
 * ✅ Container de las pestañas internas: Hoy / 7 días
 */
class AvanceTabsFragment : BaseFragment() {

    lateinit var binding: FragmentAvanceTabBinding
    private var mainTabPosition: Int = 0

    companion object {
        /**
         * Stores the position under the same key that onCreate reads back; a missing argument
         * falls back to 0.
         */
        fun newInstance(mainTabPosition: Int): AvanceTabsFragment =
            AvanceTabsFragment().apply {
                arguments = Bundle().apply {
                    putInt("main_tab_position", mainTabPosition)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainTabPosition = arguments?.getInt("main_tab_position") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAvanceTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is bound to this fragment, so the pages are its child fragments; the item
        // count of 2 matches the two labels that configureTab can produce.
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment =
                TabContainerFragment.newInstance(mainTabPosition, position) // 0 = HoyTab, 1 = 7dTab
        }

        binding.viewPagerNested.adapter = adapter

        // attach() must run after the adapter is set, because the mediator builds one tab per
        // adapter item and asks configureTab to label each.
        TabLayoutMediator(binding.tabLayoutNested, binding.viewPagerNested) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    /**
     * Position 0 gets the first label and every other position the second, so only indices 0 and 1
     * are expected.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = getString(
            if (position == 0) R.string.avance_mn_tab_hoy else R.string.avance_mn_tab_7d
        )
    }
}
