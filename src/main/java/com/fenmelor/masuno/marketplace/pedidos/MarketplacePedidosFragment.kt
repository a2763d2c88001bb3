/*
 * Shows a client's marketplace orders in a list. onCreateView reads the client code, section type
 * and chart id from the navigation arguments and starts observing the shared ViewModel's order
 * states. onViewCreated then builds the list and asks for the first load. A loading state shows
 * the spinner. Data fills the adapter, or shows an empty-state card when there are no orders. An
 * error opens a retry/cancel dialog whose answer either reloads with the same arguments or leaves
 * the screen.
 */
package com.fenmelor.masuno.marketplace.pedidos

import com.fenmelor.pic.bees.pedidos.adapter.BeesPedidoAdapter
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenmelor.masuno.R
import com.fenmelor.masuno.util.enums.MKTPlaceSectionType
import com.fenmelor.pic.domain.bees.BeesPedidosState
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.showCustomDialogYesNo
import com.fenmelor.pic.util.showCustomViewDialog
import app.databinding.MarketPlaceOrdersBinding
import event.EventObserver
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment

class MarketplacePedidosFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with other fragments of the
     * same activity and outlives this view.
     */
    lateinit var viewModel: MarketplacePedidosViewModel
    lateinit var binding: MarketPlaceOrdersBinding
    private var ordersAdapter: BeesPedidoAdapter? = null

    /**
     * Filled from arguments in onCreateView and read by fetchClientName and every loadPedidos
     * call.
     */
    private lateinit var clientCode: String
    /**
     * Holds an MKTPlaceSectionType ordinal from the arguments, compared with the DAILY and MONTH
     * ordinals.
     */
    private var sectionType: Int = 0
    /**
     * Taken from the chart argument and passed unchanged into each loadPedidos call.
     */
    private var filterId: Int = 0

    companion object {
        private val TAG = "MarketPlacePedidosFragment"
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Keeps this instance, and with it the fields parsed from arguments, across configuration
        // changes.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    /**
     * Data and error states are handled after a 100 ms delay on the UI thread, while loading shows
     * the spinner at once.
     */
    private val eventObserver: EventObserver<BeesPedidosState> = EventObserver {
        when (it) {
            is BeesPedidosState.PedidosData -> {

                // The delayed block goes through activity?.runOnUiThread, so it does nothing if
                // the fragment has lost its activity by then.
                Handler().postDelayed({
                    activity?.runOnUiThread {
                        run {
                            showOrders(it)
                        }
                    }
                }, 100)
            }
            is BeesPedidosState.PedidosError -> {
                Handler().postDelayed({
                    activity?.runOnUiThread {
                        run {
                            showErrorDialog()
                        }
                    }
                }, 100)
            }
            is BeesPedidosState.PedidosLoading -> {
                showLoading(getString(R.string.loading))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[MarketplacePedidosViewModel::class.java]

        viewModelDialog?.observe(viewLifecycleOwner, viewModelDialog!!.events, dialogResultObserver)

        binding = MarketPlaceOrdersBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)

        // Must run before fetchClientName below and before setupRecyclerView in onViewCreated,
        // since both read clientCode.
        arguments?.let {
            clientCode = MarketplacePedidosFragmentArgs.fromBundle(it).clientCode
            sectionType = MarketplacePedidosFragmentArgs.fromBundle(it).sectionType
            filterId = MarketplacePedidosFragmentArgs.fromBundle(it).chart
        }

        viewModel.observe(viewLifecycleOwner, viewModel.pedidos, eventObserver)

        viewModel.fetchClientName(clientCode)

        // Monthly sections swap the empty-state text for the monthly wording.
        if (sectionType == MKTPlaceSectionType.MONTH.ordinal) {
            binding.textView.setText(R.string.no_order_monthly)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Uses the same owner that was passed to observe in onCreateView.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Any section other than DAILY, MONTH included, is logged as the monthly screen.
        if (sectionType == MKTPlaceSectionType.DAILY.ordinal) {
            AnalyticsLogger.logScreenView(requireContext(), "Bees_Pedidos_Diario")
        } else {
            AnalyticsLogger.logScreenView(requireContext(), "Bees_Pedidos_Mensual")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener {
            onMonthlyInfoClick(it)
        }
        // Runs after onCreateView, so clientCode and filterId are already set when this triggers
        // the first load.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(BottomSpacingDecoration(30))
        // Starts empty; items arrive only through updateItems in showOrders.
        ordersAdapter = BeesPedidoAdapter(ArrayList())
        binding.recyclerView.adapter = ordersAdapter
        ordersAdapter?.notifyDataSetChanged()
        viewModel.loadPedidos(clientCode, sectionType, filterId)
    }

    private fun showOrders(state: BeesPedidosState) {
        // The observer calls this only for PedidosData, which the cast relies on. An empty list
        // shows the empty-state card and hides both the list and the info icon.
        if ((state as BeesPedidosState.PedidosData).pedidos.isEmpty()) {
            hideLoading()
            binding.cardView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.imageView.visibility = View.GONE
            return
        }
        // Shows the list and hands the orders to the adapter before hiding the spinner.
        binding.recyclerView.visibility = View.VISIBLE
        ordersAdapter?.updateItems(state.pedidos)

        hideLoading()
    }

    private fun showErrorDialog() {
        hideLoading()
        // Not cancelable, so the user must pick retry or cancel; the tag routes that choice to
        // onCustomDialogConfirm or onCustomDialogCancel.
        showCustomDialogYesNo(
            title = getString(R.string.bees_pedidos_error_title),
            message = getString(R.string.bees_pedidos_error_message),
            ok = getString(R.string.bees_pedidos_error_retry),
            cancel = getString(R.string.cancel),
            icon = R.drawable.ic_dialog_error,
            cancelable = false,
            tag = "MARKETPLACE_PEDIDOS_ERROR"
        )
    }

    override fun onCustomDialogCancel(dialogName: String?) {
        when (dialogName) {
            "MARKETPLACE_PEDIDOS_ERROR" -> {
                // Cancelling the error dialog leaves this screen.
                activity?.onBackPressed()
            }
            else -> {}
        }
    }

    override fun onCustomDialogConfirm(dialogName: String?) {
        when (dialogName) {
            "MARKETPLACE_PEDIDOS_ERROR" -> {
                // Retry reloads with the same client, section and chart arguments as the first
                // load.
                viewModel.loadPedidos(clientCode, sectionType, filterId)
            }
            else -> {}
        }
    }

    private fun onMonthlyInfoClick(view: View) {
        // The info dialog opens only for monthly sections; in other sections the click does
        // nothing.
        if (sectionType == MKTPlaceSectionType.MONTH.ordinal) {
            showCustomViewDialog(
                title = getString(R.string.bees_pedidos_client_monthly_title),
                view = R.layout.view_bees_custom_dialog_monthly_pedidos,
                tag = "",
                colorOk = R.drawable.ic_dialog_information
            )
        }
    }
}
