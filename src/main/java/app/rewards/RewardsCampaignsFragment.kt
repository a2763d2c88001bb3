/*
 * Shows the current rewards campaign groups in a list driven by the activity-scoped
 * RewardsViewModel. Once the view exists, it builds an empty adapter, subscribes to
 * campaignsResult and asks the view model to load campaigns. Each emitted result goes through
 * onResult to handleState. An empty result shows a loading message, while a current-campaigns
 * result is posted 200 ms later to the UI thread, where loading is hidden and the groups replace
 * the adapter's items. Observers are dropped in onDestroyView, so each recreated view subscribes
 * again.
 */
package app.rewards

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.rewards.CampaignGroupsResult
import app.databinding.RewardsActiveBinding
import app.rewards.ui.RewardCampaignsAdapter
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

class RewardsCampaignsFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: RewardsViewModel
    lateinit var binding: RewardsActiveBinding
    private var adapter: RewardCampaignsAdapter? = null

    /**
     * One observer instance is kept in a field so the same object is registered on every view
     * creation.
     */
    private val resultObserver = Observer<CampaignGroupsResult> { onResult(it) }

    private fun setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts with an empty list and is filled later by applyResult, so the list is
        // blank until the delayed result arrives.
        adapter = RewardCampaignsAdapter(arrayListOf(), true).also { newAdapter ->
            binding.recyclerView.adapter = newAdapter
        }
        adapter?.notifyDataSetChanged()
    }

    private fun dispatchResult(result: CampaignGroupsResult) {
        // If the fragment is no longer attached, activity is null and the result is silently
        // dropped.
        activity?.runOnUiThread {
            applyResult(result)
        }
    }

    private fun applyResult(result: CampaignGroupsResult) {
        hideLoading()
        // The cast holds only because handleState routes nothing but
        // GetCurrentCampaignGroupsResult here; any other subtype would throw ClassCastException.
        adapter?.setItems((result as CampaignGroupsResult.GetCurrentCampaignGroupsResult).groupCampaigns.toList())
    }

    private fun onResult(result: CampaignGroupsResult) {
        handleState(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the fragment instance, and with it the adapter field, across configuration changes
        // while the view is rebuilt.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the activity, so this fragment and RewardsListFragment share the same view
        // model instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RewardsViewModel::class.java)
        binding = RewardsActiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while viewLifecycleOwner still refers to the view being
        // torn down.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        // The subscription is bound to the view lifecycle, and the load is requested only after it
        // is in place.
        viewModel.observe(viewLifecycleOwner, viewModel.campaignsResult, resultObserver)
        viewModel.loadCampaigns()
    }

    fun handleState(result: CampaignGroupsResult) {
        // For example, EmptyCampaignGroupsResult shows the loading text. A later
        // GetCurrentCampaignGroupsResult fills the list about 200 ms afterwards and hides the
        // loading indicator. Historic and last-update results are ignored here.
        when (result) {
            is CampaignGroupsResult.EmptyCampaignGroupsResult -> {
                showLoading(getString(R.string.rewards_loading_campaigns))
            }
            is CampaignGroupsResult.GetCurrentCampaignGroupsResult -> Handler(Looper.getMainLooper()).postDelayed({ dispatchResult(result) }, 200L)
            is CampaignGroupsResult.GetHistoricCampaignGroupsResult -> { }
            is CampaignGroupsResult.GetLastUpdateResult -> { }
        }
    }
}
