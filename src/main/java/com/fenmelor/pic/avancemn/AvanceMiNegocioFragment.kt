/*
 * Hosts a two-page ViewPager2 whose pages are AvanceTabsFragment instances created for each
 * position, with a TabLayout kept in step through TabLayoutMediator. The binding is created in
 * onCreateView. The adapter and mediator are wired in onViewCreated.
 */
package com.fenmelor.pic.avancemn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.AvanceMiNegocioBinding
import com.fenmelor.masuno.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import pedidos.viewmodel.BaseFragment

class AvanceMiNegocioFragment : BaseFragment() {
    private lateinit var binding: AvanceMiNegocioBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
                              ): View =
        AvanceMiNegocioBinding.inflate(inflater, container, false).also { binding = it }.rootLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count is fixed, and configureTab labels position 0 differently from every
            // other position.
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment =
                AvanceTabsFragment.newInstance(position)
        }
        // attach() fills the tabs from the adapter, so the adapter has to be set before this call.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 gets the detail label, and any other position gets the summary label.
        tab.setText(getString(when (position) { 0 -> R.string.avance_mn_tab_detail; else -> R.string.avance_mn_tab_summary }))
    }
}
