/*
 * Shows coverage progress for one group as a two-page pager with day and month tabs, each page a
 * GroupProductCoberturaFragment that gets a period type and the group object passed in through
 * navigation arguments. onCreateView gets the activity-scoped view model, reads that group object
 * and the starting period, and inflates the binding. onViewCreated attaches the pager adapter,
 * builds the tabs, sets whether swiping is allowed, and posts a delayed selection of the starting
 * page. Unlike the summary screen there is no restriction flag, so only the view model's monthly
 * check can disable the month tab and swiping.
 */
package com.fenmelor.pic.cmqaxum2.avancecoberturadetail

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import pedidos.viewmodel.BaseFragment
import app.drarotia.viewmodel.AvanceDraroTiaFragmentArgs
import app.drarotia.viewmodel.CoberturaPdvViewModel
import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.TimeTypeEnum
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.AvanceDraroTiaBinding
import app.base.FocosHost
import javax.inject.Inject
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.resume.GroupProductCoberturaFragment

class AvanceDraroTiaFragment : BaseFragment() {
    
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    
    lateinit var viewModel: CoberturaPdvViewModel
    
    private var host: FocosHost? = null
    
    /**
     * Starting page: DAILY selects page 0 and anything else selects page 1.
     */
    private var timeType = TimeTypeEnum.DAILY
    
    /**
     * Filled only when arguments are present; createFragment reads it, so it must be set before
     * the pager creates any page.
     */
    lateinit var resumeCobertura: GroupProductCoberturaAdapter
    
    lateinit var binding: AvanceDraroTiaBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retains the fragment across configuration changes so resumeCobertura and timeType
        // survive the rebuilt view.
        retainInstance = true
        setHasOptionsMenu(true)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Activity-scoped, so the same instance is shared with other fragments of this activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CoberturaPdvViewModel::class.java)
        
        host = activity as FocosHost?
        
        arguments?.let {
            val args = AvanceDraroTiaFragmentArgs.fromBundle(it)
            resumeCobertura = args.cobertura
            timeType = args.timeType
        }
        
        binding = AvanceDraroTiaBinding.inflate(inflater, container, false)
        
        // The layout's binding variable named adapter receives the view model.
        binding.adapter = viewModel
        
        return binding.root
    }
    
    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Avance_Cobertura_Detail")
        super.onResume()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerDivider.hideDivider()
        // Uses the view lifecycle so pages are tied to this view rather than to the retained
        // fragment.
        binding.viewPager.adapter = AvanceDraroTiaPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->

            if (position == 0) {
                tab.customView = LayoutInflater.from(context).inflate(R.layout.avance_custom_tab, binding.tabLayout, false)
                // The day tab is never disabled here; only the month tab depends on the view
                // model.
                tab.text = getString(R.string.avance_tab_day)
            } else {
                tab.customView = LayoutInflater.from(context).inflate(R.layout.avance_custom_tab, binding.tabLayout, false)
                tab.text = getString(R.string.avance_tab_month)
                tab.view.isEnabled = !viewModel.isMonthlyTabDisabled()
            }
        }.attach()

        // Swiping is blocked whenever the monthly check says the month tab is disabled, leaving
        // the user on the day page.
        binding.viewPager.isUserInputEnabled = !viewModel.isMonthlyTabDisabled()
        // Two pages and a limit of 2 keep both pages created.
        binding.viewPager.offscreenPageLimit = 2

        // Select the initial tab shortly after the pager has been set up
        Handler()
                .postDelayed({
                    host?.runOnUiThread {
                        // After 100 ms the pager smooth-scrolls to 0 for DAILY or 1 otherwise,
                        // then marks page 1 changed so the month page is rebound.
                        binding.viewPager.setCurrentItem(if (timeType == TimeTypeEnum.DAILY) 0 else 1, true)
                        binding.viewPager.adapter?.notifyItemChanged(1)
                    }
                }, 100)
    }

    /**
     * Inner so createFragment can read resumeCobertura from the enclosing fragment.
     */
    inner class AvanceDraroTiaPagerAdapter(private val fa: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fa, lifecycle){

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {

            return GroupProductCoberturaFragment().apply {
                arguments = Bundle().apply {
                    // Position 0 becomes type 1 (day), position 1 becomes type 2 (month).
                    putInt("type", if(position == 0) 1 else 2)
                    // Both pages receive the same group object, which putSerializable requires to
                    // be Serializable.
                    putSerializable("resume", resumeCobertura)
                }
            }
        }
    }

    companion object {
        const val TAG = "AvanceDraroTiaFragment"
    }



}
