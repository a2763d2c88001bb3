/*
 * Shows real and trend volume in hectoliters for the view model's client, either as a total when
 * businessUnit is -1 or for one business unit, above a two-page ViewPager2 with a month page and a
 * sources page. onCreateView reads the arguments and observes the matching view model state, and
 * onViewCreated builds the pager adapter from those same arguments. Each successful result is
 * posted 100 ms later and then written to the text views on the UI thread. On every resume the
 * data is reloaded and the visible child page is found by its "f" + item id tag and told to load
 * its data.
 */
package com.fenmelor.pic.zenteRex.volumengeneral.tab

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
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import pedidos.viewmodel.BaseFragment
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenByUnResult
import com.fenmelor.pic.domain.zenterex.volumengeneral.VolumenTotalState
import com.fenmelor.pic.zenteRex.volumengeneral.PDVVolumenGeneralViewModel
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.util.NumberUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.PdvVolumenGeneralTabTotalBinding
import formatting.CurrencyFormatter
import viewmodel.injection.VolumenGeneralMonthFragment
import viewmodel.injection.VolumenGeneralSourcesFragment
import javax.inject.Inject

class VolumenGeneralTabFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PDVVolumenGeneralViewModel
    lateinit var binding: PdvVolumenGeneralTabTotalBinding
    /**
     * -1 selects the total view.
     */
    private var businessUnit: Long = -1L
    /**
     * When set, total results no longer update the texts.
     */
    private var groupProductVolumen: GroupProductVolumen? = null
    private var positionTab: Int = 0
    /**
     * Defaults to -1 so that it adds nothing to the item id.
     */
    private var positionGR: Int = -1

    /**
     * Only Success results are handled; the others are dropped.
     */
    private val onTabResult =
        Observer<VolumenByUnResult> { result -> if (result is VolumenByUnResult.Success) Handler().postDelayed({ onTabResultRun(result) }, 100) }

    private val onVolumenGeneralResult =
        Observer<VolumenTotalState> { result ->

            if (result is VolumenTotalState.VolumenTotalResult) Handler().postDelayed({ onVolumenGeneralResultRun(result) }, 100)
        }

    private fun onVolumenGeneralResultRun(result: VolumenTotalState) {
        activity?.runOnUiThread {
            onVolumenGeneralResultRunUi(result)
        }
    }

    private fun onVolumenGeneralResultRunUi(result: VolumenTotalState) {
        // Total results are ignored when a group product was passed in.
        if (groupProductVolumen == null)
            onVolumenGeneralResultUi((result as VolumenTotalState.VolumenTotalResult).volumenGeneralUNAdapter)
    }

    private fun onTabResultRun(result: VolumenByUnResult) {
        activity?.runOnUiThread {
            onTabResultRunUi(result)
        }
    }

    private fun onTabResultRunUi(t: VolumenByUnResult) {
        val result = t as VolumenByUnResult.Success
        // The view model is shared by the whole activity, so results for other business units are
        // skipped.
        if (result.idBusinessUnit == businessUnit) {
            onVolumenGeneralResultUi(result.volumenGeneralUNAdapter)
        }
    }


    private fun onVolumenGeneralResultUi(result: VolumenGeneralUNAdapter) {

        binding.valueText.text = formatHl(result.real) + " HL"
        binding.totalText.text = formatHl(result.tendencia) + " HL"
    }

    /**
     * Hides the tab strip and the pager, leaving only the totals visible.
     */
    fun mostrarInfo() {

        activity?.runOnUiThread {
            binding.tabLayout.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
        }
    }


    fun updateData() {

        when (businessUnit) {

            -1L -> viewModel.loadVolumenTotal(viewModel.client)

            else -> viewModel.loadVolumenByUn(viewModel.client, businessUnit)
        }
        refreshCurrentPage()
    }

    private fun refreshCurrentPage() {
        val position = binding.viewPager.currentItem
        when (position) {
            0 -> {
                // Same formula as getItemId. For example, positionTab 0, positionGR -1 and page 1
                // give 100 + 0 + 2, so the tag is "f102". Ids stay distinct per page while
                // positionGR is below 9.
                val tag = "f" + (100 * (1 + positionTab) + (10) * (positionGR.plus(1)) + position.plus(1))
                (childFragmentManager.findFragmentByTag(tag) as VolumenGeneralMonthFragment?)?.loadData()
            }
            else -> {
                val tag = "f" + (100 * (1 + positionTab) + (10) * (positionGR.plus(1)) + position.plus(1))
                (childFragmentManager.findFragmentByTag(tag) as VolumenGeneralSourcesFragment?)?.loadData()
            }
        }
    }

    /**
     * Rounds to two digits before formatting, and a null result becomes an empty string.
     */
    private fun formatHl(value: Double?): String {
        return CurrencyFormatter.format(NumberUtils.formatCurrencyDigits(value, 2)).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the activity, so sibling tabs share one view model and its state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[PDVVolumenGeneralViewModel::class.java]
        binding = PdvVolumenGeneralTabTotalBinding.inflate(inflater, container, false).also {
            it.bindViewModel(viewModel)
        }

        // If "businessUnit" is missing, getLong returns 0, which is then handled as a business
        // unit rather than the total.
        businessUnit = requireArguments().getLong("businessUnit")
        groupProductVolumen = arguments?.getSerializable("groupProductVolumen") as? GroupProductVolumen
        positionTab = arguments?.getInt("positionTab")!!

        positionGR = arguments?.getInt("positionGR")!!

        // Only one of the two states is observed, chosen by the sentinel.
        when (businessUnit) {


            -1L -> viewModel.observe(viewLifecycleOwner, viewModel.volumenTotalState, onVolumenGeneralResult)
            else -> viewModel.observe(viewLifecycleOwner, viewModel.volumenByUnState, onTabResult)
        }
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after creation.
        updateData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val pagerAdapter = TabPagerAdapter(
            businessUnit,
            groupProductVolumen,
            positionTab,
            positionGR,
            childFragmentManager,
            lifecycle
        )

        binding.viewPager.adapter = pagerAdapter
        // A limit of 2 keeps both pages created, so the tag lookups below can find whichever page
        // is selected.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each page change asks the newly selected child page to load its data.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val tag = "f" + (100 * (1 + positionTab) + (10) * (positionGR.plus(1)) + position.plus(1))
                when (position) {
                    0 -> (childFragmentManager.findFragmentByTag(tag) as VolumenGeneralMonthFragment?)?.loadData()
                    else -> (childFragmentManager.findFragmentByTag(tag) as VolumenGeneralSourcesFragment?)?.loadData()
                }
            }
        })

        // Connects the tabs to the pager pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager){ tab, position ->

            configureTab(tab, position)
        }.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Tabs are left without text.
    }

    /**
     * Creates the month page at position 0 and the sources page at position 1. Item ids are
     * derived from the tab and group positions, so the pages of different tab fragments get
     * different fragment tags.
     */
    class TabPagerAdapter(
        private val businessUnitId: Long,
        private val groupProductVolumen: GroupProductVolumen?,
        private val positionTab: Int,
        private val positionGR: Int,
        private val fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int = 2

        /**
         * Checks the fragment manager for the "f" + id tag instead of a list of ids kept by the
         * adapter.
         */
        override fun containsItem(itemId: Long): Boolean {
            return fragmentManager.findFragmentByTag("f" + itemId) != null
        }

        override fun getItemId(position: Int): Long {

            return (100 * (1 + positionTab) + (10) * (positionGR.plus(1)) + position.plus(1)).toLong()
        }

        override fun createFragment(position: Int): Fragment {

            val fragment = when (position) {
                0 -> VolumenGeneralMonthFragment()
                else ->  VolumenGeneralSourcesFragment()

            }
            val bundle = Bundle()
            // The child pages receive the business unit under the key "idBusinessUnit", not
            // "businessUnit".
            bundle.putSerializable("groupProductVolumen", groupProductVolumen)
            bundle.putLong("idBusinessUnit", businessUnitId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
