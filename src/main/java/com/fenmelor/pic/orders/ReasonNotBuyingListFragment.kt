/*
 * Shows the reasons for not buying for one order and records the reason the user taps. The
 * navigation arguments set the order type and order id on an activity-scoped OrderViewModel.
 * onViewCreated then subscribes to the view model's reasons LiveData and calls deleteReason.
 * onStateChanged routes each result that arrives: a list result binds the order and fills the
 * RecyclerView after a 100 ms delay, an empty result shows the loading indicator, and add or edit
 * results hide it and navigate up. A tapped reason goes back to the view model with the order id,
 * its codigo and its motivo.
 */
package com.fenmelor.pic.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ReasonNotBuyingListBinding
import articlelist.HistoricalOrderReason
import articlelist.ReasonNotBuyingAdapter
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.orders.ReasonNotBuyingResult
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.orders.adapter.IReasonNotBuyingCallback
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.navigateUp
import event.EventObserver
import pedidos.viewmodel.BaseFragment
import javax.inject.Inject

class ReasonNotBuyingListFragment : BaseFragment() {

    // Fields
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: OrderViewModel
    lateinit var binding: ReasonNotBuyingListBinding
    private var adapter: ReasonNotBuyingAdapter? = null
    private var pedido: Pedido? = null
    private var pedidoItems: List<PedidoItem>? = null
    private var firstItemId: Long = 0
    private var hasItems = false
    private val featureEnabled: Boolean = MyApp.getInstance().prefsRepository.isFeatureEnabled

    private val resultObserver: EventObserver<ReasonNotBuyingResult> =
        EventObserver { onStateChanged(it) }

    /**
     * Each delayed branch posts to a Handler on the current thread and runs 100 ms later. The
     * follow-up then goes through activity?.runOnUiThread, so it does nothing if the fragment has
     * lost its activity by then.
     */
    private fun onStateChanged(result: ReasonNotBuyingResult) {
        when (result) {
            is ReasonNotBuyingResult.ReasonNotBuyingListResult -> {
                android.os.Handler().postDelayed({ dispatchLoaded(result) }, 100)
            }
            is ReasonNotBuyingResult.ReasonNotBuyingEmpty -> {
                showLoading(getString(R.string.loading))
            }
            is ReasonNotBuyingResult.AddReasonResult -> {
                android.os.Handler().postDelayed({ onClosed() }, 100)
            }
            is ReasonNotBuyingResult.EditReasonResult -> {
                // An edit result takes the same path as an add result: hide the loading indicator,
                // then navigate up.
                android.os.Handler().postDelayed({ onFailed() }, 100)
            }
        }
    }

    private fun dispatchLoaded(result: ReasonNotBuyingResult.ReasonNotBuyingListResult) {
        activity?.runOnUiThread { handleLoaded(result) }
    }

    private fun handleLoaded(result: ReasonNotBuyingResult.ReasonNotBuyingListResult) {
        bindPedido(result)
    }

    private fun onClosed() {
        activity?.runOnUiThread { dismissAndClose() }
    }

    private fun dismissAndClose() {
        hideLoading()
        onSupportNavigateUp()
    }

    private fun onFailed() {
        activity?.runOnUiThread { dismissAndFail() }
    }

    private fun dismissAndFail() {
        hideLoading()
        onSupportNavigateUp()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Scoped to the activity, so this view model, with its orderType and lastOrderId, is
        // shared with other fragments of the same activity instead of being created per fragment.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            OrderViewModel::class.java
        )
        binding = ReasonNotBuyingListBinding.inflate(inflater, container, false)
        val args = this.arguments
        // Without arguments, orderType and lastOrderId keep whatever the shared view model already
        // holds.
        if (args != null) {
            viewModel.orderType = ReasonNotBuyingListFragmentArgs.fromBundle(args).subTitleDatosPDV
            viewModel.lastOrderId = ReasonNotBuyingListFragmentArgs.fromBundle(args).pedidoID
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs the view again.
        AnalyticsLogger.logScreenView(requireContext(), "Motivo_No_Compra")
    }

    fun onSupportNavigateUp(): Boolean {
        navigateUp()
        // Always reports the navigation as handled.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // results never reach a binding whose view is gone.
        viewModel.observe(this.viewLifecycleOwner, viewModel.getReasonsLiveData(), resultObserver)
        // Called with the id read from the arguments in onCreateView. The list itself is bound
        // only when the observed LiveData delivers a list result.
        viewModel.deleteReason(
            viewModel.lastOrderId
        )
        // Tied to the view lifecycle, so the callback is removed with the view. While it is
        // registered, back presses navigate up instead of using the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onSupportNavigateUp()
                }
            }
        )
    }

    fun bindPedido(result: ReasonNotBuyingResult.ReasonNotBuyingListResult) {
        // The host activity must implement OnMainActivityView, or this cast throws
        // ClassCastException.
        val subTitleHost = this.activity as OnMainActivityView
        subTitleHost.setSubtitle(viewModel.currentClient.nombre)
        pedido = result.pedido
        viewModel.lastOrderId = pedido?.id ?: -1L
        // pedido is passed with !!, so this step requires result.pedido to be non-null.
        pedidoItems =
            MyApp.getInstance().orderRepository.getOrderItems(
                pedido!!
            )
        // hasItems picks what a tap does. For an order with at least one item, a tapped reason
        // goes to changeReturnReason; for a null or empty item list, it goes to returnOrderItem.
        if ((pedidoItems != null) && (pedidoItems!!.size > 0)) {
            hasItems = true
            firstItemId = pedidoItems!![0].id
        } else {
            hasItems = false
        }
        binding.itemsRecyclerView.setHasFixedSize(false)
        val layoutManager = LinearLayoutManager(context)
        binding.itemsRecyclerView.layoutManager = layoutManager
        binding.itemsRecyclerView.addItemDecoration(BottomSpacingDecoration(2))

        // The adapter shows result.reasons. The callback reads lastOrderId when the tap happens,
        // not when the adapter is built.
        adapter = ReasonNotBuyingAdapter(
            result.reasons,
            object : IReasonNotBuyingCallback {
                override fun onReasonNotBuyingClick(
                    historicalOperationOrder: HistoricalOrderReason,
                    position: Int
                ) {
                    if (hasItems) {
                        viewModel.changeReturnReason(
                            viewModel.lastOrderId,
                            historicalOperationOrder.codigo,
                            historicalOperationOrder.motivo
                        )
                    } else {
                        viewModel.returnOrderItem(
                            viewModel.lastOrderId,
                            historicalOperationOrder.codigo,
                            historicalOperationOrder.motivo
                        )
                    }
                }

            }
        )
        binding.itemsRecyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
        // Clears the indicator that an empty result may have shown, once the list is on screen.
        hideLoading()
    }
}
