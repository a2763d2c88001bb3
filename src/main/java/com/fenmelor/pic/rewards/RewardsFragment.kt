/*
 * Runs the rewards screen, which shows last-update times, a boss name, the seller language code
 * and a two-tab pager with campaign and list pages. The view model comes from the activity scope
 * through the injected factory. onCreateView inflates the binding, attaches resultObserver and
 * eventObserver to the view lifecycle, and then asks the model to open and load the detail.
 * Results come back through handleResult and events through handleEvent, and both write into the
 * binding. onDestroyView removes the observers before the view goes away.
 */
package com.fenmelor.pic.rewards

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
import com.fenmelor.pic.domain.rewards.CampaignGroupsResult
import com.fenmelor.pic.domain.rewards.CampaignGroupsResult.EmptyCampaignGroupsResult
import com.fenmelor.pic.domain.rewards.CampaignGroupsResult.GetCurrentCampaignGroupsResult
import com.fenmelor.pic.domain.rewards.CampaignGroupsResult.GetHistoricCampaignGroupsResult
import com.fenmelor.pic.domain.rewards.CampaignGroupsResult.GetLastUpdateResult
import com.fenmelor.pic.domain.rewards.RewardsEvent
import com.fenmelor.pic.domain.rewards.RewardsEvent.BossLoaded
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.RewardsBinding
import app.rewards.RewardsCampaignsFragment
import app.rewards.RewardsListFragment
import app.rewards.RewardsViewModel
import event.EventObserver
import pedidos.viewmodel.BaseFragment
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.TimeZone
import javax.inject.Inject

class RewardsFragment : BaseFragment() {

    /**
     * Must be injected before onCreateView runs, because reading an unset lateinit there throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: RewardsViewModel
    lateinit var binding: RewardsBinding

    /**
     * The last pager position reported by the page callback; it starts at 0, which is the first
     * tab.
     */
    var currentPage = 0

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps its fields, such as currentPage, across configuration changes,
        // while the view is still rebuilt.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the host activity rather than this fragment, so the same RewardsViewModel
        // instance outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RewardsViewModel::class.java]

        binding = RewardsBinding.inflate(inflater, container, false)

        // Both observers are bound to viewLifecycleOwner, so updates stop reaching the binding
        // once the view is destroyed.
        viewModel.observe(viewLifecycleOwner, viewModel.loadingState, resultObserver)
        viewModel.observe(viewLifecycleOwner, viewModel.pointsState, eventObserver)

        // Observers are already attached before the open and load requests are made.
        viewModel.openDetail()

        viewModel.loadDetail()
        return binding.root
    }

    override fun onDestroyView() {
        // Observers are cleared while viewLifecycleOwner is still valid, before super tears the
        // view down.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
        })

        bindSeller()
        setupTabs()

        // Keeps one page on each side of the current one alive; with only two pages, both stay
        // created.
        binding.viewPager.offscreenPageLimit = 1
    }

    private val resultObserver = Observer<CampaignGroupsResult> {
        handleResult(it)
    }

    private val eventObserver = EventObserver<RewardsEvent> { handleEvent(it) }

    /**
     * Only GetLastUpdateResult changes the UI; the other three result types are ignored.
     */
    private fun handleResult(result: CampaignGroupsResult) {
        when (result) {
            is GetCurrentCampaignGroupsResult -> { }
            is GetHistoricCampaignGroupsResult -> { }
            is GetLastUpdateResult -> {
                // The timestamps are epoch milliseconds shown as UTC wall time, so 86400000
                // becomes "02/01/1970 00:00" with "hs" appended.
                val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm")
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                // A value of 0 means no timestamp, and the "no info" string is shown instead of a
                // formatted date.
                if (result.volCobDateTime != 0L) {
                    // java.sql.Date extends java.util.Date, so the formatter accepts it directly.
                    val date = formatter.format(Date(result.volCobDateTime)) + "hs"
                    binding.textView6.text = getString(R.string.rewards_lastupdate_cob_vol, date)
                } else {
                    binding.textView6.text = getString(R.string.rewards_lastupdate_cob_vol_no_info)
                }
                // The census timestamp follows the same zero rule but is checked on its own, so
                // one text can show a date while the other shows no info.
                if (result.censoDateTime != 0L) {
                    val date = formatter.format(Date(result.censoDateTime)) + "hs"
                    binding.textView2.text = getString(R.string.rewards_lastupdate_censo, date)
                } else {
                    binding.textView2.text = getString(R.string.rewards_lastupdate_censo_no_info)
                }
            }
            is EmptyCampaignGroupsResult -> {}
        }
    }

    private fun handleEvent(event: RewardsEvent) {
        when (event) {
            is BossLoaded -> {
                // The boss name is applied 100 ms later from the main looper instead of during the
                // event callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    showBossOnUi(event)
                }, 100L)
            }
        }
    }

    private fun showBossOnUi(event: RewardsEvent) {
        // When the fragment has no activity, the boss name is dropped; otherwise the block runs at
        // once, since the delayed runnable is already on the main thread.
        activity?.runOnUiThread {
            showBoss(event)
        }
    }

    private fun showBoss(event: RewardsEvent) {
        // The cast holds only because handleEvent calls this path from the BossLoaded branch
        // alone.
        binding.textView1.text = getString(R.string.rewards_boss, (event as BossLoaded).bossName)
    }

    private fun bindSeller() {
        val languageCode = viewModel.getLanguageUpper()
        binding.textView4.text = getString(R.string.rewards_seller, languageCode)
    }

    private fun setupTabs() {
        // The adapter has to be set before attach below, because TabLayoutMediator refuses to
        // attach to a ViewPager2 that has no adapter.
        binding.viewPager.adapter = RewardsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)

        // Positions 0 and 1 each get the same inflated custom tab layout and then their own title;
        // no other position exists, since the adapter reports 2 items.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.customView = LayoutInflater.from(context).inflate(
                        R.layout.bees_custom_tab,
                        binding.tabLayout,
                        false
                    )

                    tab.text = getString(R.string.rewards_tab_1)
                }
                1 -> {
                    tab.customView = LayoutInflater.from(context).inflate(
                        R.layout.bees_custom_tab,
                        binding.tabLayout,
                        false
                    )

                    tab.text = getString(R.string.rewards_tab_2)
                }
            }
        }.attach()
    }

    /**
     * Built from childFragmentManager and the fragment view lifecycle, so page fragments are owned by
     * this fragment and not by the activity.
     */
    class RewardsPagerAdapter(
        fa: FragmentManager,
        lifecycle: Lifecycle
    ): FragmentStateAdapter(fa, lifecycle) {
        /**
         * This count must match the tab positions handled in setupTabs.
         */
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Every position other than 0 gets the list page.
            when (position) {
                0 -> return RewardsCampaignsFragment()
                else -> return RewardsListFragment()
            }
        }
    }
}
