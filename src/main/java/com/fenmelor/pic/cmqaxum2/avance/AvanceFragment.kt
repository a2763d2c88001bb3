/*
 * Shows a two-page view (day and month) under a tab strip, where each page is an
 * AvanceGeneralFragment given a 1-based "type" argument. onCreateView fetches four activity-scoped
 * view models from the injected factory, inflates the binding and subscribes to two events on the
 * general view model. One event navigates up; the other jumps back to the first page after a short
 * delay. onViewCreated then wires the pager adapter, the tab labels and a page-change callback
 * that stores the selected page in the view model. viewModelFactory must be set before
 * onCreateView runs, or the lateinit access throws.
 */
package com.fenmelor.pic.cmqaxum2.avance

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.cobertura.AvanceCoberturaViewModel
import avance.AvanceGeneralFragment
import avance.di.AvanceGeneralViewModel
import app.lorrebex.di.LorreBexViewModel
import pedidos.viewmodel.BaseFragment
import app.drarotia.viewmodel.CoberturaPdvViewModel
import com.fenmelor.masuno.R
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.navigateUp
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.FragmentAvanceBinding
import event.EventObserver
import androidx.viewpager2.adapter.FragmentStateAdapter
import javax.inject.Inject

class AvanceFragment : BaseFragment() {

    companion object {
        const val TAG = "AvanceFragment"
    }

    /**
     * Builds all four view models; since each is requested with requireActivity() as owner, other
     * fragments of the same activity asking the same way get the same instances.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: AvanceGeneralViewModel
    lateinit var filterViewModel: LorreBexViewModel
    lateinit var summaryViewModel: AvanceCoberturaViewModel
    lateinit var tabViewModel: CoberturaPdvViewModel

    lateinit var binding: FragmentAvanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance, and so its view model references, across configuration
        // changes.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(AvanceGeneralViewModel::class.java)

        filterViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(LorreBexViewModel::class.java)

        summaryViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(AvanceCoberturaViewModel::class.java)

        tabViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(CoberturaPdvViewModel::class.java)

        binding = FragmentAvanceBinding.inflate(inflater, container, false)
        binding.setPagerAdapter(viewModel)
        // Both observers are tied to the view lifecycle, so they stop with the view; onDestroyView
        // also removes them explicitly.
        viewModel.observe(viewLifecycleOwner, viewModel.navigateUpEvent, reloadObserver)
        viewModel.observe(viewLifecycleOwner, viewModel.resetTabsEvent, scrollObserver)
        return binding.root
    }

    override fun onDestroyView() {
        // Done before super so the view lifecycle owner is still the one the observers were
        // registered with.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        AnalyticsLogger.logScreenView(requireContext(), "Avance")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerDivider.hideDivider()

        // Child fragment manager and view lifecycle make the page fragments belong to this
        // fragment and follow its view.
        val adapter = AvancePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        binding.viewPager.adapter = adapter

        // Position 0 gets the day label and every other position gets the month label; both use
        // the same custom tab layout.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab, position ->
            if (position == 0) {
                val customTab = LayoutInflater.from(context)
                    .inflate(R.layout.avance_custom_tab, binding.tabLayout, false)
                tab.setCustomView(customTab)
                tab.setText(getString(R.string.avance_tab_day))
            } else {
                val customTab = LayoutInflater.from(context)
                    .inflate(R.layout.avance_custom_tab, binding.tabLayout, false)
                tab.setCustomView(customTab)
                tab.setText(getString(R.string.avance_tab_month))
            }

        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.selectedPosition = position
            }
        })

        // With only two pages, a limit of 2 keeps both pages created while the other is shown.
        binding.viewPager.offscreenPageLimit = 2
    }

    /**
     * The Boolean payload is ignored; any delivered event triggers navigation up.
     */
    private val reloadObserver = EventObserver<Boolean> {
        reloadContent()
    }

    private val scrollObserver = EventObserver<Boolean> {
        // Skipped when the fragment is no longer attached to an activity.
        activity?.runOnUiThread { scheduleScrollReset() }
    }

    fun reloadContent() {
        navigateUp()
    }

    fun scheduleScrollReset() {
        // Handler() binds to the calling thread's looper; after 100 ms it smooth-scrolls to the
        // first page and asks the adapter to rebind it.
        Handler().postDelayed({
            activity?.runOnUiThread {
                binding.viewPager.setCurrentItem(0, true)

                binding.viewPager.adapter?.notifyItemChanged(0)
            }
        }, 100)
    }

    class AvancePagerAdapter(val fa: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fa, lifecycle) {
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
            val f = AvanceGeneralFragment()
            // Position 0 (day tab) gives type 1 and position 1 (month tab) gives type 2.
            val args = Bundle()
            // Page types are numbered from 1
            args.putInt("type", position + 1)
            f.arguments = args
            return f
        }
    }
}
