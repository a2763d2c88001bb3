/*
 * Shows the current campaign groups in a list. It takes the GarneTorTargetViewModel scoped to the
 * host activity, builds an empty adapter, subscribes to the view model's current results for the
 * view's lifetime and asks it to load. An idle result shows a loading indicator. 200 ms after a
 * current result arrives, the indicator is hidden and the groups replace the list contents.
 * Historic and last-update results are ignored here.
 */
package app.viewmodel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.GarneTorTargetBinding
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.dailyresumetarget.CampaignGroupsResult
import garnetor.ui.GarneTorAdapter
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment

class GarneTorTargetCurrentFragment : BaseFragment() {
	@Inject lateinit var viewModelFactory: ViewModelProvider.Factory
	lateinit var viewModel: GarneTorTargetViewModel
	lateinit var binding: GarneTorTargetBinding
	var adapter: GarneTorAdapter? = null

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		// Using requireActivity() as the store owner means this fragment and the historic one get
		// the same view model instance, so they share its LiveData.
		viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
				.get(GarneTorTargetViewModel::class.java)
		binding = GarneTorTargetBinding.inflate(inflater, container, false)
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
		viewModel.observe(viewLifecycleOwner, viewModel.currentResult, resultObserver)
		viewModel.loadCurrent()
	}

	fun setupRecyclerView() {
		binding.list.setHasFixedSize(true)
		binding.list.layoutManager = LinearLayoutManager(context)
		adapter = GarneTorAdapter(ArrayList(), true)
		binding.list.adapter = adapter
		adapter?.notifyDataSetChanged()
	}

	val resultObserver = Observer<CampaignGroupsResult> { result ->
		handleResult(result)
	}

	fun handleResult(result: CampaignGroupsResult) {
		when (result) {
			is CampaignGroupsResult.IdleResult -> {
				showLoading(getString(R.string.rewards_loading_campaigns))
			}
			is CampaignGroupsResult.CurrentCampaignGroupsResult -> {
				// hide loading dialog after a short delay
				Handler(Looper.getMainLooper()).postDelayed({
					// activity?. skips the update if the fragment was detached during the delay;
					// on the main looper, runOnUiThread runs the block straight away.
					activity?.runOnUiThread {
						hideLoading()
						adapter?.setItems(result.groupCampaigns.toList())
					}
				}, 200)
			}
			is CampaignGroupsResult.HistoricCampaignGroupsResult -> {

			}
			is CampaignGroupsResult.LastUpdateResult -> {

			}
		}
	}
}
