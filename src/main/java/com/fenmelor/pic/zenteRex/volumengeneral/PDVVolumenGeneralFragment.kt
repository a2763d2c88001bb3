/*
 * Shows a ViewPager2 whose first tab is a total view, followed by one tab per business unit. The
 * client from the navigation arguments is stored on the activity-scoped PDVVolumenGeneralViewModel
 * before loadBusinessUnits runs. Each BusinessUnitsResult is saved to viewModel.businessUnits
 * before setupTabs, because TabPagerAdapter takes its page count from that list. The adapter is
 * detached on pause and rebuilt on resume from the last result. Selecting a page tells the
 * fragment on that page to refresh.
 */
package com.fenmelor.pic.zenteRex.volumengeneral

import android.os.Bundle
import android.os.Handler
import android.os.Looper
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

import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.zenterex.volumengeneral.BusinessUnitsState
import com.fenmelor.pic.zenteRex.volumengeneral.tab.VolumenGeneralTabFragment
import com.fenmelor.pic.util.AnalyticsLogger
import com.google.android.material.tabs.TabLayoutMediator

import app.databinding.PdvVolumeGeneralBinding

import app.observers.PDVVolumenGeneralFragment as MixGeneralTabFragment

import javax.inject.Inject

import pedidos.viewmodel.BaseFragment

class PDVVolumenGeneralFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PDVVolumenGeneralViewModel
    lateinit var binding: PdvVolumeGeneralBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[PDVVolumenGeneralViewModel::class.java]

        // Inflates with the default data binding component and binds the view model, so layout
        // expressions can read it.
        binding = PdvVolumeGeneralBinding.inflateLayoutWithComponent(inflater, container, false, androidx.databinding.DataBindingUtil.getDefaultComponent())
        binding.setViewModel(viewModel)

        // With no arguments, the client already held by the shared view model is kept.
        arguments?.let {
            val client = PDVVolumenGeneralFragmentArgs.fromBundle(it).client
            viewModel.client = client
        }

        viewModel.observe(viewLifecycleOwner, viewModel.businessUnitsState, resultObserver)
        viewModel.loadBusinessUnits()
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Detaching the adapter on pause drops tab fragments; setupTabs attaches a new adapter on
        // resume or on the next result.
        binding.viewPager.adapter = null
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Volumen_General")
        super.onResume()
        if (binding.viewPager.adapter == null) {
            (viewModel.businessUnitsState.value as? BusinessUnitsState.BusinessUnitsResult)?.let {
                setupTabs(it.businessUnitList.size)
            }
        }
    }

    private val resultObserver = Observer<BusinessUnitsState> {
        handleResult(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Obtener el fragmento actual en la posición seleccionada
                val tag = "f$position"
                val fragment = childFragmentManager.findFragmentByTag(tag)
                if (fragment != null) {
                    // The casts depend on createFragment's mapping: VolumenGeneralTabFragment at
                    // position 0 and MixGeneralTabFragment at every other position.
                    if (position == 0) {
                        val pdvVolumenGeneralBusinessUnitTabFragment =
                            fragment as VolumenGeneralTabFragment
                        pdvVolumenGeneralBusinessUnitTabFragment.updateData()
                    } else {
                        val mixGeneralBusinessUnitTabFragment = fragment as MixGeneralTabFragment
                        mixGeneralBusinessUnitTabFragment.refreshCurrentPage()
                    }
                }
            }
        })
    }

    /**
     * Each call builds a new adapter and a new TabLayoutMediator, so every page fragment is
     * created again.
     */
    private fun setupTabs(quantity: Int) {
        val pagerAdapter = TabPagerAdapter(viewModel, childFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.customView = LayoutInflater.from(context).inflate(
                R.layout.volumen_general_custom_tab, binding.tabLayout, false
            )
            tab.text = if (position == 0) {
                getString(R.string.volumen_general_total_tab)
            } else {
                // Position 0 is the total tab, so every other tab shifts down by one; tab 2 asks
                // for the name at index 1.
                viewModel.getBusinessUnitName2(position - 1)
            }
        }.attach()
        // Equals the page count, so with 3 units all 4 pages stay alive off screen.
        binding.viewPager.offscreenPageLimit = quantity + 1
    }


    companion object {
        /**
         * Loading only shows the indicator; a result stores the units, builds the tabs and hides
         * the indicator.
         */
        fun PDVVolumenGeneralFragment.handleResult(result: BusinessUnitsState) {
            when (result) {
                is BusinessUnitsState.Loading -> {
                    showLoading(getString(R.string.loading))
                }

                is BusinessUnitsState.BusinessUnitsResult -> {
                    // This must come before setupTabs, because getItemCount reads this list.
                    viewModel.businessUnits = result.businessUnitList

                    setupTabs(result.businessUnitList.size) // Configura los tabs después de recibir las business units
                    // Hides the loading indicator 100 ms later on the main looper; if the fragment
                    // is no longer attached, activity is null and the indicator is left as is.
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity?.runOnUiThread { hideLoading() }
                    }, 100)
                }
            }
        }
    }

    /**
     * Builds one page more than the number of business units, with the extra total page at
     * position 0.
     */
    class TabPagerAdapter(
        private val viewModel: PDVVolumenGeneralViewModel,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun getItemCount(): Int {
            return viewModel.businessUnits.size + 1
        }

        override fun createFragment(position: Int): Fragment {
            if (position == 0) {
                val pdVVolumenGeneralBusinessUnitTabFragment = VolumenGeneralTabFragment()
                pdVVolumenGeneralBusinessUnitTabFragment.arguments = Bundle().apply {
                    // The total tab is tied to no single business unit, so it receives -1 as the
                    // unit and the GR position.
                    putLong("businessUnit", -1L)
                    putInt("positionTab", position)
                    putInt("positionGR", -1) // Sin posición válida ya que es el tab "Total"
                }
                return pdVVolumenGeneralBusinessUnitTabFragment
            } else {
                val mixGeneralBusinessUnitTabFragment = MixGeneralTabFragment()
                mixGeneralBusinessUnitTabFragment.arguments = Bundle().apply {
                    // Converts the page to a business-unit index: page 3 becomes index 2.
                    putInt("position", position - 1)
                }
                return mixGeneralBusinessUnitTabFragment
            }
        }
    }
}
