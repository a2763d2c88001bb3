/*
 * Shows the history of a point of sale's operations as a list, and lets the user open, delete or
 * repeat each one. onCreateView copies the navigation arguments into an OrderViewModel scoped to
 * the activity. onViewCreated attaches stateObserver and calls reloadItems. Each result from the
 * view model is posted 100 ms later to the UI thread, where showOrders builds a fresh adapter.
 * Delete and repeat taps store the row's order in selectedPedido, pass guard checks, then open a
 * confirm dialog whose tag routes the answer in onCustomDialogConfirm.
 */
package com.fenmelor.pic.orders

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.history.HistoricalOperationOrderItemListModel
import articlelist.HistoricalOperationOrderAdapter
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.orders.PedidoBorrarResult
import com.fenmelor.pic.main.MainActivity
import com.fenmelor.pic.main.OnMainActivityView
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.checkin.CheckinEntity
import com.fenmelor.pic.orders.adapter.IHistoricalOperationOrderCallback
import com.fenmelor.pic.util.FirebaseSync
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.BottomSpacingDecoration
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.ConditionOrder
import com.fenmelor.pic.util.DialogUtils.navigateUp
import com.fenmelor.pic.util.DialogUtils.navigate
import com.fenmelor.pic.util.DialogUtils.showCustomDialog
import com.fenmelor.pic.util.DialogUtils.showConfirmDialog
import event.EventObserver
import formatting.CurrencyFormatter
import config.FeatureFlags
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject
import pedidos.viewmodel.BaseFragment
import app.databinding.FragmentHistoricalOperationOrderListBinding
import events.OperationEvent

class HistoricalOperationOrderListFragment: BaseFragment() {

    /**
     * Injected before onCreateView runs, because onCreateView reads it to build the view model.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained from the activity's ViewModelProvider, so the position, orderType and orderCodeText
     * set here are seen by any other fragment that gets OrderViewModel from the same activity.
     */
    lateinit var viewModel: OrderViewModel

    lateinit var binding: FragmentHistoricalOperationOrderListBinding
    /**
     * Replaced by a new instance on every showOrders call and stays null until the first data
     * result arrives.
     */
    private var adapter: HistoricalOperationOrderAdapter? = null

    /**
     * Written by the delete and repeat row callbacks before their dialog opens, then read in
     * onCustomDialogConfirm. It keeps its value after the dialog closes, so a confirmation acts on
     * the last row that was tapped.
     */
    private var selectedPedido: Pedido? = null

    /**
     * Tags passed to showConfirmDialog. They are matched in onCustomDialogConfirm and
     * onCustomDialogCancel to tell which question the user answered.
     */
    companion object {
        private const val TAG_DIALOG_BORRAR = "TAG_DIALOG_BORRAR"
        private const val TAG_DIALOG_REPETIR = "TAG_DIALOG_REPETIR"
        private const val TAG_DIALOG_INGRESAR = "TAG_DIALOG_INGRESAR"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The activity, not this fragment, is the owner here, which is why the view model's fields
        // outlive this view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OrderViewModel::class.java)
        binding = FragmentHistoricalOperationOrderListBinding.inflate(inflater, container, false)

        // Obtenemos los datos recibidos (HistoricalOperationOrderListFragmentArgs)
        arguments?.let { bundle ->
            viewModel.position = HistoricalOperationOrderListFragmentArgs.fromBundle(bundle).tipoOperacion
            // Stored as orderType. updateTitles shows it as the subtitle, and both navigation
            // actions in the click handler receive it.
            val subTitleDatosPDV = HistoricalOperationOrderListFragmentArgs.fromBundle(bundle).subTitleDatosPDV
            viewModel.orderType = subTitleDatosPDV
            // Stored as orderCodeText, the value that reloadItems hands to the view model.
            val fechaSel = HistoricalOperationOrderListFragmentArgs.fromBundle(bundle).fechaSel
            viewModel.orderCodeText = fechaSel
        }

        // Si es 3 esconder total de venta
        binding.textView1.visibility = View.VISIBLE
        binding.textView2.visibility = View.VISIBLE
        // Position comes from the tipoOperacion argument. Only the value 3 hides both the total
        // (textView1) and the count (textView2).
        if( viewModel.position == 3 ) {
            binding.textView1.visibility = View.GONE
            binding.textView2.visibility = View.GONE
        }

        // When the base class supplies viewModelDialog, its events are observed only for the
        // lifetime of this view.
        viewModelDialog?.let { it.observe(viewLifecycleOwner, it.events, dialogResultObserver) }
        return binding.root
    }

    /**
     * The BORRAR branch asks the view model to cancel selectedPedido. REPETIR logs an analytics
     * event and then passes selectedPedido to updatePedido. INGRESAR only records the add-order
     * click.
     */
    override fun onCustomDialogConfirm(tag: String?) {
        super.onCustomDialogConfirm(tag)
        when (tag) {
            TAG_DIALOG_BORRAR -> {
                if (selectedPedido != null) {
                    selectedPedido?.let { viewModel.cancelOrder(it) }
                }
            }
            TAG_DIALOG_REPETIR ->{
                FirebaseSync.logAnalyticsEvent(
                    requireContext(),
                    "OPERACIONES_PEDIDO",
                    "REPETIR_OPERACION",
                    "repetir op"
                )
                if (selectedPedido != null)
                    selectedPedido?.let { viewModel.updatePedido(it) }
            }
            TAG_DIALOG_INGRESAR -> {
                trackAddOrderClick()
            }
        }
    }

    /**
     * Cancelling does nothing beyond the base class, and selectedPedido keeps its value until the
     * next row action overwrites it.
     */
    override fun onCustomDialogCancel(tag: String?) {
        super.onCustomDialogCancel(tag)
        when (tag) {
            TAG_DIALOG_REPETIR -> {}
            TAG_DIALOG_BORRAR -> {}
        }
    }

    /**
     * Every refresh in this fragment goes through here, using orderCodeText as set from the
     * fechaSel argument. The list on screen is rebuilt only when stateObserver later receives a
     * HistoricalOperationOrdersDataResult.
     */
    private fun reloadItems() {
        viewModel.deleteOrder(viewModel.orderCodeText)
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView while viewLifecycleOwner can still be read; after the
        // view is gone, reading it throws.
        viewModel.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    /**
     * Back presses are routed here by the callback registered in onViewCreated, and this always
     * reports the press as handled.
     */
    fun onSupportNavigateUp(): Boolean {
        navigateUp(this)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before reloadItems runs, so results produced by that first call
        // reach stateObserver.
        viewModel.observe(viewLifecycleOwner, viewModel.getHistoricalOrdersLiveData(), stateObserver)
        reloadItems()

        // Tied to viewLifecycleOwner, so the callback is removed with the view. It is enabled from
        // the start, which replaces the default back behaviour with navigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSupportNavigateUp()
            }
        })
    }

    /**
     * Idle shows the loading message, and a data result rebuilds the list. Both repeat and delete
     * results hide loading and reload, which requests a new data result. Each non-idle case waits
     * 100 ms on the current thread's looper and then goes through activity?.runOnUiThread. If the
     * fragment is detached by then, activity is null and the work is dropped.
     */
    private val stateObserver = EventObserver<PedidoBorrarResult> { event ->
        when (event) {
            is PedidoBorrarResult.BorrarPedidoIdle ->{
                showLoading(getString(R.string.loading))
            }
            is PedidoBorrarResult.HistoricalOperationOrdersDataResult -> {
                Handler().postDelayed({ postSuccessOnUi(event) }, 100)
            }

            is PedidoBorrarResult.RepitiendoPedidoResult -> {
                Handler().postDelayed({ postHideLoadingAndReload() }, 100)
            }

            is PedidoBorrarResult.BorrandoPedidoResult -> {
                Handler().postDelayed({ postHideLoadingAndReloadFailure() }, 100)
            }
        }
    }

    /**
     * Delivered on the main thread, and only while registered between onStart and onStop. Any
     * OperationEvent whose result is non-null reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OperationEvent) {
        if (event.result != null && event.result != null) {
            reloadItems()
        }
    }

    private fun postHideLoadingAndReload() {
        activity?.runOnUiThread { hideLoadingAndReload() }
    }

    private fun hideLoadingAndReload() {
        hideLoading()
        reloadItems()
    }

    private fun postHideLoadingAndReloadFailure() {
        activity?.runOnUiThread { hideLoadingAndReloadFailure() }
    }

    private fun hideLoadingAndReloadFailure() {
        hideLoading()
        reloadItems()
    }

    /**
     * The cast holds because postSuccessOnUi is called only from the
     * HistoricalOperationOrdersDataResult branch of stateObserver. Passing any other subtype would
     * throw ClassCastException.
     */
    private fun onSuccessOnUi(event: PedidoBorrarResult) {
        showOrders(event as PedidoBorrarResult.HistoricalOperationOrdersDataResult)
    }

    private fun postSuccessOnUi(event: PedidoBorrarResult) {
        activity?.runOnUiThread { onSuccessOnUi(event) }
    }

    /**
     * Runs on each data result. It sets the titles, configures the RecyclerView, builds a new
     * adapter with the row callbacks, fills the count and total, and finally hides the loading
     * message shown by the idle state.
     */
    fun showOrders(order: PedidoBorrarResult.HistoricalOperationOrdersDataResult) {

        // With no current client, the title is set to null.
        val currentClient = viewModel.currentClient
        var clientName: String? = null
        if (currentClient != null) {
            clientName = currentClient.nombre
        }

        updateTitles(clientName, viewModel.orderType)
        binding.recyclerView.setHasFixedSize(false)

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        // The decoration persists on the same RecyclerView across reloads, so the count check
        // stops a second 5-unit spacing from being added each time.
        if (binding.recyclerView.itemDecorationCount == 0)
            binding.recyclerView.addItemDecoration(BottomSpacingDecoration(5))

        // The rows for the adapter; their size is shown in textView2 as the number of operations.
        val strategy = order.orderListAdapter
        // The four view-model flags are read once here, so a change to them shows only after the
        // next data result.
        adapter = HistoricalOperationOrderAdapter(viewModel.isSalesCatalogEnabled,viewModel.canEditAfterSend(), viewModel.isEmpresaEnabled, viewModel.isOrderPromoEnabled,strategy, object :
            IHistoricalOperationOrderCallback {
            override fun onHistoricalOperationOrderClick(
                historicalOperationOrder: HistoricalOperationOrderItemListModel,
                position: Int
            ) {
                // The three checks cover every case, so exactly one runs per click. Example: a
                // type 3 row not yet sent opens the reason list for its order id. A sent type 3
                // row shows a warning. Type 1 opens the item list with 1, orderType, the id and
                // false.
                if (historicalOperationOrder.operationType == 3 && !historicalOperationOrder.wasOrderSent) {
                    val action = OrderFragmentDirections.actionToReasonNotBuyingListFragment(historicalOperationOrder.order.id.toLong(), viewModel.orderType)
                    navigate(this@HistoricalOperationOrderListFragment, action)
                    return
                }
                if (historicalOperationOrder.operationType == 3 && historicalOperationOrder.wasOrderSent) {
                    showCustomDialog(
                        this@HistoricalOperationOrderListFragment,
                        getString(R.string.dialog_advertencia_title),
                        getString(R.string.motivo_no_compra_enviado_popup_message),
                        getString(R.string.accept),
                        R.drawable.ic_dialog_warning
                    )
                    return
                }
                if(historicalOperationOrder.operationType != 3){
                    //pasamos operation name a codigo de operacion
                    val action = OrderFragmentDirections.actionToOrderItemListFragment(historicalOperationOrder.operationType,
                        viewModel.orderType,
                        historicalOperationOrder.order.id.toLong(), false)
                    navigate(this@HistoricalOperationOrderListFragment, action)
                    return
                }
            }

            override fun onHistoricalOperationOrderBorrarPedidoItemEvent(historicalOperationOrder: HistoricalOperationOrderItemListModel, position: Int) {
                // Stored before any check, so even a blocked attempt replaces the previous
                // selection.
                selectedPedido = historicalOperationOrder.order
                // Control de checkin/checkout
                if((viewModel.isCheckinModuleEnabled() && FeatureFlags.isCheckinCheckoutEnabled()) && selectedPedido != null){
                    if (selectedPedido?.tipoOperacion != 4) {
                        val checkin: CheckinEntity? = viewModel.checkin
                        if (checkin == null || (checkin.fechaHoraCheckin != null && checkin.fechaHoraCheckout != null)) {
                            showCustomDialog(
                                this@HistoricalOperationOrderListFragment, getString(R.string.dialog_advertencia_title),
                                getString(R.string.pedidos_duplicado_sin_checkin_checkout_popup_message),
                                getString(R.string.accept),
                                R.drawable.ic_dialog_warning
                            )
                            return
                        }
                    }
                }

                // The guards run in order and the first match shows its message and returns. The
                // order is: last order already edited, an order flagged byPed360WS, a restricted
                // non-last order under the price-check flag, an order already sent (toast), and
                // the two condition rules. Only an order that passes every guard reaches the
                // confirm dialog.
                if (selectedPedido != null) {
                    if (viewModel.isLastOrder(selectedPedido!!) && selectedPedido!!.edited){
                        showCustomDialog(
                            this@HistoricalOperationOrderListFragment, getString(R.string.dialog_advertencia_title),
                            getString(R.string.dialog_lista_pedidos_items_no_borrar_ult_item_editable),"", R.drawable.ic_dialog_warning)
                        return
                    }

                    if (selectedPedido!!.byPed360WS) {
                        showCustomDialog(
                            this@HistoricalOperationOrderListFragment, getString(R.string.dialog_advertencia_title),
                            getString(R.string.dialog_lista_pedidos_operacion_no_permitida_fuente_externa),"", R.drawable.ic_dialog_warning)
                        return
                    }

                    if(FeatureFlags.isCheckinPriceCheckEnabled()){
                        if (!viewModel.isLastOrder(selectedPedido!!)
                            && viewModel.isEditionRestricted()) {
                            showCustomDialog(
                                this@HistoricalOperationOrderListFragment,
                                getString(R.string.dialog_advertencia_title),
                                getString(R.string.pedido_no_cumple_reglas_edicion_popup_message),
                                "", R.drawable.ic_dialog_warning)
                            return
                        }
                    }

                    if (selectedPedido!!.isSent) {
                        Toast.makeText(requireContext(), getString(R.string.msg_no_es_posible_borrar_pedido_enviado), Toast.LENGTH_SHORT).show()
                        return
                    }

                    // Example: with canEditAfterSend true and promo enabled, an order whose
                    // flagEnviado is 1 is blocked even when its condition is not CONFIRMED.
                    if (viewModel.canEditAfterSend() &&
                        (selectedPedido!!.condition == ConditionOrder.CONFIRMED.id || (viewModel.isOrderPromoEnabled && selectedPedido!!.flagEnviado != 0))
                    ) {
                        showCustomDialog(
                            this@HistoricalOperationOrderListFragment, getString(R.string.dialog_advertencia_title),
                            getString(R.string.error_delete_order_confirmed),
                            getString(R.string.accept),
                            R.drawable.ic_dialog_warning
                        )
                        return
                    }

                    // When editing after send is off, a SAVED order is the one blocked instead.
                    if (!viewModel.canEditAfterSend() && selectedPedido!!.condition == ConditionOrder.SAVED.id) {
                        showCustomDialog(
                            this@HistoricalOperationOrderListFragment, getString(R.string.dialog_advertencia_title),
                            getString(R.string.error_delete_order_saved),
                            getString(R.string.accept),
                            R.drawable.ic_dialog_warning
                        )
                        return
                    }

                    // The title is the operation name, and confirming with TAG_DIALOG_BORRAR leads
                    // to cancelOrder in onCustomDialogConfirm.
                    showConfirmDialog(
                        this@HistoricalOperationOrderListFragment,
                        historicalOperationOrder.operationName.toString(),
                        getString(R.string.dialog_desea_borrar_operacion_title),
                        getString(R.string.si), getString(R.string.cancelar), R.drawable.ic_dialog_warning, true
                        ,TAG_DIALOG_BORRAR
                    )
                }
            }

            // Uses the same check-in guard as delete but no other rule. Any order that passes gets
            // a confirm dialog titled with its date, and confirming calls updatePedido.
            override fun onHistoricalOperationOrderRepetirPedidoItemEvent(historicalOperationOrder: HistoricalOperationOrderItemListModel, position: Int) {
                selectedPedido = historicalOperationOrder.order
                // Control de checkin/checkout
                if((viewModel.isCheckinModuleEnabled() && FeatureFlags.isCheckinCheckoutEnabled()) && selectedPedido != null){
                    if (selectedPedido?.tipoOperacion != 4) {
                        val checkin: CheckinEntity? = viewModel.checkin
                        if (checkin == null || (checkin.fechaHoraCheckin != null && checkin.fechaHoraCheckout != null)) {
                            showCustomDialog(
                                this@HistoricalOperationOrderListFragment, getString(R.string.dialog_advertencia_title),
                                getString(R.string.pedidos_duplicado_sin_checkin_checkout_popup_message),
                                getString(R.string.accept),
                                R.drawable.ic_dialog_warning
                            )
                            return
                        }
                    }
                }
                showConfirmDialog(
                    this@HistoricalOperationOrderListFragment,
                    historicalOperationOrder.date,
                    getString(R.string.dialog_desea_repetir_operacion_title),
                    getString(R.string.si),
                    getString(R.string.cancelar),
                    R.drawable.ic_dialog_exclamation,
                    true,
                    TAG_DIALOG_REPETIR
                )
            }
        })

        binding.recyclerView.adapter = adapter
        adapter?.notifyDataSetChanged()
        binding.textView2.text = strategy.size.toString()
        // The total goes through NumberUtils.formatDollars and then CurrencyFormatter. The text
        // colour depends only on whether that formatted string contains a minus sign:
        // negative_total if it does, garnetor_black otherwise.
        val format = CurrencyFormatter.format(NumberUtils.formatDollars(order.totalPrecioPed))
        binding.textView1.text = format
        if (binding.textView1.text.contains('-'))
            binding.textView1.setTextColor(ContextCompat.getColor(requireContext(),R.color.negative_total))
        else
            binding.textView1.setTextColor(ContextCompat.getColor(requireContext(),R.color.garnetor_black))


        hideLoading()
    }

    /**
     * Casts the host activity to both MainActivity and OnMainActivityView, so a host that is not
     * both throws ClassCastException.
     */
    fun updateTitles(clientName: String?, orderType: String) {
        (activity as MainActivity).setTitle(clientName)
        (activity as OnMainActivityView).setSubtitle(orderType)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so OperationEvent reloads happen only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reached from the INGRESAR confirmation. Whatever position holds, it logs the same
     * "Ingresar_desde_historico" analytics event.
     */
    fun trackAddOrderClick(){
        when(viewModel.position){
            0 ->{
            }
            1 ->{
            }
            2 ->{
            }
            else ->{
            }
        }
        FirebaseSync.logAnalyticsEvent(requireContext(), "OPERACIONES_PEDIDO", "Ingresar_desde_historico", "click + Ped")
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including when returning from the screens opened by the click
        // handler.
        AnalyticsLogger.logScreenView(requireContext(),"List_Operaciones_Historicos")
    }

}
