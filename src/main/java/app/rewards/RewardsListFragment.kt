/*
 * Shows historic rewards campaign groups in a list backed by the same activity-scoped
 * RewardsViewModel as the campaigns screen. Once the view exists, it builds an empty adapter,
 * subscribes to listResult and calls loadList. Only a GetHistoricCampaignGroupsResult changes the
 * screen: it is posted 200 ms later, then run on the UI thread to replace the adapter's items. No
 * loading indicator is shown or hidden here. Observers are removed in onDestroyView.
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
import com.fenmelor.pic.domain.rewards.CampaignGroupsResult
import app.databinding.RewardsActiveBinding
import app.rewards.ui.RewardCampaignsAdapter
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

class RewardsListFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: RewardsViewModel
    lateinit var binding: RewardsActiveBinding
    private var adapter: RewardCampaignsAdapter? = null

    private val resultObserver = Observer<CampaignGroupsResult> { onResult(it) }

    private fun setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        // With the item animator removed, replacing the whole item list redraws without change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Same adapter type as the campaigns screen but constructed with false, and it starts
        // empty until a historic result arrives.
        adapter = RewardCampaignsAdapter(arrayListOf(), false).also { newAdapter ->
            binding.recyclerView.adapter = newAdapter
        }
        adapter?.notifyDataSetChanged()
    }

    private fun handleState(result: CampaignGroupsResult) {
        // For example, a GetHistoricCampaignGroupsResult fills the list after about 200 ms. Empty,
        // current and last-update results leave the list untouched.
        when (result) {
            is CampaignGroupsResult.EmptyCampaignGroupsResult -> { }
            is CampaignGroupsResult.GetCurrentCampaignGroupsResult -> { }
            is CampaignGroupsResult.GetHistoricCampaignGroupsResult -> Handler(Looper.getMainLooper()).postDelayed({ dispatchResult(result) }, 200L)
            is CampaignGroupsResult.GetLastUpdateResult -> { }
        }
    }

    private fun dispatchResult(result: CampaignGroupsResult) {
        // A null activity means the fragment is detached, and the result is discarded.
        activity?.runOnUiThread { applyResult(result) }
    }

    private fun applyResult(result: CampaignGroupsResult) {
        // The cast is safe only through handleState, which forwards nothing but historic results.
        adapter?.setItems((result as CampaignGroupsResult.GetHistoricCampaignGroupsResult).groupCampaigns.toList())
    }

    private fun onResult(result: CampaignGroupsResult) {
        handleState(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained instance keeps the adapter field alive across configuration changes.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This instance is shared with other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RewardsViewModel::class.java)
        binding = RewardsActiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        // The fragment subscribes to listResult, then triggers loadList, which hands the list use
        // case a pending-state request.
        viewModel.observe(viewLifecycleOwner, viewModel.listResult, resultObserver)
        viewModel.loadList()
    }
}
