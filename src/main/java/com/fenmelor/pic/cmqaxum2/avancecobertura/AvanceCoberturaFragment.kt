/*
 * Shows coverage progress as a two-page pager with a day tab and a month tab, each page an
 * AvanceCoberturaPageFragment told which period to show through a "type" argument. onCreateView
 * gets the activity-scoped view model, reads the navigation arguments for the starting period and
 * the restriction flag, and inflates the binding. onViewCreated then runs in order: it attaches
 * the pager adapter, builds the tabs, enables or disables swiping, and finally posts a delayed
 * selection of the starting page. The tab and swipe states depend on both the restriction flag and
 * the view model's monthly check.
 */
package com.fenmelor.pic.cmqaxum2.avancecobertura

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import avance.fragment.AvanceCoberturaPageFragment
import pedidos.viewmodel.BaseFragment
import app.cobertura.AvanceCoberturaFragmentArgs
import app.cobertura.AvanceCoberturaViewModel
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.TimeTypeEnum
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.AvanceCoberturaBinding
import app.base.FocosHost
import javax.inject.Inject
import androidx.viewpager2.adapter.FragmentStateAdapter

class AvanceCoberturaFragment : BaseFragment() {
    
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    
    lateinit var viewModelCobertura: AvanceCoberturaViewModel
    
    private var host: FocosHost? = null
    /**
     * Starting page for the delayed selection: DAILY selects page 0 and any other value selects
     * page 1.
     */
    private var timeType = TimeTypeEnum.DAILY
    /**
     * Set from allCoberturaManual; when true the day tab is disabled and swiping is turned off,
     * but the delayed code can still move the pager to page 0.
     */
    private var restricted = false
    
    lateinit var binding: AvanceCoberturaBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment object across configuration changes, so timeType and restricted
        // survive while the view is rebuilt.
        retainInstance = true
        setHasOptionsMenu(true)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the activity, so other fragments in the same activity that use this factory
        // get this same instance.
        viewModelCobertura = ViewModelProvider(requireActivity(), viewModelFactory).get(AvanceCoberturaViewModel::class.java)
        
        // With no attached activity host stays null, and the delayed page selection then does
        // nothing.
        host = activity as FocosHost?
        
        arguments?.let {
            val args = AvanceCoberturaFragmentArgs.fromBundle(it)
            timeType = args.timeType
            restricted = args.allCoberturaManual
        }
        
        arguments?.let {
            val args = AvanceCoberturaFragmentArgs.fromBundle(it)
            timeType = args.timeType
        }
        
        binding = AvanceCoberturaBinding.inflate(inflater, container, false)
        
        // Gives the layout's data-binding expressions access to the view model.
        binding.model = viewModelCobertura
        
        return binding.root
    }
    
    override fun onDestroyView() {
        viewModelCobertura.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Avance_Cobertura")
        super.onResume()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerDivider.hideDivider()
        // Tied to the view's lifecycle rather than the fragment's, because the retained fragment
        // outlives its views.
        binding.viewPager.adapter = AvanceCoberturaPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        // Called once per pager position when attach() runs; both tabs use the same custom layout
        // and differ only in text and enabled state.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->

            if (position == 0) {
                tab.customView = LayoutInflater.from(context).inflate(R.layout.avance_custom_tab, binding.tabLayout, false)
                tab.text = getString(R.string.avance_tab_day)
                tab.view.isEnabled = !restricted
            } else {
                tab.customView = LayoutInflater.from(context).inflate(R.layout.avance_custom_tab, binding.tabLayout, false)
                tab.text = getString(R.string.avance_tab_month)
                tab.view.isEnabled = !viewModelCobertura.isMonthlyTabDisabled()
            }
        }.attach()

        // Swiping is allowed only when neither block applies, e.g. restricted false and monthly
        // enabled gives true, while either one being true locks the pager.
        binding.viewPager.isUserInputEnabled = !restricted && !viewModelCobertura.isMonthlyTabDisabled()
        // With only two pages this keeps both page fragments alive.
        binding.viewPager.offscreenPageLimit = 2

        // Select the initial tab shortly after the pager has been set up
        Handler()
                .postDelayed({
                    host?.runOnUiThread {
                        // The 100 ms delay lets the pager and tabs finish setup before the smooth
                        // scroll; notifyItemChanged(1) then marks the month page as changed so the
                        // adapter rebinds it.
                        binding.viewPager.setCurrentItem(if (timeType == TimeTypeEnum.DAILY) 0 else 1, true)
                        binding.viewPager.adapter?.notifyItemChanged(1)
                    }
                }, 100)
    }
    
    /**
     * Nested rather than inner, so it cannot read the fragment's fields; each page learns only its
     * type.
     */
    class AvanceCoberturaPagerAdapter(private val fa: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fa, lifecycle){

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {

            return AvanceCoberturaPageFragment().apply {
                arguments = Bundle().apply {
                    // Position 0 maps to type 1 (day) and position 1 to type 2 (month).
                    putInt("type", if(position == 0) 1 else 2)
                }
            }
        }
    }

    companion object {
        const val TAG = "AvanceCoberturaFragment"
    }
}
