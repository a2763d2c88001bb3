/*
 * Shows a list of sellers with an average time and a role-dependent label, fed by the weekly load
 * of the shared productivity view model. The view asks for the data when it is created and on
 * pull-to-refresh. It then observes sellerDailyResult, where Idle shows the loading indicator. A
 * detail result stores the sellers in the view model, then, after a short delay, updates the
 * adapter and text and hides the loading. Observers are removed again when the view is destroyed.
 */
package com.fenmelor.masuno.productivity.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentProductivityDetailBinding
import app.timeline.TimelineAdapter
import com.fenmelor.masuno.R
import com.fenmelor.masuno.domain.productivity.LoadProductivityResult
import com.fenmelor.masuno.productivity.ProductivityViewModel
import javax.inject.Inject
import productivity.detail.di.Seller
import pedidos.viewmodel.BaseFragment

class ProductivityDetailFragment : BaseFragment() {

    /**
     * Stays null until setupRecyclerView runs; the ?. calls skip adapter updates before then.
     */
    private var adapter: TimelineAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: ProductivityViewModel

    lateinit var binding: FragmentProductivityDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //TODO: cancelar peticiones si es nuevo? retainInstance?
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to the activity, so other fragments of the same activity share this instance. It
        // must be assigned here, before observe below and before setupRecyclerView reads it.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductivityViewModel::class.java)
        binding = FragmentProductivityDetailBinding.inflate(inflater, container, false)
        //TODO: Disable Refresh at load?
        viewModel.observe(viewLifecycleOwner, viewModel.sellerDailyResult, resultObserver)

        binding.refreshLayout.setOnRefreshListener { refreshData() }

        // Runs each time the view is created, so recreating the view starts a new load.
        viewModel.requestWeekly()

        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with the observe call in onCreateView, so a destroyed view gets no further
        // results.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Hides the card only when sellers remain from an earlier load; otherwise the card keeps
        // its layout visibility until a result arrives.
        if (viewModel.sellers.isNotEmpty())
            binding.detailCard.visibility = View.GONE

        binding.productivityList.setHasFixedSize(true)
        binding.productivityList.setNestedScrollingEnabled(false)
        binding.productivityList.layoutManager = LinearLayoutManager(context)
        // The adapter receives the current list object. handleResult later replaces
        // viewModel.sellers with a new list, so new data reaches the adapter only through
        // updateItems.
        adapter = TimelineAdapter(viewModel.sellers, context, viewModel.hasOtherData())
        binding.productivityList.adapter = adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * average fills the title. For the label, hasOtherData true gives the seller text. Otherwise a
     * userToken equal to "DistribuidorSupervisor" gives the supervisor text, and any other value
     * gives the leader text. All three use userName.
     */
    private fun showAverage(average: String) {
        binding.titleText.text = resources.getString(R.string.productividad_promedio_pdv, average)
        binding.totalText.text =
            if (viewModel.hasOtherData())
                resources.getString(R.string.productivity_seller, viewModel.userName)
            else {
                if (viewModel.userToken == "DistribuidorSupervisor")
                    resources.getString(R.string.productivity_supervirsor, viewModel.userName)
                else
                    resources.getString(R.string.productivity_leader, viewModel.userName)
            }
    }

    private val resultObserver: Observer<LoadProductivityResult> =
        object : Observer<LoadProductivityResult> {
            override fun onChanged(getProductivityDetailDailyInfoUseCaseResult: LoadProductivityResult) {
                handleResult(getProductivityDetailDailyInfoUseCaseResult)
            }
        }

    private fun handleResult(result: LoadProductivityResult) {
        // Only Idle and DetailDailyInfoResult are handled; any other result changes nothing, so
        // the loading indicator stays up.
        if (result is LoadProductivityResult.Idle)
            showLoading(getString(R.string.loading))
        if (result is LoadProductivityResult.DetailDailyInfoResult) {
            // Sellers are stored before the delay, so the view model holds them even if the
            // delayed update never applies.
            viewModel.sellers = result.clientsInRouteDetail.toMutableList()
            val handler = Handler(Looper.getMainLooper())
            // The update is posted to the main looper to run 100 ms later, not immediately.
            handler.postDelayed({
                dispatchResultToUi(result)
            }, 100)
        }
    }

    private fun dispatchResultToUi(result: LoadProductivityResult.DetailDailyInfoResult) {
        // This already runs on the main thread, so runOnUiThread runs the block at once. A
        // detached fragment has no activity, so nothing is applied and the loading indicator is
        // not hidden.
        activity?.runOnUiThread { applyResult(result) }
    }

    private fun applyResult(result: LoadProductivityResult.DetailDailyInfoResult) {
        // The list and text are updated before the loading indicator is hidden.
        updateSellerList(viewModel.sellers)
        showAverage(result.timeInClients)
        hideLoading()
    }

    private fun updateSellerList(sellerList: MutableList<Seller>) {
        adapter?.updateItems(sellerList)
        // The card is visible only while there are no sellers.
        if (viewModel.sellers.isNotEmpty()) {
            binding.detailCard.visibility = View.GONE
        } else
            binding.detailCard.visibility = View.VISIBLE
    }

    /*
   * Vuelve a pedir los datos y detiene el indicador de refresco
   */
    private fun refreshData() {
        // The refresh spinner is cleared right after the request is sent, not when data arrives;
        // the Idle result shows loading instead.
        viewModel.requestWeekly()
        binding?.let {
            it.refreshLayout.isRefreshing = false
        }
    }

    companion object

}
