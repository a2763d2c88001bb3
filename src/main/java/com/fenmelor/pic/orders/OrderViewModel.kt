/*
 * Drives an order-taking screen for the current client by turning screen actions into action
 * objects that are sent to domain use cases. Each action runs in the view model's scope on the IO
 * dispatcher, and its outcome reaches the UI through that use case's observable result, which is
 * exposed here as LiveData. Alongside the dispatchers, synchronous helpers read the session cache
 * and repositories to find orders and articles, work out prices, discounts and coupons, and answer
 * flag and order-condition questions. Mutable screen state is kept in public fields: the lazily
 * loaded last order id, the coupon list, the change-reason arrays and the filter type. Some calls
 * must come first: loadChangeReasons before getChangeReasonCode, and filling coupons before any
 * coupon lookup.
 */
package com.fenmelor.pic.orders

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.calretix.CalreTixRepository
import pedidos.viewmodel.BaseCoroutineViewModel
import app.cache.SesionCache
import app.cache.SyncManager
import catalog.CodArtDescripcion
import com.fenmelor.pic.data.discount.DiscountDataSource
import com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase
import com.fenmelor.pic.domain.ProcessState
import com.fenmelor.pic.domain.orders.AddOrderData
import com.fenmelor.pic.domain.orders.AddOrderUseCase
import com.fenmelor.pic.domain.orders.AddReturnOrderData
import com.fenmelor.pic.domain.orders.AddReturnOrderUseCase
import com.fenmelor.pic.domain.orders.ArticleListLoadOrdersUseCase
import com.fenmelor.pic.domain.orders.ArticlesLoadOrdersResult
import com.fenmelor.pic.domain.orders.ClientActionResult
import com.fenmelor.pic.domain.orders.CombosLoadOrdersResult
import com.fenmelor.pic.domain.orders.OrderAction
import com.fenmelor.pic.domain.orders.ComboListLoadOrdersUseCase
import com.fenmelor.pic.domain.orders.HistoricalDatesResult
import com.fenmelor.pic.domain.orders.HistoricalOperationDateListUseCase
import com.fenmelor.pic.domain.orders.HistoricalOperationOrderListUseCase
import com.fenmelor.pic.domain.orders.OrderItemAction
import com.fenmelor.pic.domain.orders.OrderItemListUseCase
import com.fenmelor.pic.domain.orders.OrderLineAction
import com.fenmelor.pic.domain.orders.OrderPromotionState
import com.fenmelor.pic.domain.orders.OrderPromotionUseCase
import com.fenmelor.pic.domain.orders.OrderState
import com.fenmelor.pic.domain.orders.OrderSyncEvent
import com.fenmelor.pic.domain.orders.OrdersLoadState
import com.fenmelor.pic.domain.orders.PedidoActionResult
import com.fenmelor.pic.domain.orders.PedidoBorrarResult
import com.fenmelor.pic.domain.orders.PerfectStoreState
import com.fenmelor.pic.domain.orders.PerfectStoreUseCase
import com.fenmelor.pic.domain.orders.PromotionAction
import com.fenmelor.pic.domain.orders.ReasonNotBuyingListUseCase
import com.fenmelor.pic.domain.orders.ReasonNotBuyingResult
import com.fenmelor.pic.domain.orders.ClientContext
import com.fenmelor.pic.domain.orders.ScopedDispatchState
import com.fenmelor.pic.model.Answer
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.Bonificacion
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Linea
import com.fenmelor.pic.model.MotivoDeCambio
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.Question
import com.fenmelor.pic.util.QuestionRules
import com.fenmelor.pic.model.Setting
import com.fenmelor.pic.model.calretix.CalreTix
import com.fenmelor.pic.model.checkin.CheckinEntity
import com.fenmelor.pic.model.coupon.Coupon
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount
import com.fenmelor.pic.model.orders.orderPromotion.OrderPromotionInterface
import com.fenmelor.pic.util.ApiException
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.ConditionOrder
import com.fenmelor.pic.util.enums.DiscountType
import config.FeatureFlags
import kotlinx.coroutines.Dispatchers
import app.order.item.OrderItemModel
import app.stock2.StockLevelChecker
import com.fenmelor.pic.util.enums.StockLevel
import app.messages.PreferencesHelper
import app.repository.ArticleRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import id.Resource
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * Every dependency is injected, and no constructor logic runs beyond copying the parameters into
 * properties and taking each use case's observable result.
 */
class OrderViewModel @Inject internal constructor(
    cacheCtrl: SesionCache, actualizacionDatosController: SyncManager,
    pedidosRepository: OrderRepository,
    articleListLoadOrdersUseCase: ArticleListLoadOrdersUseCase,
    comboListLoadOrdersUseCase: ComboListLoadOrdersUseCase,
    historicalOperationDateListUseCase: HistoricalOperationDateListUseCase,
    historicalOperationOrderListUseCase: HistoricalOperationOrderListUseCase,
    reasonNotBuyingListUseCase: ReasonNotBuyingListUseCase,
    orderItemListUseCase: OrderItemListUseCase,
    addOrderUseCase: AddOrderUseCase,
    addReturnOrderUseCase: AddReturnOrderUseCase,
    otherDataRepository: SessionState,
    settingRepository: SettingRepository,
    perfectStoreUseCase: PerfectStoreUseCase,
    noveltiesAutoUpdateUseCase: NoveltiesAutoUpdateUseCase,
    calreTixRepository: CalreTixRepository,
    discountRepository: DiscountDataSource,
    orderPromotionUseCase: OrderPromotionUseCase,
    articuloRepository: ArticleRepository
) : BaseCoroutineViewModel() {
    /**
     * Each constructor parameter is kept in a private property, so the dispatch and query methods
     * below read these fields and never the parameters.
     */
    private val cacheController: SesionCache = cacheCtrl
    private val dataUpdateController: SyncManager = actualizacionDatosController
    private val orderRepository: OrderRepository = pedidosRepository
    private val articleListUseCase: ArticleListLoadOrdersUseCase = articleListLoadOrdersUseCase
    private val comboListUseCase: ComboListLoadOrdersUseCase = comboListLoadOrdersUseCase
    private val historicalDateUseCase: HistoricalOperationDateListUseCase = historicalOperationDateListUseCase
    private val historicalOrderUseCase: HistoricalOperationOrderListUseCase = historicalOperationOrderListUseCase
    private val reasonNotBuyingUseCase: ReasonNotBuyingListUseCase = reasonNotBuyingListUseCase
    private val orderItemListUseCase: OrderItemListUseCase = orderItemListUseCase
    private val addOrderUseCase: AddOrderUseCase = addOrderUseCase
    private val addReturnOrderUseCase: AddReturnOrderUseCase = addReturnOrderUseCase
    private val otherDataRepository: SessionState = otherDataRepository
    private val settingRepository: SettingRepository = settingRepository
    private val perfectStoreUseCase: PerfectStoreUseCase = perfectStoreUseCase
    private val noveltiesUseCase: NoveltiesAutoUpdateUseCase = noveltiesAutoUpdateUseCase
    private val calreTixRepository: CalreTixRepository = calreTixRepository
    private val discountRepository: DiscountDataSource = discountRepository
    private val orderPromotionUseCase: OrderPromotionUseCase = orderPromotionUseCase
    private val articuloRepository: ArticleRepository = articuloRepository

    /**
     * Index state owned by the screen; -1 means nothing is selected, and no code in this class
     * reads or writes it.
     */
    var position: Int = -1
    var orderType: String = ""
    var orderCodeText: String? = null
    var isLoading: Boolean = false
    /**
     * -1 is the "not loaded yet" sentinel that ensureLastOrderId checks before asking the
     * application for the stored id.
     */
    var lastOrderId: Long = -1L
    var orderGuid: String = ""
    var itemCount: Int = 0
    /**
     * Screen filter state; filterType must be empty for isOrderCreatable to return true.
     */
    var codeFilter: String = ""
    var filterType: String = ""
    /**
     * A check-in held by the screen; while it is non-null, canStartCheckin returns false.
     */
    var checkin: CheckinEntity? = null
    var selectedItemCode: String = ""
    var selectedList: List<String> = emptyList()
    var selectedItemsList: List<String> = emptyList()
    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var orderItemModels: List<OrderItemModel>
    /**
     * The coupon catalogue that getUnappliedCoupons, getAppliedCoupons and applyCouponByCode
     * search by id or code; if it is left empty, every lookup finds nothing.
     */
    var coupons: List<Coupon> = ArrayList<Coupon>()
    var subTitle: String = ""
    var selectedIndex: Int = 0
    var isWasSent: Boolean = false
    var maxDiscountIndex: Int = 0
    var discountIndex: Int = 0
    /**
     * Parallel arrays filled by loadChangeReasons, where the same index holds a reason's
     * description and its code; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var descReasonsChange: Array<String?>
    lateinit var codReasonsChange: Array<String?>

    /**
     * Each use case's observable result is cast to MutableLiveData once, at construction; if a use
     * case returned another LiveData subtype, building this view model would throw
     * ClassCastException.
     */
    private var articleListLiveData: MutableLiveData<Resource<ArticlesLoadOrdersResult>> =
        articleListLoadOrdersUseCase.getObservableResult() as MutableLiveData<Resource<ArticlesLoadOrdersResult>>
    private var comboLiveData: MutableLiveData<Resource<CombosLoadOrdersResult>> =
        comboListLoadOrdersUseCase.getObservableResult() as MutableLiveData<Resource<CombosLoadOrdersResult>>
    private var historicalDatesLiveData: MutableLiveData<Resource<HistoricalDatesResult>> =
        historicalOperationDateListUseCase.getObservableResult() as MutableLiveData<Resource<HistoricalDatesResult>>
    private var historicalOrdersLiveData: MutableLiveData<Resource<PedidoBorrarResult>> =
        historicalOperationOrderListUseCase.getObservableResult() as MutableLiveData<Resource<PedidoBorrarResult>>
    private var reasonsLiveData: MutableLiveData<Resource<ReasonNotBuyingResult>> =
        reasonNotBuyingListUseCase.getObservableResult() as MutableLiveData<Resource<ReasonNotBuyingResult>>
    private var orderItemLiveData: MutableLiveData<Resource<OrderState>> =
        orderItemListUseCase.getObservableResult() as MutableLiveData<Resource<OrderState>>
    private var addOrderLiveData: MutableLiveData<Resource<AddOrderData>> =
        addOrderUseCase.getObservableResult() as MutableLiveData<Resource<AddOrderData>>
    private var returnOrderLiveData: MutableLiveData<Resource<AddReturnOrderData>> =
        addReturnOrderUseCase.getObservableResult() as MutableLiveData<Resource<AddReturnOrderData>>
    private var perfectStoreLiveData: MutableLiveData<Resource<PerfectStoreState>> =
        perfectStoreUseCase.getObservableResult() as MutableLiveData<Resource<PerfectStoreState>>
    private var promotionLiveData: MutableLiveData<Resource<OrderPromotionState>> =
        orderPromotionUseCase.getObservableResult() as MutableLiveData<Resource<OrderPromotionState>>

    /**
     * LinkedHashMap keeps keys in insertion order when callers iterate these price maps.
     */
    var priceMap: MutableMap<String, Double> = LinkedHashMap<String, Double>()
    var priceArrayMap: MutableMap<String, Array<Double>> = LinkedHashMap<String, Array<Double>>()

    /**
     * Read from the session cache on every access, so each dispatch carries whichever client is
     * current at the moment of the call.
     */
    val currentClient: Cliente
        get() = cacheController.getClienteActual()

    /**
     * Fetches the application's stored last order id only while the field still holds -1; if the
     * application also returns -1, the lookup is repeated on the next call.
     */
    private fun ensureLastOrderId() {
        if (lastOrderId == -1L) {
            lastOrderId = MyApp.getInstance().getLastOrderId()
        }
    }

    /**
     * The result is reported through the same use case that backs getOrderItemLiveData.
     */
    fun clearOrders() {
        orderItemListUseCase.clear(OrderAction.ClearOrders(scope))
    }

    /**
     * Sends SetOrderFlag with the last order id and the promotion flag read at call time; the
     * outcome arrives on getOrderItemLiveData.
     */
    fun loadOrderArticles() {
        ensureLastOrderId()
        orderItemListUseCase.dispatch(
            OrderAction.SetOrderFlag(
                scope,
                Dispatchers.IO,
                lastOrderId,
                this.isOrderPromoEnabled
            )
        )
    }

    /**
     * Loads the last order id if needed, then sends RestoreOrderClient with the current client.
     */
    fun loadOrderSteps() {
        ensureLastOrderId()
        orderItemListUseCase.dispatch(
            OrderAction.RestoreOrderClient(
                scope,
                Dispatchers.IO,
                lastOrderId,
                this.currentClient
            )
        )
    }

    /**
     * Sends ResetOrder carrying only the last order id, with no client.
     */
    fun loadOrderTotals() {
        ensureLastOrderId()
        orderItemListUseCase.dispatch(
            OrderAction.ResetOrder(
                scope,
                Dispatchers.IO, lastOrderId
            )
        )
    }

    /**
     * Uses lastOrderId as it stands, without calling ensureLastOrderId, so it depends on an
     * earlier call having loaded the id; otherwise -1 is sent.
     */
    fun applyCoupon(coupon: Coupon) {
        orderItemListUseCase.dispatch(
            OrderAction.RedeemCoupon(
                scope,
                Dispatchers.IO,
                lastOrderId,
                this.currentClient,
                coupon
            )
        )
    }

    /**
     * Same inputs as applyCoupon, but sends the ApplyCoupon action rather than RedeemCoupon, and
     * it too skips ensureLastOrderId.
     */
    fun applyCouponItem(coupon: Coupon) {
        orderItemListUseCase.dispatch(
            OrderAction.ApplyCoupon(
                scope,
                Dispatchers.IO,
                lastOrderId,
                this.currentClient,
                coupon
            )
        )
    }

    /**
     * Matches the typed code against unapplied coupons with a case-insensitive comparison, so
     * "SAVE10" finds a coupon coded "save10"; if nothing matches, nothing is dispatched.
     */
    fun applyCouponByCode(order: Pedido, coupon: String) {
        // getUnappliedCoupons also sets applied = true on the coupons already listed in the order,
        // as a side effect of this lookup.
        val selected: Coupon? = getUnappliedCoupons(order)
            .firstOrNull { c: Coupon -> c.code.lowercase() == coupon.lowercase() }
        if (selected != null) {
            applyCouponItem(selected)
        }
    }

    /**
     * Sends ReleaseOrder for the last order id, with no client attached.
     */
    fun loadOrderSummary() {
        ensureLastOrderId()
        orderItemListUseCase.dispatch(
            OrderAction.ReleaseOrder(
                scope,
                Dispatchers.IO,
                lastOrderId
            )
        )
    }

    /**
     * Dispatches the DeleteOrder action for the last order id; the outcome is reported on
     * getOrderItemLiveData like the other order actions.
     */
    fun loadOrderHeader() {
        ensureLastOrderId()
        orderItemListUseCase.dispatch(
            OrderAction.DeleteOrder(
                scope,
                Dispatchers.IO,
                lastOrderId
            )
        )
    }

    /**
     * Sends CloseOrder with the last order id and the current client.
     */
    fun loadOrderPayments() {
        ensureLastOrderId()
        orderItemListUseCase.dispatch(
            OrderAction.CloseOrder(
                scope,
                Dispatchers.IO,
                lastOrderId,
                this.currentClient
            )
        )
    }

    /**
     * Sends UndoQuariNia with the last order id and the current client.
     */
    fun loadOrderDetails() {
        ensureLastOrderId()
        orderItemListUseCase.dispatch(
            OrderAction.UndoQuariNia(
                scope,
                Dispatchers.IO,
                lastOrderId,
                this.currentClient
            )
        )
    }

    /**
     * Sends ConfirmOrder for the last order id.
     */
    fun loadPendingOrders() {
        ensureLastOrderId()
        orderItemListUseCase.dispatch(
            OrderAction.ConfirmOrder(
                scope,
                Dispatchers.IO,
                lastOrderId
            )
        )
    }

    /**
     * Takes the order id from the caller rather than from lastOrderId, and snapshots three
     * settings at dispatch time: the promotion flag, the returns setting and the Pedidos360
     * setting.
     */
    fun loadOrderItemsByIndex(type: Int, orderId: Long) {
        orderItemListUseCase.dispatch(
            OrderAction.SendOrder(
                scope,
                Dispatchers.IO,
                this.currentClient,
                type,
                orderId,
                this.isOrderPromoEnabled,
                this.isReturnsSettingEnabled,
                this.isPedidos360Enabled
            )
        )
    }

    /**
     * Sends AddOrderItem to the order-item use case with the last order id and the promotion flag;
     * removeOrderItem and addOrderItem go to addOrderUseCase instead, so their results arrive on
     * getAddOrderLiveData.
     */
    fun updateOrderItem(pedidoItem: PedidoItem) {
        ensureLastOrderId()
        orderItemListUseCase.dispatch(
            OrderAction.AddOrderItem(
                scope, Dispatchers.IO,
                this.currentClient, lastOrderId, pedidoItem, this.isOrderPromoEnabled
            )
        )
    }

    /**
     * Dispatches UpdateItemAction through addOrderUseCase; the outcome is reported on
     * getAddOrderLiveData.
     */
    fun removeOrderItem(orderItem: PedidoItem) {
        addOrderUseCase.dispatch(
            OrderItemAction.UpdateItemAction(
                scope,
                Dispatchers.IO,
                orderItem
            )
        )
    }

    /**
     * Dispatches AddItemAction through addOrderUseCase; the outcome is reported on
     * getAddOrderLiveData.
     */
    fun addOrderItem(orderItem: PedidoItem) {
        addOrderUseCase.dispatch(
            OrderItemAction.AddItemAction(
                scope,
                Dispatchers.IO,
                orderItem
            )
        )
    }

    /**
     * Sends the item with the three discount values unchanged; any combining of them happens in
     * the use case.
     */
    fun updateOrderItemDiscount(
        orderItem: PedidoItem,
        orderDicount: Double,
        newDiscount: Double,
        enteredDiscount: Double
    ) {
        addOrderUseCase.dispatch(
            OrderItemAction.DiscountAction(
                scope,
                Dispatchers.IO,
                orderItem,
                orderDicount,
                newDiscount,
                enteredDiscount
            )
        )
    }

    /**
     * Sends the item with the two discounts, orderIvue and the new price, in that order.
     */
    fun updateOrderItemPrice(
        orderItem: PedidoItem,
        orderDiscount: Double,
        newDiscount: Double,
        orderIvue: Double,
        price: Double
    ) {
        addOrderUseCase.dispatch(
            OrderItemAction.ItemPriceAction(
                scope, Dispatchers.IO,
                orderItem, orderDiscount, newDiscount, orderIvue, price
            )
        )
    }

    /**
     * The lastOrderId parameter shadows the field, so the caller's value is sent and the cached id
     * is ignored; the Context travels inside the action.
     */
    fun printOrder(dateId: Int, lastOrderId: Long, orderId: Long, context: Context) {
        addOrderUseCase.dispatch(
            OrderItemAction.ClientLoadAction(
                scope,
                Dispatchers.IO,
                this.currentClient,
                dateId,
                lastOrderId,
                orderId,
                context
            )
        )
    }

    /**
     * Same arguments as printOrder, but executed through addReturnOrderUseCase, so the result
     * arrives on getReturnOrderLiveData.
     */
    fun printOrderTo(dateId: Int, lastOrderId: Long, orderId: Long, context: Context) {
        addReturnOrderUseCase.execute(
            ClientContext.ClientContextParams(
                scope, Dispatchers.IO,
                this.currentClient, dateId, lastOrderId, orderId, context
            )
        )
    }

    /**
     * Sends the given order object as it is, with no last-order lookup.
     */
    fun saveOrder(order: Pedido) {
        orderItemListUseCase.dispatch(
            OrderAction.SubmitOrder(
                scope,
                Dispatchers.IO,
                order
            )
        )
    }

    /**
     * The result arrives on getHistoricalDatesLiveData, the same LiveData that loadHistoricalDates
     * uses.
     */
    fun loadOrdersHistory(pedidoList: List<Pedido>) {
        historicalDateUseCase.dispatch(
            ClientActionResult.ClientPedidosAction(
                scope, Dispatchers.IO,
                pedidoList, this.currentClient,
                this.isOrderPromoEnabled
            )
        )
    }

    /**
     * canEditAfterSend is evaluated when the action is built, so a later change in sync state does
     * not affect this request.
     */
    fun loadHistoricalDates() {
        historicalDateUseCase.dispatch(
            ClientActionResult.ClientFlagsAction(
                scope, Dispatchers.IO,
                this.currentClient, this.isOrderPromoEnabled, this.canEditAfterSend()
            )
        )
    }

    /**
     * The current Linea is read from the cache at call time and may be null.
     */
    fun changeItem(quantity: Int) {
        perfectStoreUseCase.execute(
            OrderLineAction.UpdateLineQuantity(
                scope,
                Dispatchers.IO,
                quantity,
                this.currentClient,
                this.getLinea()
            )
        )
    }

    /**
     * Sends CancelLine with only the scope and the dispatcher; the result arrives on
     * getPerfectStoreState.
     */
    fun loadPerfectStore() {
        perfectStoreUseCase.execute(
            OrderLineAction.CancelLine(
                scope,
                Dispatchers.IO
            )
        )
    }

    /**
     * The result arrives on getComboLiveData.
     */
    fun loadCombos() {
        comboListUseCase.execute(
            ScopedDispatchState.ScopedDispatchLoad(
                scope,
                Dispatchers.IO
            )
        )
    }

    /**
     * Passes the operation GUID with a fixed false flag to the novelties use case.
     */
    fun syncPedido(pedidoOperacionGUID: String) {
        noveltiesUseCase.dispatch(
            ProcessState.Labeled(
                scope,
                Dispatchers.IO,
                pedidoOperacionGUID,
                false
            )
        )
    }

    /**
     * Runs the query synchronously on the calling thread, unlike the dispatching methods, and
     * replaces both arrays on every call.
     */
    fun loadChangeReasons() {
        val reasons: List<MotivoDeCambio> = MotivoDeCambio.getAll().execute()
        // One extra slot is reserved for a leading placeholder; for example, two stored reasons
        // give arrays of size 3.
        val size = reasons.size + 1
        descReasonsChange = arrayOfNulls<String>(size)
        codReasonsChange = arrayOfNulls<String>(size)
        // Index 0 pairs an empty description with code "0", so an empty selection maps to "0" in
        // getChangeReasonCode.
        descReasonsChange[0] = ""
        codReasonsChange[0] = "0"
        var index = 1
        for (reason in reasons) {
            descReasonsChange[index] = reason.descripcion
            codReasonsChange[index] = reason.codigo
            index++
        }
    }

    /**
     * Routed through the reason use case, so the outcome arrives on getReasonsLiveData.
     */
    fun changeReturnReason(
        itemId: Long,
        reasonCode: String,
        reasonDescription: String
    ) {
        reasonNotBuyingUseCase.handle(
            OrderSyncEvent.OrderSyncWarning(
                scope,
                Dispatchers.IO,
                itemId,
                this.currentClient,
                reasonCode,
                reasonDescription
            )
        )
    }

    /**
     * Same inputs as changeReturnReason, but wrapped in the OrderSyncError event.
     */
    fun returnOrderItem(
        reasonId: Long,
        reasonCode: String,
        reasonDescription: String
    ) {
        reasonNotBuyingUseCase.handle(
            OrderSyncEvent.OrderSyncError(
                scope,
                Dispatchers.IO, reasonId, this.currentClient, reasonCode, reasonDescription
            )
        )
    }

    /**
     * Only the id and the current client are sent, inside OrderSyncStarted.
     */
    fun deleteReason(reasonId: Long) {
        reasonNotBuyingUseCase.handle(
            OrderSyncEvent.OrderSyncStarted(
                scope,
                Dispatchers.IO, reasonId, this.currentClient
            )
        )
    }

    /**
     * orderId may be null and is passed on unchanged; the result arrives on
     * getHistoricalOrdersLiveData.
     */
    fun deleteOrder(orderId: String?) {
        historicalOrderUseCase.dispatch(
            PedidoActionResult.ClientSearchAction(
                scope,
                Dispatchers.IO, orderId, this.currentClient
            )
        )
    }

    /**
     * Sends the order with the current client and the promotion flag.
     */
    fun updatePedido(pedido: Pedido) {
        historicalOrderUseCase.dispatch(
            PedidoActionResult.PedidoClientAction(
                scope, Dispatchers.IO,
                pedido, this.currentClient,
                this.isOrderPromoEnabled
            )
        )
    }

    /**
     * Unlike updatePedido, no client is attached to this action.
     */
    fun cancelOrder(pedido: Pedido) {
        historicalOrderUseCase.dispatch(
            PedidoActionResult.PedidoDetailAction(
                scope, Dispatchers.IO,
                pedido, this.isOrderPromoEnabled
            )
        )
    }

    /**
     * Uses the id of the given order instead of lastOrderId.
     */
    fun loadItemsForOrder(order: Pedido) {
        orderItemListUseCase.dispatch(
            OrderAction.RefreshOrderClient(
                scope,
                Dispatchers.IO,
                order.id, this.currentClient
            )
        )
    }

    /**
     * Sends ValidateOrder with the last order id and the current client.
     */
    fun loadOrderItems() {
        ensureLastOrderId()
        orderItemListUseCase.dispatch(
            OrderAction.ValidateOrder(
                scope,
                Dispatchers.IO,
                lastOrderId,
                this.currentClient
            )
        )
    }

    /**
     * Forwards all six filters with the current client through execute4; the result arrives on
     * getArticleListLiveData.
     */
    fun loadArticleListFor(
        dateId: Long,
        operationType: Int,
        pedidosDelCliente: List<Pedido>,
        includeCombos: Boolean,
        includeHistory: Boolean,
        includeSuggested: Boolean
    ) {
        articleListUseCase.execute4(
            OrdersLoadState.ClientOrdersLoaded(
                scope, Dispatchers.IO,
                this.currentClient, dateId, operationType, pedidosDelCliente,
                includeCombos, includeHistory, includeSuggested
            )
        )
    }

    /**
     * Looks in the cached orders first and goes to the repository only on a miss, so a cached copy
     * wins over the stored one.
     */
    fun findOrderByCode(orderCode: String): Pedido? {
        var existing: Pedido? =
            cacheController.getPedidos().firstOrNull { p: Pedido -> p.codigo == orderCode }
        // Null here means no cached order has that code.
        if (existing == null) {
            existing = orderRepository.findOrder(orderCode)
        }
        return existing
    }

    /**
     * Same two-step lookup as findOrderByCode, by id; the id != null check stops a null id from
     * ever matching.
     */
    fun findLastOrder(): Pedido? {
        ensureLastOrderId()
        var order: Pedido? =
            cacheController.getPedidos().firstOrNull { p: Pedido -> p.id != null && p.id == lastOrderId }
        if (order == null) {
            order = orderRepository.findOrderById(lastOrderId)
        }
        return order
    }

    /**
     * hasImage picks the cache lookup: findArticuloByCode when true, getArticulo otherwise. The
     * visibility filter applies only when the feature flag and the promotion flag are both on.
     */
    fun findArticle(
        articleCode: String,
        visible: Boolean,
        hasImage: Boolean
    ): Articulo? {
        val article = if (hasImage) cacheController.findArticuloByCode(articleCode)
            else cacheController.getArticulo(articleCode)
        // Under 360 orders, only articles whose visibility matches the requested one are returned
        if (FeatureFlags.isFeatureActive() && this.isOrderPromoEnabled && article != null) {
            // For example, asking for visible = true while isArticleVisible is false returns null,
            // and so does the reverse; when the two agree, the article is returned.
            if (visible && !this.isArticleVisible(article)) {
                return null
            } else if (!visible && this.isArticleVisible(article)) {
                return null
            }
        }
        return article
    }

    fun findArticleByCode(productCode: String): Articulo? {
        return cacheController.getArticulo(productCode)
    }

    fun getSurveyAnswers(surveyCode: String, isW: Boolean): List<Answer> {
        // The client's latest answers to the survey's questions in force.
        return cacheController.getHashMapRespuestas(cacheController.getSurvey(surveyCode), this.currentClient, false)
            .values.toList()
    }

    /**
     * Questions of type TITULO and those not in force are never counted.
     */
    fun getSurveyNonVisibleCounts(
        isOrderFinished: Boolean,
        isHiddenSurveyCounter: Boolean
    ): HashMap<String, Int> {
        // Per survey code: the questions in force that the client's answers leave hidden, or (hidden
        // survey counter) how many of those hidden questions still hold an answer.
        val counts = HashMap<String, Int>()
        for (survey in cacheController.getSurveys()) {
            val answers = cacheController.getHashMapRespuestas(survey, this.currentClient, false)
            val hidden = survey.sections.flatMap { it.questions }.filter {
                it.esVigente() && it.type != Question.QuestionType.TITULO &&
                    !QuestionRules.isVisible(it, survey.conditions, answers)
            }
            // For example, three hidden questions of which one has an answer give 1 with the
            // hidden counter and 3 without it.
            counts[survey.codigo] = if (isHiddenSurveyCounter) hidden.count { answers.containsKey(it.codigo) } else hidden.size
        }
        return counts
    }

    /**
     * The client's price list is read at call time and sent with the article code, the bonus id
     * and the active flag.
     */
    fun applyPromotion(
        codArt: String,
        bonId: String,
        isActive: Boolean
    ) {
        // Declared non-null, so a null lista from the model fails at this assignment.
        val lista: String = this.currentClient.lista
        orderPromotionUseCase.execute(
            PromotionAction.ApplyBonificacion(
                scope, Dispatchers.IO,
                codArt, bonId, lista, isActive
            )
        )
    }

    /**
     * Delegates to the promotion use case; cant is the quantity as typed, still a string.
     */
    fun filterPromotions(
        promotions: List<OrderPromotionInterface>,
        cant: String
    ): List<OrderPromotionInterface> {
        return orderPromotionUseCase.filterByQuantity(promotions, cant)
    }

    /**
     * Loads today's orders from the repository and keeps those whose client code equals the
     * current client's.
     */
    fun getClientOrdersToday(): List<Pedido> {
        return orderRepository.getOrdersToday().filter { p: Pedido -> p.clienteCodigo == this.currentClient.codigo }
    }

    /**
     * Combines the current client's bonus id and price list with the caller's article, quantity
     * and optional selected list.
     */
    fun getBonification(
        articulo: Articulo?,
        quantity: String,
        listaPSelected: String = ""
    ): Bonificacion? {
        return Bonificacion.getBonificacion(this.currentClient.bonifId, articulo, quantity, this.currentClient.lista, listaPSelected)
    }

    /**
     * With the feature flag on, the percent comes from the discount data source for the client
     * code and priceList is ignored; otherwise it comes from the Bonificacion extra-action
     * discount for that list.
     */
    fun getArticleDiscount(article: Articulo, priceList: String): Double {
        return if (FeatureFlags.isFeatureActive()) {
            val codigo: String = this.currentClient.codigo
            discountRepository.getDiscountPercent(codigo, article)
        } else {
            Bonificacion.getDescuentoExtraAccion(article, priceList).toDouble()
        }
    }

    /**
     * Converts the Bonificacion minimum company discount for the article and list to Double.
     */
    fun getMinCompanyDiscount(article: Articulo, priceList: String): Double {
        return Bonificacion.getDescuentoMinimoEmpresa(article, priceList).toDouble()
    }

    /**
     * Null means no blocking record exists for that code.
     */
    fun getBlockedArticle(articleCode: String): CalreTix? {
        return calreTixRepository.findByCode(articleCode)
    }

    /**
     * Only under price-per-unit mode and for an article with no blocking record is anything
     * checked; every other case returns true.
     */
    fun checkArticleAvailable(art: Articulo): Boolean {
        if (cacheController.isPrecioPorUnidad() && this.getBlockedArticle(art.codigo) == null) {
            // The !! throws NullPointerException if the client has no price list, whereas
            // getClientPrice treats that case as empty.
            val list = this.currentClient.lista!!
            // A pipe marks several lists, such as "A|B"; then no price is looked up and price
            // stays 0.0.
            val hasPipe = list.contains("|")
            val price = if (list.length > 0 && !hasPipe) MyApp.getInstance().articleRepository
                .getArticlePrice(art, list)
            else 0.0
            // A positive price is enough; the stock check only runs when the price is 0.
            if (price > 0.0) return true
            // For example, a multi-list client with an article at NO_STOCK gets false, and any
            // other stock level gets true.
            return StockLevelChecker.stockLevelForClient(art.codigo, this.currentClient.codigo) != StockLevel.NO_STOCK
        }
        return true
    }

    /** The article's price in the current client's price list; 0 for a client with several lists ("a|b"). */
    fun getClientPrice(articulo: Articulo): Double {
        val list = this.currentClient.lista.orEmpty()
        return if (list.isNotEmpty() && !list.contains("|")) articuloRepository.getArticlePrice(articulo, list) else 0.0
    }

    /**
     * Null counts as not visible; otherwise the article is visible unless the repository reports
     * it as a CalreTix for the current client.
     */
    fun isArticleVisible(articulo: Articulo?): Boolean {
        return articulo != null && !articuloRepository.isCalreTix(articulo, this.currentClient)
    }

    /**
     * An unknown code gives false without asking canOrderArticle.
     */
    fun isArticleAvailable(articleCode: String): Boolean {
        return articuloRepository.findArticleByCode(articleCode)?.let { articuloRepository.canOrderArticle(it, this.currentClient) } ?: false
    }

    /**
     * Returns isArticleAvailableFor for the current client from the article repository.
     */
    fun hasBlockedArticles(): Boolean {
        return articuloRepository.isArticleAvailableFor(this.currentClient)
    }

    /**
     * True as soon as one cached article passes isArticleVisible.
     */
    fun hasVisibleArticles(): Boolean {
        val articles: List<Articulo> = cacheController.getArticulos()
        // An empty cache returns false without evaluating visibility.
        if (articles.isEmpty()) {
            return false
        }
        return articles.firstOrNull { article: Articulo -> this.isArticleVisible(article) } != null
    }

    /**
     * Null stock counts are treated as 0, so with onlyWithStock an article needs units plus packs
     * above 0.
     */
    fun searchArticles(
        includeImage: Boolean,
        onlyWithStock: Boolean = false,
        maxResults: Int = -1,
        chars: String = "",
        includeInactive: Boolean = false
    ): List<CodArtDescripcion> {
        // The client's allowed articles whose code or description holds chars; blocked ones only
        // with includeInactive, and only those with stock when asked; at most maxResults if positive.
        val found = cacheController.getAllowedArticles().filter { a: Articulo ->
            this.isArticleVisible(a) && (includeInactive || !a.bloqueado) &&
                (!onlyWithStock || (a.unidadesEnStock ?: 0) + (a.bultosEnStock ?: 0) > 0) &&
                (chars.isEmpty() || a.codigo.contains(chars, true) || a.descripcion.orEmpty().contains(chars, true))
        }
        // maxResults of 0 or -1 means no limit; for example, maxResults = 2 over five matches
        // keeps the first two in cache order.
        return (if (maxResults > 0) found.take(maxResults) else found)
            .map { CodArtDescripcion(it.codigo, it.descripcion.orEmpty()) }
    }

    /**
     * Null means the session state has no pending checkout for the current client's code.
     */
    fun findCheckin(): CheckinEntity? {
        return otherDataRepository.getPendingCheckout(this.currentClient.codigo)
    }

    /**
     * These getters expose the MutableLiveData fields only as read-only LiveData, so observers
     * cannot post values.
     */
    fun getArticleListLiveData(): LiveData<Resource<ArticlesLoadOrdersResult>> {
        return articleListLiveData
    }

    fun getComboLiveData(): LiveData<Resource<CombosLoadOrdersResult>> {
        return comboLiveData
    }

    fun getHistoricalDatesLiveData(): LiveData<Resource<HistoricalDatesResult>> {
        return historicalDatesLiveData
    }

    fun getHistoricalOrdersLiveData(): LiveData<Resource<PedidoBorrarResult>> {
        return historicalOrdersLiveData
    }

    fun getReasonsLiveData(): LiveData<Resource<ReasonNotBuyingResult>> {
        return reasonsLiveData
    }

    fun getOrderItemLiveData(): LiveData<Resource<OrderState>> {
        return orderItemLiveData
    }

    internal fun getAddOrderLiveData(): LiveData<Resource<AddOrderData>> {
        return addOrderLiveData
    }

    internal fun getReturnOrderLiveData(): LiveData<Resource<AddReturnOrderData>> {
        return returnOrderLiveData
    }

    fun getPerfectStoreState(): LiveData<Resource<PerfectStoreState>> {
        return perfectStoreLiveData
    }

    fun getPromotionLiveData(): LiveData<Resource<OrderPromotionState>> {
        return promotionLiveData
    }

    /**
     * Both discount helpers first work out the same total with getPerceptionTotal; this one passes
     * it to calcularPercepcionIb, with precision and the cache.
     */
    fun getDiscountPercent(
        orderDiscount: Double,
        newDiscount: Double,
        enteredDiscount: Double,
        cliente: Cliente?,
        precision: Int
    ): Double {
        return OrderUtils.calcularPercepcionIb(
            OrderUtils.getPerceptionTotal(
                orderDiscount, newDiscount, enteredDiscount, cliente, cacheController
            ),
            cliente, precision, cacheController
        )
    }

    /**
     * Same total as getDiscountPercent, but passed to calcularPercepcionIva, which also receives
     * enteredDiscount.
     */
    fun calculateDiscountPrice(
        orderDiscount: Double,
        newDiscount: Double,
        enteredDiscount: Double,
        cliente: Cliente?,
        precision: Int
    ): Double {
        return OrderUtils.calcularPercepcionIva(
            OrderUtils.getPerceptionTotal(
                orderDiscount,
                newDiscount,
                enteredDiscount,
                cliente,
                cacheController
            ),
            cliente, enteredDiscount, precision, cacheController
        )
    }

    /**
     * Returns OrderUtils.getIvaAmount for the price, the article and the client.
     */
    fun calculateArticleTax(priceValue: Double, articulo: Articulo?, cliente: Cliente?): Double {
        return OrderUtils.getIvaAmount(priceValue, articulo, cliente)
    }

    fun calculateDiscountText(discount: String, priceValue: Double, prevDiscount: Double): String {
        var result = 0.0
        // A comma decimal separator is accepted, so "5,5" parses as 5.5.
        if (discount.isNotEmpty()) result = discount.replace(",", ".").toDouble()
        // Previous discounts accumulate only with the feature flag on, promotions on, accumulate
        // set and replace unset; the !! throws if either setup value is null once this branch is
        // reached.
        if (FeatureFlags.isFeatureActive() && this.isOrderPromoEnabled
            && this.setupAccumulateDiscount!! && !this.setupReplaceDiscount!!
        ) result = result + prevDiscount
        var value = OrderUtils.calcularDescuento(result, priceValue)
        // The computed value is capped at 100, and zero or negative results become "", so a 120
        // result shows as "100.0".
        if (value > 100.0) value = 100.0
        return if (value > 0) value.toString() else ""
    }

    /**
     * When the item has a discount list, the NEGOTIATION entry's original percentage is returned,
     * or 0 without one, and desc is not used.
     */
    fun calculateNegotiatedDiscount(
        orderItem: PedidoItem,
        priceValue: Double,
        prevDiscount: Double
    ): Double {
        // Parsed before the list check, so a non-numeric desc throws even when the list path would
        // have answered.
        val returnValue = if (orderItem.desc.isNotEmpty()) orderItem.desc.toDouble() else 0.0

        val discounts = orderItem.discounts
        // A non-null list, even an empty one, takes this path, and an empty list gives 0.0.
        if (discounts != null) {
            val discount = discounts.firstOrNull { d: OrderItemDiscount ->
                d.type == DiscountType.NEGOTIATION.id
            }
            return if (discount != null) discount.originalPercentage else 0.0
        }
        // Without a list, the percentage is recovered from desc and prevDiscount is subtracted;
        // for example, a reversed 15 with prevDiscount 5 gives 10, and a non-positive reversal
        // gives 0.
        var value = 0.0
        if (returnValue > 0) value = OrderUtils.reverseDiscount(returnValue, priceValue)
        return if (value > 0) value - prevDiscount else 0.0
    }

    /**
     * Returns the manual discount percentage as text, or "" when it is not positive.
     */
    fun calculateItemDiscount(
        orderItem: PedidoItem,
        priceValue: Double = 0.0,
        prevDiscount: Double = 0.0
    ): String {
        var itemDiscount = 0.0
        if (orderItem.desc.isNotEmpty()) itemDiscount = orderItem.desc.toDouble()
        var discountPercentage: Double
        // Under the feature and promotion flags, a discount list wins: its MANUAL entry's original
        // percentage, or 0 without one. Without a list, desc is reversed and prevDiscount
        // subtracted as in calculateNegotiatedDiscount. With the flags off, reverseDiscount is
        // applied to desc directly, with no subtraction.
        if (FeatureFlags.isFeatureActive() && this.isOrderPromoEnabled) {
            val discounts = orderItem.discounts
            if (discounts != null) {
                val discount = discounts.firstOrNull { d: OrderItemDiscount ->
                    d.type == DiscountType.MANUAL.id
                }
                discountPercentage = if (discount != null) discount.originalPercentage else 0.0
            } else {
                var value = 0.0
                if (itemDiscount > 0) value = OrderUtils.reverseDiscount(itemDiscount, priceValue)
                discountPercentage = if (value > 0) value - prevDiscount else 0.0
            }
        } else discountPercentage = OrderUtils.reverseDiscount(itemDiscount, priceValue)

        // For example, 12.5 becomes "12.5", while 0 or a negative value becomes "".
        return if (discountPercentage > 0.0) discountPercentage.toString() else ""
    }

    /**
     * Passes the quantity and the free-of-charge amount as strings, with price, article and cache,
     * to calcularImpuestoInterno.
     */
    fun calculateFreeDiscount(
        quantity: String,
        freeOfCharge: String,
        priceValue: Double,
        articulo: Articulo?
    ): Double {
        return OrderUtils.calcularImpuestoInterno(
            quantity, freeOfCharge, priceValue, articulo, cacheController
        )
    }

    /**
     * Editing is limited only while the secondary feature is active and a sync is pending; in that
     * case debug mode decides.
     */
    fun canEditAfterSend(): Boolean {
        return if (FeatureFlags.isSecondaryFeatureActive() && otherDataRepository.isSyncPending()) {
            otherDataRepository.isDebugMode()
        } else true
    }

    /**
     * Cleans a typed discount: "" and "." give "", a negative number gives "0", and values over
     * 100 are cut to three or two leading characters.
     */
    fun sanitizeDiscount(value: String): String {
        if (value.isEmpty()) return ""
        if (value == ".") return ""
        // Text that does not parse, such as "abc", is logged by the catch and returned unchanged.
        try {
            val number = value.toDouble()
            if (number < 0.0) {
                return "0"
            } else if (number > 100.0) {
                // For example, "100.5" becomes "100", and "150" is cut to its first two
                // characters, "15".
                return if (value.startsWith("100")) value.substring(0, 3)
                else value.substring(0, 2)
            }
        } catch (ex: Exception) {
            // Printing the stack trace is the only handling of the parse failure.
            ex.printStackTrace()
        }
        return value
    }

    /**
     * order.coupons holds "#"-separated coupon ids; matched coupons are marked applied in the
     * shared coupons list, and the rest are returned in list order.
     */
    fun getUnappliedCoupons(order: Pedido): List<Coupon> {
        val applied: MutableList<Coupon> = ArrayList<Coupon>()
        if (!order.coupons.isNullOrEmpty()) {
            // For example, "12#15" gives tokens "12" and "15"; each is trimmed and parsed as a
            // Long, and a non-numeric token throws NumberFormatException.
            val tokens = order.coupons?.split("#")
            if (tokens != null) {
                for (token in tokens) {
                    // Ids that have no coupon in the list are skipped.
                    val coupon = coupons.firstOrNull { c: Coupon -> c.idCoupon == token.trim().toLong() }
                    if (coupon != null) {
                        // This changes the shared Coupon objects, so the flag stays set for later
                        // callers.
                        coupon.applied = true
                        applied.add(coupon)
                    }
                }
            }
            // For example, with coupons 12, 15 and 20 and order "12#15", only coupon 20 is
            // returned.
            return coupons.filter { coupon: Coupon ->
                !applied.any { a: Coupon ->
                    a.idCoupon == coupon.idCoupon
                }
            }
        } else {
            return coupons
        }
    }

    /**
     * Returns the listed coupons in token order and marks them applied; a null or empty coupon
     * string gives an empty list.
     */
    fun getAppliedCoupons(order: Pedido): List<Coupon> {
        val applied: MutableList<Coupon> = ArrayList<Coupon>()
        if (order.coupons != null && order.coupons.isNotEmpty()) {
            val tokens = order.coupons.split("#")
            // Split on "#" as in getUnappliedCoupons; a repeated id such as "12#12" adds the same
            // coupon twice.
            for (token in tokens) {
                val coupon = coupons.firstOrNull { c: Coupon -> c.idCoupon == token.trim().toLong() }
                if (coupon != null) {
                    coupon.applied = true
                    applied.add(coupon)
                }
            }
        }
        return applied
    }

    val returnLimit: Int get() {
        return otherDataRepository.getBatteryLevel()
    }

    /**
     * Stores the cache's cantidadTotal through PreferencesHelper.setDiaVisitaSelected.
     */
    fun sendLog() {
        PreferencesHelper.setDiaVisitaSelected(cacheController.cantidadTotal())
    }

    fun getLinea(): Linea? {
        return cacheController.getLinea()
    }

    /**
     * This flag and those below are read from the session state, cache or settings each time they
     * are accessed; none of them is cached in the view model.
     */
    val isOfflineMode: Boolean get() {
        return otherDataRepository.isPrintEnabled()
    }

    fun isTaxSetupEnabled(): Boolean {
        return cacheController.getB_setup_impuestos()
    }

    fun isRequiredField(pedido: Pedido): Boolean {
        return otherDataRepository.isFirstSync()
    }

    val isSalesCatalogEnabled: Boolean get() {
        return otherDataRepository.isCameraReady()
    }

    fun isUsaDplusConnector(): Boolean {
        return cacheController.isNewSettingUsaDplusConnector()
    }

    fun isTaxSetupActive(): Boolean {
        return otherDataRepository.isHideSinIva()
    }

    fun isBackgroundSyncEnabled(): Boolean {
        return otherDataRepository.isBackgroundSync()
    }

    fun isReturnsFeatureEnabled(): Boolean {
        return otherDataRepository.isPhotoRequired()
    }

    val isEmpresaEnabled: Boolean get() {
        return otherDataRepository.isOfflineMode()
    }

    fun isMandatoryUpdate(): Boolean {
        return otherDataRepository.isMandatoryUpdate()
    }

    val isShowingCatalog: Boolean get() {
        return otherDataRepository.isSyncing()
    }

    fun isSignatureRequired(): Boolean {
        return otherDataRepository.isSignatureRequired()
    }

    val isSettingEnabled: Boolean get() {
        return settingRepository.isLoaded()
    }

    /**
     * A missing setting gives false, because a null value never equals "1"; the comparison ignores
     * case.
     */
    val isReturnsSettingEnabled: Boolean get() {
        val setting: Setting? = settingRepository.findSetting("Pedidos.HabilitarDevolucionesEnPedido")
        return setting?.value.equals("1", true)
    }

    /**
     * True only when the Pedidos.Pedidos360 setting value is "3".
     */
    val isPedidos360Enabled: Boolean get() {
        val setting: Setting? = settingRepository.findSetting("Pedidos.Pedidos360")
        return setting?.value.equals("3", true)
    }

    /**
     * The session user id is used unless it is null or empty, in which case the cache's current
     * censista is used; ApiException and IOException from the download reach the caller.
     */
    @Throws(ApiException::class, IOException::class)
    fun downloadStock(forceUpdate: Boolean): String {
        val user = otherDataRepository.getUserId().takeUnless { it.isNullOrEmpty() } ?: cacheController.getCensistaActual()
        return dataUpdateController.downloadStock(forceUpdate, user)
    }

    /**
     * When allowsSold is set, only clients listed in blockedClients match; otherwise the record
     * matches every client.
     */
    fun isCalreTixForClient(calreTix: CalreTix): Boolean {
        if (calreTix.allowsSold) {
            // Ids are split on commas and trimmed, so "A1, B2" matches client "B2".
            val clientIds = calreTix.blockedClients.split(",")
            return clientIds.any { id: String -> id.trim() == this.currentClient.codigo }
        } else {
            return true
        }
    }

    fun hasPendingCheckins(): Boolean {
        return cacheController.getCheckins().size > 0
    }

    /**
     * Returns NumberUtils.indexOfString for the value within the array.
     */
    fun indexOfValue(array: Array<String>, searchedValue: String): Int {
        return NumberUtils.indexOfString(array, searchedValue)
    }

    fun isCheckinModuleEnabled(): Boolean {
        return cacheController.isNewSettingModuloCheckin()
    }

    /**
     * Requires the module to be on, no check-in held in the checkin field and at least one cached
     * check-in.
     */
    fun canStartCheckin(): Boolean {
        return this.isCheckinModuleEnabled() && checkin == null && this.hasPendingCheckins()
    }

    /**
     * With the setting off, this is always true; with it on, the order must have a non-empty
     * empresa, and a null order gives false.
     */
    fun isEmpresaRequired(pedido: Pedido?): Boolean {
        if (this.isEmpresaEnabled) {
            return (this.isEmpresaEnabled && pedido?.empresa != null && pedido!!.empresa.length != 0)
        } else {
            return true
        }
    }

    /**
     * Compares descriptions in array order and returns the code at the first match; an unknown
     * description returns "0", the same code as the empty placeholder.
     */
    fun getChangeReasonCode(descChangeReason: String): String? {
        for (index in descReasonsChange.indices) {
            if (descReasonsChange[index] == descChangeReason) {
                return codReasonsChange[index]
            }
        }
        return "0"
    }

    val isAutoSaveEnabled: Boolean get() {
        return otherDataRepository.isSignatureSaved()
    }

    /**
     * True only when state is above 0, there are items, the session is synchronized and the
     * promotion list is empty.
     */
    fun hasNoPromotions(
        articlesWithPromotionList: List<OrderPromotionInterface>,
        state: Int,
        hasItems: Boolean
    ): Boolean {
        return state > 0 && hasItems && otherDataRepository.isSynchronized()
                && articlesWithPromotionList.size == 0
    }

    /**
     * Since && binds tighter than ||, this is the cache flag OR (feature flag AND promotions
     * enabled).
     */
    fun isDiscountBlocked(): Boolean {
        return cacheController.isDiscountBlocked() || FeatureFlags.isFeatureActive() && this.isOrderPromoEnabled
    }

    /**
     * The promotion flag is read here for every dispatch and check that uses isOrderPromoEnabled.
     */
    val isOrderPromoEnabled: Boolean get() {
        return otherDataRepository.isReadOnly()
    }

    val isSendDeferred: Boolean get() = cacheController.isEnvioDiferido()
    val isAutoSendEnabled: Boolean get() = otherDataRepository.isNetworkAvailable()
    val isCiCoRestrictionEnabled: Boolean get() = cacheController.isCiCoObligatorio()
    fun isBlockAddItemOnSentOrderEnabled(): Boolean = otherDataRepository.isCheckinOpen()
    fun isCatalogLoadEnabled(): Boolean = cacheController.isImagesEnabled()
    val isDeliveryDateEnabled: Boolean get() = cacheController.isFechaEntregaLineEnabled()
    val isGpsRequired: Boolean get() = otherDataRepository.isGpsEnabled()
    val isGpsCheckEnabled: Boolean get() = otherDataRepository.isLocationEnabled()
    val isPerfectStoreCensusEnabled: Boolean get() = cacheController.getB_setup_posee_censo_perfectstore()
    val isProfitabilityCheckEnabled: Boolean get() = cacheController.isSemaforoEnabled()
    val isProfitabilityWarningEnabled: Boolean get() = cacheController.isSemaforoWarningEnabled()

    /**
     * Any unsent order not created by the 360 web service and not CONFIRMED counts as editable,
     * whatever its other condition.
     */
    fun isEditableOrder(order: Pedido): Boolean {
        return !order.byPed360WS && order.condition != ConditionOrder.CONFIRMED.id && order.isPedidoSinEnviar()
    }

    fun isOrderForClient(cliente: Cliente, pedido: Pedido): Boolean {
        return orderRepository.isOrderForClient(cliente, pedido)
    }

    /**
     * Compares client codes directly, unlike isOrderForClient, which asks the repository.
     */
    fun isOrderForCurrentClient(pedido: Pedido): Boolean {
        return pedido.clienteCodigo == this.currentClient.codigo
    }

    /** The order is the one last stored as the app's last order ("idLastOrder"). */
    fun isLastOrder(pedido: Pedido): Boolean {
        ensureLastOrderId()
        return pedido.id != null && pedido.id == lastOrderId
    }

    /** Editing other orders is restricted while check-in/check-out is mandatory. */
    fun isEditionRestricted(): Boolean = isCiCoRestrictionEnabled

    /**
     * Needs a stored id, readiness to send and a condition other than SAVED.
     */
    fun hasOrderWithoutSave(order: Pedido): Boolean {
        return order.condition != ConditionOrder.SAVED.id && order.isReadyToSend && order.id != null
    }

    /**
     * Since && binds tighter than ||, the expression is three separate alternatives, and each
     * repeats the unconfirmed, ready-to-send and stored-id checks.
     */
    fun hasOrderWithoutConfirm(order: Pedido): Boolean {
        // Editable when it is a pending, unconfirmed order that is either handled by the feature,
        // a new 360 order (not operation type 4) or one that replaces a previous 360 order
        return FeatureFlags.isFeatureActive() && order.condition != ConditionOrder.CONFIRMED.id
                && order.isReadyToSend && order.id != null
                || this.isOrderPromoEnabled && order.previous360OrderId.isNullOrEmpty()
                && order.tipoOperacion != 4 && order.condition != ConditionOrder.CONFIRMED.id
                && order.isReadyToSend && order.id != null
                || !order.previous360OrderId.isNullOrEmpty() && order.condition != ConditionOrder.CONFIRMED.id
                && order.isReadyToSend && order.id != null
    }

    /**
     * getOrderItems is called before pedido.items is read, and its return value is not used.
     */
    fun canSendOrder(pedido: Pedido): Boolean {
        orderRepository.getOrderItems(pedido)
        val items = pedido.items
        val sequence = cacheController.getRutaArchivo()
        // True only when the empresa setting is on, the order is unsent, it has items, the cache's
        // route file is non-empty and the order has no empresa yet.
        return this.isEmpresaEnabled && !pedido.isSent && items != null && !items.isEmpty() && sequence != null && sequence.length != 0 && (pedido.empresa == null || pedido.empresa.length == 0)
    }

    /**
     * Narrower than isEditableOrder: the condition must be IN_PROGRESS or VALUED.
     */
    fun isOrderEditable(order: Pedido): Boolean {
        return (order.condition == ConditionOrder.IN_PROGRESS.id || order.condition == ConditionOrder.VALUED.id)
                && !order.byPed360WS && order.isPedidoSinEnviar()
    }

    /**
     * isValued picks the required condition: VALUED when true, IN_PROGRESS when false.
     */
    fun isOrderActionable(order: Pedido, isValued: Boolean): Boolean {
        return ((isValued && order.condition == ConditionOrder.VALUED.id)
                || (!isValued && order.condition == ConditionOrder.IN_PROGRESS.id)) && !order.byPed360WS
                && order.isPedidoSinEnviar()
    }

    /**
     * Also depends on the screen's filterType, so any active filter blocks creation.
     */
    fun isOrderCreatable(order: Pedido): Boolean {
        return filterType.isEmpty() && !order.byPed360WS && order.condition == ConditionOrder.IN_PROGRESS.id
                && order.isPedidoSinEnviar()
    }

    fun isOrderReviewable(order: Pedido): Boolean {
        return order.condition == ConditionOrder.TO_REVIEW.id
    }

    fun isOrderDiscounted(): Boolean? {
        return cacheController.isOrderDiscounted()
    }

    /**
     * These setup values are nullable; code that applies !! to them, as calculateDiscountText
     * does, throws when the cache returns null.
     */
    val setupDiscountIndex: Boolean?
         get() {
            return cacheController.getSetupDiscountIndex()
        }

    val setupShowStock: Boolean?
         get() {
            return cacheController.getSetupShowStock()
        }

    val setupShowPrices: Boolean?
         get() {
            return cacheController.getSetupShowPrices()
        }

    val setupShowBonus: Boolean?
         get() {
            return cacheController.getSetupShowBonus()
        }

    val setupShowCombos: Boolean?
         get() {
            return cacheController.getSetupShowCombos()
        }

    val setupAllowPriceEdit: Boolean?
         get() {
            return cacheController.getSetupAllowPriceEdit()
        }

    val setupAllowReturns: Boolean?
         get() {
            return cacheController.getSetupAllowReturns()
        }

    val setupShowLastPrice: Boolean?
         get() {
            return cacheController.getSetupShowLastPrice()
        }

    val setupShowSuggested: Boolean?
         get() {
            return cacheController.getSetupShowSuggested()
        }

    val setupShowBalance: Boolean?
         get() {
            return cacheController.getSetupShowBalance()
        }

    val setupRequireSignature: Boolean?
         get() {
            return cacheController.getSetupRequireSignature()
        }

    /**
     * Unlike the nullable setup values above, these two blocking flags are non-null.
     */
    val setupBlockDiscount: Boolean
    get() {
        return cacheController.getB_setup_descuento_bloqueo()
    }

    val setupBlockFreeOfCharge: Boolean
    get() {
        return cacheController.getB_setup_sincargo_bloqueo()
    }

    fun isBusy(): Boolean {
        return cacheController.isBusy()
    }

    fun isDemoMode(): Boolean {
        return cacheController.isDemoMode()
    }

    /**
     * Read together with setupAccumulateDiscount in calculateDiscountText, where a previous
     * discount is added only when this is false.
     */
    val setupReplaceDiscount: Boolean?
        get() {
        return cacheController.getSetupReplaceDiscount()
    }

    val setupAccumulateDiscount: Boolean?
        get() {
        return cacheController.getSetupAccumulateDiscount()
    }

    companion object
}
