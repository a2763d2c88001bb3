/*
 * Shows historic campaign groups, sharing the activity-scoped GarneTorTargetViewModel with the
 * current fragment. Once its view exists, it builds an empty list adapter, subscribes to
 * historicResult for the view's lifetime and calls loadHistoric. Only HistoricCampaignGroupsResult
 * is acted on: its groups replace the list contents 200 ms after it arrives. Idle, current and
 * last-update results are ignored, and no loading indicator is shown.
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
import com.fenmelor.pic.domain.dailyresumetarget.CampaignGroupsResult
import garnetor.ui.GarneTorAdapter
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment

class GarneTorTargetHistoricFragment : BaseFragment() {
	@Inject lateinit var viewModelFactory: ViewModelProvider.Factory
	lateinit var viewModel: GarneTorTargetViewModel
	lateinit var binding: GarneTorTargetBinding
	var adapter: GarneTorAdapter? = null

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
				.get(GarneTorTargetViewModel::class.java)
		binding = GarneTorTargetBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		viewModel.removeObservers(viewLifecycleOwner)
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupRecyclerView()
		viewModel.observe(viewLifecycleOwner, viewModel.historicResult, resultObserver)
		viewModel.loadHistoric()
	}

	private fun setupRecyclerView() {
		binding.list.setHasFixedSize(true)
		// Removing the item animator makes setItems changes appear without RecyclerView's default
		// add, remove and change animations.
		binding.list.setItemAnimator(null)
		binding.list.layoutManager = LinearLayoutManager(context)
		adapter = GarneTorAdapter(ArrayList(), false)
		binding.list.adapter = adapter
		adapter?.notifyDataSetChanged()
	}

	private val resultObserver = Observer<CampaignGroupsResult> { result ->
		handleResult(result)
	}

	private fun handleResult(result: CampaignGroupsResult) {
		when (result) {
			is CampaignGroupsResult.IdleResult -> {

			}
			is CampaignGroupsResult.CurrentCampaignGroupsResult -> {

			}
			is CampaignGroupsResult.HistoricCampaignGroupsResult -> {
				// The delayed post runs on the main thread after 200 ms; if the fragment has been
				// detached by then, activity is null and the list is left unchanged.
				Handler(Looper.getMainLooper()).postDelayed({
					activity?.runOnUiThread {
						adapter?.setItems(result.groupCampaigns.toList())
					}
				}, 200)
			}
			is CampaignGroupsResult.LastUpdateResult -> {

			}
		}
	}
}
