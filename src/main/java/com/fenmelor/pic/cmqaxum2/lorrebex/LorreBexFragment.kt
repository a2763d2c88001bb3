/*
 * Shows a two-page pager of LorreBexPageFragment tabs, day and month, over a LorreBexViewModel
 * taken at activity scope and bound to the layout. onCreateView reads timeType from the navigation
 * arguments. onViewCreated then builds the pager and tabs, turns off swiping and the month tab if
 * the view model reports loading at that moment, and after 100 ms moves to the page matching
 * timeType. retainInstance keeps the fragment object, and with it timeType, across configuration
 * changes.
 */
package com.fenmelor.pic.cmqaxum2.lorrebex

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
import app.lorrebex.di.LorreBexFragmentArgs
import app.lorrebex.di.LorreBexViewModel
import app.databinding.AdvanceVolumeFragmentBinding
import avance.ui.LorreBexPageFragment
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.TimeTypeEnum
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

/**
 * Volume progress screen with two tabs, day and month, each an LorreBexPageFragment.
 */
class LorreBexFragment : BaseFragment() {


    companion object {
        private const val TAG = "LorreBexFragment"

        /**
         * Lives in the companion, so it takes the fragment as a parameter and reads its binding,
         * context and view model through it.
         */
        private fun configureTab(it: LorreBexFragment, tab: TabLayout.Tab, position: Int) {
            when (position) {
                0 -> {
                    tab.customView = LayoutInflater.from(it.context)
                        .inflate(R.layout.avance_custom_tab, it.binding.tabLayout, false)
                    tab.text = it.getString(R.string.avance_tab_day)
                }
                else -> {
                    tab.customView = LayoutInflater.from(it.context)
                        .inflate(R.layout.avance_custom_tab, it.binding.tabLayout, false)
                    tab.text = it.getString(R.string.avance_tab_month)
                    // The loading flag is read only when the tab is configured; the tab state
                    // changes again only when the mediator reconfigures the tabs.
                    tab.view.isEnabled = !it.viewModelVolumen.isLoading
                }
            }
        }
        /**
         * Here activity is the Fragment's own nullable getter, so nothing runs once the fragment
         * is detached.
         */
        private fun postSelectTab(it: LorreBexFragment) {
            it.activity?.runOnUiThread{
                selectTab(it)
            }
        }

        private fun selectTab(it: LorreBexFragment) {
            // DAILY maps to page 0, the day tab; any other TimeTypeEnum value maps to page 1, the
            // month tab.
            it.binding.viewPager.setCurrentItem(if(it.timeType == TimeTypeEnum.DAILY) 0 else 1, true)
            // The item change makes the attached TabLayoutMediator rebuild the tabs, so
            // configureTab runs again and reads isLoading afresh for the month tab.
            it.binding.viewPager.adapter?.notifyItemChanged(1)
        }
    }

    class LorreBexPagerAdapter(fa: FragmentManager,
                                    lifecycle:Lifecycle) : FragmentStateAdapter(fa, lifecycle){
        private val fragmentManager: FragmentManager = fa
        override fun createFragment(position: Int): Fragment  =
            LorreBexPageFragment().apply {
                arguments = Bundle().apply {
                    // The page type is 1-based: position 0 gives type 1 and position 1 gives type
                    // 2.
                    putInt("type",position+1)
                }
            }

        override fun getItemCount(): Int = 2
    }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModelVolumen :LorreBexViewModel
    private lateinit var binding: AdvanceVolumeFragmentBinding
    private var timeType = TimeTypeEnum.DAILY
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance keeps its fields, including timeType and the view model reference,
        // when the activity is recreated.
        retainInstance = true
        setHasOptionsMenu(true)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModelVolumen = ViewModelProvider(requireActivity(), viewModelFactory).get(
            LorreBexViewModel::class.java)
        val args = arguments?.let {
            LorreBexFragmentArgs.fromBundle(it)
        }
        if (args != null) {
            // Without arguments, timeType stays at DAILY and the pager later selects page 0.
            timeType = args.timeType
        }
        binding = AdvanceVolumeFragmentBinding.inflate(inflater, container, false)
        // The view model is handed to the layout's adapter binding variable so the layout can read
        // from it directly.
        binding.adapter=viewModelVolumen
        return binding.root
    }

    override fun onDestroyView() {
        viewModelVolumen.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }
    override fun onResume() {
        AnalyticsLogger.instance.logScreenView(requireContext(), "Avance_Volumen")
        super.onResume()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headerDivider.hideDivider()
        binding.viewPager.adapter = LorreBexPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> configureTab(this,tab,position)}.attach()
        // Like the month tab, swiping is decided from isLoading once, at view creation, and is not
        // changed again here.
        binding.viewPager.isUserInputEnabled = !viewModelVolumen.isLoading
        // A limit of 2 is more than the one other page, so both pages stay created.
        binding.viewPager.offscreenPageLimit =2
        // Defers the jump to the timeType page by 100 ms after the mediator is attached.
        Handler().postDelayed({ postSelectTab(this@LorreBexFragment) }, 100L)
    }

}
