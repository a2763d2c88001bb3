/*
 * Fragment for the incentives summary screen, built on two activity-scoped view models and a
 * two-tab pager. onCreateView resolves the view models, inflates the binding and subscribes to the
 * target view model's update results and info events. It then calls loadInfo and requestUpdate so
 * those observers fill the last-update label and the boss streak text. onViewCreated sets the
 * seller label and builds the current/historic pager, whose selected index is kept in currentPage.
 * onCreateView must run before onViewCreated because binding and viewModel are lateinit and only
 * set there; observers are removed again in onDestroyView.
 */
package com.fenmelor.pic.cmqaxum2.garnetor.target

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
import androidx.viewpager2.widget.ViewPager2

import com.fenmelor.masuno.R
import com.fenmelor.pic.cmqaxum2.garnetor.GarneTorViewModel
import com.fenmelor.pic.domain.dailyresumetarget.CampaignGroupsResult
import com.fenmelor.pic.domain.dailyresumetarget.GarneTorEvent
import com.fenmelor.pic.util.showCustomDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.databinding.GarneTorIncentivosBinding
import app.viewmodel.GarneTorTargetCurrentFragment
import app.viewmodel.GarneTorTargetHistoricFragment
import app.viewmodel.GarneTorTargetViewModel

import androidx.viewpager2.adapter.FragmentStateAdapter
import event.EventObserver
import pedidos.viewmodel.BaseFragment

import java.sql.Date
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

import javax.inject.Inject

class GarneTorIncentivosFragment : BaseFragment() {

    lateinit var viewModel: GarneTorTargetViewModel
    lateinit var garneTorViewModel: GarneTorViewModel
    lateinit var binding: GarneTorIncentivosBinding
    /**
     * Last page index reported by the pager callback; starts at 0, the current-targets tab.
     */
    var currentPage = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come first: viewModel is lateinit, so the observe calls below would throw
        // UninitializedPropertyAccessException without it.
        injectDependencies()

        // container is force-unwrapped, so creating this view without a parent container throws a
        // NullPointerException.
        binding = GarneTorIncentivosBinding.inflate(inflater, container!!, false)

        viewModel.observe(viewLifecycleOwner, viewModel.updateResult, resultObserver)

        viewModel.observe(viewLifecycleOwner, viewModel.infoResult, eventObserver)

        // These two requests are issued only after both observers above are registered.
        viewModel.loadInfo()
        viewModel.requestUpdate()

        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets binding expressions that read LiveData from viewModel
        // update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        // Each of the three info icons opens the same information dialog, differing only in the
        // message string.
        binding.iconRight.setOnClickListener {
            showCustomDialog(
                getString(R.string.atencion),
                getString(R.string.dialog_daily_resume_variable_total),
                "",
                R.drawable.ic_dialog_information
            )
        }

        binding.image11.setOnClickListener {
            showCustomDialog(
                getString(R.string.atencion),
                getString(R.string.dialog_daily_resume_variable_volumen),
                "",
                R.drawable.ic_dialog_information
            )
        }

        binding.iconLeft.setOnClickListener {
            showCustomDialog(
                getString(R.string.atencion),
                getString(R.string.dialog_daily_resume_variable_cobertura),
                "",
                R.drawable.ic_dialog_information
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super so viewLifecycleOwner still refers to the view being torn down.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    private fun injectDependencies() {
        // Both view models are scoped to the activity, so other fragments that request the same
        // class from this activity receive the same instances.
        viewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[GarneTorTargetViewModel::class.java]

        garneTorViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[GarneTorViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
        })
        updateSellerLabel()
        setupViewPager()
        // With only two pages, a limit of 1 keeps the page that is not shown created as well.
        binding.pager.offscreenPageLimit = 1
    }

    fun updateSellerLabel() {
        binding.textView34.text = getString(R.string.rewards_seller, viewModel.upperCaseCredentials)
    }

    private fun setupViewPager() {
        // childFragmentManager and the view's lifecycle keep the page fragments nested
        // under this fragment.
        val pagerAdapter = ResumePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        binding.pager.adapter = pagerAdapter

        // The tab cases cover positions 0 and 1, matching getItemCount; each tab inflates the
        // custom layout before its text is set.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                0 -> {
                    tab.customView = LayoutInflater.from(context).inflate(
                        R.layout.bees_custom_tab, binding.tabLayout, false
                    )
                    tab.text = getString(R.string.rewards_tab_1)
                }
                1 -> {
                    tab.customView = LayoutInflater.from(context).inflate(
                        R.layout.bees_custom_tab, binding.tabLayout, false
                    )
                    tab.text = getString(R.string.rewards_tab_2)
                }
            }
        }.attach()
    }

    class ResumePagerAdapter(fa: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fa, lifecycle) {

        override fun getItemCount() = 2
        /**
         * Any position other than 0 yields the historic fragment, so the second tab shows history.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    GarneTorTargetCurrentFragment()
                }
                else -> {
                    GarneTorTargetHistoricFragment()
                }
            }
        }
    }

    /**
     * The message is posted to the main looper with a 100 ms delay; if the fragment has no
     * activity by then, activity is null and nothing is shown.
     */
    private fun handleEvent(event: GarneTorEvent) = when (event) {
        is GarneTorEvent.BossEvent -> {
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.runOnUiThread {
                    showBossReward(event)
                }
            }, 100)
        }
    }

    private fun showBossReward(event: GarneTorEvent.BossEvent) {
        // The event's streak value is formatted into the rewards_boss string.
        binding.textView1.text = getString(R.string.rewards_boss, event.streak)
    }

    private fun showLastUpdate(result: CampaignGroupsResult) = when (result) {
        is CampaignGroupsResult.LastUpdateResult -> {
            // Timestamps are printed in UTC; for example, volCobDateTime 3600000 shows as
            // "01/01/1970 01:00hs", while 0 selects the no-info message instead.
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")

            if (result.volCobDateTime != 0L)
                binding.textView3.text =
                    getString(R.string.daily_resume_lastupdate, dateFormat.format(Date(result.volCobDateTime)) + "hs")
            else
                binding.textView3.text =
                    getString(R.string.rewards_lastupdate_cob_vol_no_info)
            // Only this branch hides the loading indicator; the other result types leave the
            // screen unchanged.
            hideLoading()
        }
        is CampaignGroupsResult.HistoricCampaignGroupsResult,
        is CampaignGroupsResult.CurrentCampaignGroupsResult,
        is CampaignGroupsResult.IdleResult -> {}
    }

    /**
     * Both observers are created with the fragment and reused each time onCreateView subscribes
     * them.
     */
    private val resultObserver = Observer<CampaignGroupsResult>(::showLastUpdate)
    private val eventObserver = EventObserver(::handleEvent)
}
