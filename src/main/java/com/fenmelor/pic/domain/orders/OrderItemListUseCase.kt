/*
 * Backs an order screen: dispatch turns each OrderAction into work, mostly launched in the
 * action's own coroutine scope and dispatcher, and every outcome reaches the screen as a
 * Resource-wrapped OrderState posted to resultLiveData. Valuation keeps state between calls.
 * virtualProductItems and pendingActions hold the current evaluation, and ClearOrders empties
 * them. Changed items wait in orderItemsWriter until sendResults saves them. The other regions
 * check, confirm, save, review and flag orders, keep the comma-separated coupon list, pick a
 * perception, and build the screen data with its totals, fill rates and item models.
 */
package com.fenmelor.pic.domain.orders

import app.cache.PedidoController
import app.cache.SesionCache
import app.cache.SyncManager
import app.combo2.ComboItemOrderItemDataSource
import app.order.item.OrderItemModel
import app.orderdiscount2.OrderItemDiscountRepository
import app.ralravik.repository.RalraVikRepository
import app.repository.ArticleRepository
import app.repository.LoginRepository
import app.repository.OrderItemRepository
import app.repository.OrderRepository
import app.repository.QuariNiaSource
import app.repository.SessionState
import app.repository.SettingRepository
import app.stock.SettingsRepository
import app.warehouse.service.WarehouseClientRepository
import app.warehouse.service.WarehouseRepository
import com.fenmelor.pic.data.billingdeliverydocument.BillingDocumentSource
import com.fenmelor.pic.data.billingdeliverydocument.OrderItemDeliverySource
import com.fenmelor.pic.data.billingdeliverydocument.ShippingSource
import com.fenmelor.pic.data.discount.DiscountDataSource
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.data.perception.PerceptionArticleRepository
import com.fenmelor.pic.data.perception.PerceptionDataSource
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount
import com.fenmelor.pic.model.orders.orderPricing.OrderPricing
import com.fenmelor.pic.model.orders.orderPricing.OrderPricingItem
import com.fenmelor.pic.model.orders.orderPricing.OrderPricingItemArticle
import com.fenmelor.pic.model.orders.perception.Perception
import com.fenmelor.pic.model.orders.perception.PerceptionArticle
import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem
import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItemApply
import com.fenmelor.pic.orders.commercialActions.CommercialActionsEvaluator
import com.fenmelor.pic.util.enums.AmountType
import com.fenmelor.pic.util.enums.ConditionOrder
import com.fenmelor.pic.util.enums.DiscountType
import id.Resource
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resources.StringProvider

/**
 * Several dependencies are public vals rather than private ones, so the helper functions that
 * dispatch hands this instance to can reach them.
 */
class OrderItemListUseCase @Inject constructor(
    val orderItemRepository: OrderItemRepository,
    val orderRepository: OrderRepository,
    private val orderSourceRepository: OrderSourceStore,
    private val cacheCtrl: SesionCache,
    private val pedidoController: PedidoController,
    val articleRepository: ArticleRepository,
    private val actualizacionDatosController: SyncManager,
    private val otherDataRepository: SessionState,
    private val credencialesRepository: LoginRepository,
    private val stringProvider: StringProvider,
    private val quariNiaRepository: QuariNiaSource,
    val commercialActionsEvaluator: CommercialActionsEvaluator,
    private val orderItemDiscountRepository: OrderItemDiscountRepository,
    val ralraVikRepository: RalraVikRepository,
    private val orderItemDeliverySource: OrderItemDeliverySource,
    private val billingDocumentSource: BillingDocumentSource,
    private val shippingSource: ShippingSource,
    private val comboItemOrderItemDataSource: ComboItemOrderItemDataSource,
    val perceptionDataSource: PerceptionDataSource,
    val perceptionArticleRepository: PerceptionArticleRepository,
    private val discountDataSource: DiscountDataSource,
    private val settingRepository: SettingRepository,
    private val warehouseRepository: WarehouseRepository,
    private val warehouseClientRepository: WarehouseClientRepository,
    private val settingsRepository: SettingsRepository
) : ResultLiveDataUseCase<OrderAction, Resource<OrderState>>() {

    /** Virtual product items the evaluated commercial actions produced for the current valuation. */
    val virtualProductItems: MutableList<VirtualProductItem> = mutableListOf()

    /** Commercial actions still waiting to run in the current valuation. */
    val pendingActions: MutableList<QuariNia> = mutableListOf()

    /** Items changed while valuing; written to the database in one go by flush(). */
    val orderItemsWriter = OrderItemsWriter()

    // Points to this same instance, so anything holding resultSender posts to the same
    // resultLiveData.
    val resultSender = this

    // Recomputed on every read as a new list, so it always reflects the current
    // virtualProductItems and keeps only entries with at least one benefit.
    val filteredVirtualProductItems: List<VirtualProductItem>
        get() = virtualProductItems.filter { it.benefits.isNotEmpty() }

    // Insertion-ordered set: an item added again (equal by equals) stays queued once, and items
    // are saved in the order first added.
    class OrderItemsWriter {
        private val pending = LinkedHashSet<PedidoItem>()
        fun add(item: PedidoItem) { pending.add(item) }
        fun flush() {
            // Each pending item is saved with its own guardar call; if one throws, the set is not
            // cleared and the items not yet reached stay queued.
            pending.forEach { it.guardar() }
            pending.clear()
        }
    }

    // RestoreOrderClient and ClearOrders run on the caller's thread; valueOrder launches its own
    // coroutines, while clear runs synchronously. Every other branch runs inside a coroutine
    // launched in the action's coroutineScope.
    fun dispatch(action: OrderAction) {
        when (action) {
            is OrderAction.ApplyCoupon -> action.coroutineScope.launch { applyCouponOnDispatcher(action, this@OrderItemListUseCase) }
            is OrderAction.SubmitOrder -> action.coroutineScope.launch { checkPositiveItemsOnDispatcher(action, this@OrderItemListUseCase) }
            is OrderAction.DeleteOrder -> action.coroutineScope.launch { checkWarehouseConfirmedOnDispatcher(action, this@OrderItemListUseCase) }
            is OrderAction.ValidateOrder -> action.coroutineScope.launch { checkWarehouseExistentOnDispatcher(action, this@OrderItemListUseCase) }
            is OrderAction.ConfirmOrder -> action.coroutineScope.launch { confirmOrderAction(this@OrderItemListUseCase, action) }
            is OrderAction.SetOrderFlag -> action.coroutineScope.launch { deleteOrderAction(this@OrderItemListUseCase, action) }
            is OrderAction.AddOrderItem -> action.coroutineScope.launch { deleteOrderItemAction(this@OrderItemListUseCase, action) }
            is OrderAction.RefreshOrderClient -> action.coroutineScope.launch { fetchAvailableCouponsCoroutine(action, this@OrderItemListUseCase, action) }
            is OrderAction.SendOrder -> action.coroutineScope.launch { getItemsCoroutine(this@OrderItemListUseCase, action) }
            is OrderAction.ReleaseOrder -> action.coroutineScope.launch {
                // The loading state is posted before perception processing starts. With
                // LiveData.postValue, values posted in quick succession can reach observers as
                // only the last one.
                resultLiveData.postValue(Resource(OrderState.LoadingPerceptions))
                processPerceptionCoroutine(action.dispatcher, this@OrderItemListUseCase, action.orderId)
            }
            is OrderAction.RedeemCoupon -> action.coroutineScope.launch { removeCoupon(action) }
            is OrderAction.CloseOrder -> action.coroutineScope.launch { reviewOrder(action) }
            is OrderAction.ResetOrder -> action.coroutineScope.launch { saveOrder(action) }
            is OrderAction.UndoQuariNia -> action.coroutineScope.launch { undoCommercialActions(action) }
            is OrderAction.RestoreOrderClient -> valueOrder(action)
            is OrderAction.ClearOrders -> clear(action)
        }
    }

    /** Drops whatever the last valuation left behind. */
    fun clear(action: OrderAction.ClearOrders) {
        // Both lists belong to a single valuation, so clearing them keeps a later valuation from
        // seeing leftovers.
        pendingActions.clear()
        virtualProductItems.clear()
    }

    // Switches to the action's dispatcher and calls the overload that takes the order id and
    // client; the three wrappers below follow the same pattern.
    suspend fun reviewOrder(action: OrderAction.CloseOrder) {
        withContext(action.dispatcher) {
            reviewOrder(action.orderId, action.client)
        }
    }

    suspend fun undoCommercialActions(action: OrderAction.UndoQuariNia) {
        withContext(action.dispatcher) {
            undoCommercialActions(action.orderId, action.client)
        }
    }

    suspend fun removeCoupon(action: OrderAction.RedeemCoupon) {
        withContext(action.dispatcher) {
            removeCouponsDetail(action)
        }
    }

    suspend fun saveOrder(action: OrderAction.ResetOrder) {
        withContext(action.dispatcher) {
            saveOrder(action.orderId)
        }
    }

    // region valuation (commercial actions)

    private fun valueOrder(action: OrderAction.RestoreOrderClient) {
        // Posted synchronously, before any coroutine starts, so the screen shows loading even
        // before the order is read.
        resultLiveData.postValue(Resource(OrderState.LoadingCommercialActions))
        action.coroutineScope.launch {
            // A missing order ends the valuation with an error state whose text is the order id,
            // for example "42".
            val order = withContext(action.dispatcher) { orderRepository.loadOrderById(action.orderId) }
            if (order == null) {
                resultLiveData.postValue(Resource(OrderState.OrderValuedWithError(action.orderId.toString())))
                return@launch
            }
            // Earlier virtual product items are dropped before a new evaluation adds any.
            virtualProductItems.clear()
            // The handler is built with the scope, dispatcher, order and client and is handed to
            // the inner launch as part of its context.
            val handler = CommercialActionsExceptionHandler(this@OrderItemListUseCase, action.coroutineScope, action.dispatcher, order, action.client)
            action.coroutineScope.launch(handler) {
                // With no commercial actions in the session, the rule engine is skipped. The order
                // goes through isOrderCancelable and is set to VALUED on the dispatcher, and
                // OrderValuedWithoutRuleEngine is posted afterwards.
                if (sessionState().getCommercialActions().isEmpty()) {
                    withContext(action.dispatcher) {
                        orderRepository.isOrderCancelable(order)
                        updateOrderAfterCommercialActions(order)
                    }
                    resultLiveData.postValue(Resource(OrderState.OrderValuedWithoutRuleEngine))
                } else {
                    executeCommercialActions(action.dispatcher, order, action.client)
                }
            }
        }
    }

    // Exposes the session-state repository under this name.
    fun sessionState(): SessionState = otherDataRepository

    /** sincargo holds the free packages and units as "packs.units". */
    fun isFreeOfCharge(item: PedidoItem): Boolean =
        item.sincargo.orEmpty().split(".").any { (it.trim().toIntOrNull() ?: 0) > 0 }

    // Reads the free-of-charge promotion switch from the session cache.
    fun isFreeOfChargeEnabled(): Boolean = cacheCtrl.getSinCargoPromotionEnabled()

    /** Actions whose options ask for it only look at items without an exchange reason. */
    fun shouldFilterFreeOfCharge(quariNia: QuariNia): Boolean = quariNia.options.isNotEmpty()

    /** Removes what an earlier evaluation left on the item: its commercial action discounts. */
    suspend fun resetItem(item: PedidoItem) {
        // Only COMMERCIAL_ACTION and UNSUPPORTED_ACTION discounts are deleted; discounts of any
        // other type stay on the item.
        orderItemDiscountRepository.getDiscountsForItem(item)
            .filter { it.type == DiscountType.COMMERCIAL_ACTION.id || it.type == DiscountType.UNSUPPORTED_ACTION.id }
            .forEach { orderItemDiscountRepository.deleteDiscount(it) }
    }

    suspend fun buildVirtualProductItems(items: List<PedidoItem>): List<VirtualProductItem> {
        // Items whose article is not found still go to the evaluator, but their articles are
        // absent, so the two lists can differ in length.
        val articles = items.mapNotNull { articleRepository.getArticle(it.codProducto) }
        return commercialActionsEvaluator.buildVirtualProductItems(items, articles)
    }

    /** The prefilter of the action, when it has one, limits the clients, operation types, payment types, days and skus. */
    fun isQuariNiaApplicable(action: QuariNia, order: Pedido, articles: List<Articulo>): Boolean {
        // An action without a prefilter applies to every order.
        val prefilter = action.prefilter ?: return true
        // Calendar numbers the days from Sunday as 1 to Saturday as 7 and uses the device's
        // current date, so a Wednesday gives "3". The prefilter's days must be written in that
        // form.
        val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK).toString()
        // All five checks must pass, and an empty or null list passes its check. For example, if
        // only days is ["2","3"], the action applies on Mondays and Tuesdays. For skus, one
        // matching article among the given ones is enough.
        return (prefilter.clients.isNullOrEmpty() || prefilter.clients.contains(order.clienteCodigo)) &&
            (prefilter.opType.isNullOrEmpty() || prefilter.opType.contains(order.tipoOperacion.toString())) &&
            (prefilter.paymentTypes.isNullOrEmpty() || prefilter.paymentTypes.contains(order.formaDePago)) &&
            (prefilter.days.isNullOrEmpty() || prefilter.days.contains(day)) &&
            (prefilter.skus.isNullOrEmpty() || articles.any { prefilter.skus.contains(it.codigo) })
    }

    /**
     * Counts, per item and sku, the packages and units the evaluated and the free-of-charge
     * virtual product items stand for, together with their benefits.
     */
    fun mergeVirtualProductItems(items: List<PedidoItem>, gifts: List<VirtualProductItem>): List<VirtualProductItemApply> {
        // Order item ids as Long, used to mark groups whose item is not yet in the order.
        val itemIds = items.map { it.id.toLong() }.toSet()
        // Only the items an action gave a benefit to count; the rest are just the order's quantities.
        val evaluated = filteredVirtualProductItems.sortedWith(VirtualProductIdAscComparator())
        // Groups follow the sorted evaluated entries first and the gifts after them. For example,
        // two PACKAGE entries and one UNIT gift for item 5 and sku "A" give countPackage 2,
        // countUnit 1 and freeOfCharge true. The freeOfCharge flag looks only at itemId, so a gift
        // marks every sku group of that item.
        return (evaluated + gifts).groupBy { Pair(it.itemId, it.sku) }.map { (key, vpis) ->
            VirtualProductItemApply(
                sku = key.second,
                itemId = key.first,
                benefits = vpis.flatMap { it.benefits }.distinct()
                    .sortedWith(BenefitOrderTieBreakComparator<Any>(BenefitNetComparator<Any>())),
                countPackage = vpis.count { it.amountType == AmountType.PACKAGE.id },
                countUnit = vpis.count { it.amountType == AmountType.UNIT.id },
                newItem = key.first !in itemIds,
                freeOfCharge = gifts.any { it.itemId == key.first }
            )
        }
    }

    /** Stores every benefit as a commercial action discount of its item, in sequence. */
    suspend fun evaluateBenefitsFromVirtualProductItems(
        gifts: List<VirtualProductItemApply>, items: List<PedidoItem>, client: Cliente
    ) {
        // Groups whose item is not among the given items, or whose article cannot be found, are
        // skipped without storing anything.
        gifts.forEach { apply ->
            val item = items.firstOrNull { it.id.toLong() == apply.itemId } ?: return@forEach
            val article = articleRepository.getArticle(item.codProducto) ?: return@forEach
            // New discounts are numbered after the highest sequence already on the item, or from 1
            // when it has none.
            var sequence = orderItemDiscountRepository.getDiscountsForItem(item).maxOfOrNull { it.sequence } ?: 0
            // The benefit is on the packages and units it reached, a unit priced as its share of the package.
            val pack = article.pack?.toIntOrNull()?.takeIf { it > 0 } ?: 1
            // With a price of 120, a pack of 12, 2 packages and 3 units, gross is 2*120 + 3*120/12
            // = 270, so a 10% benefit stores an amount of 27.
            val gross = apply.countPackage * item.precioUnitario + apply.countUnit * item.precioUnitario / pack
            // Each benefit takes the next sequence number. An unsupported benefit is stored as
            // UNSUPPORTED_ACTION with doesPriceDiscount false, but it still gets an amount.
            apply.benefits.forEach { benefit ->
                sequence++
                orderItemDiscountRepository.insertDiscount(
                    OrderItemDiscount(
                        orderItem = item.id.toLong(),
                        type = if (benefit.supported) DiscountType.COMMERCIAL_ACTION.id else DiscountType.UNSUPPORTED_ACTION.id,
                        originalPercentage = benefit.discount,
                        amount = gross * benefit.discount / 100,
                        authorizedGrossPercentage = benefit.discount,
                        realGrossPercentage = benefit.discount,
                        sequence = sequence,
                        doesPriceDiscount = benefit.supported,
                        actionId = benefit.actionId
                    )
                )
            }
            // The item is only queued here; it is saved when sendResults flushes the writer.
            orderItemsWriter.add(item)
        }
    }

    /** Loads each item's discounts back and recomputes the order totals with them. */
    suspend fun applyBenefits(order: Pedido, client: Cliente) {
        // The in-memory item list is dropped before the items are read back, and each loaded item
        // is queued for the next flush with its discounts ordered by sequence.
        order.items = null
        orderRepository.loadOrderItems(order).forEach { item ->
            item.discounts = orderItemDiscountRepository.getDiscountsForItem(item)
                .sortedWith(OrderItemDiscountSequenceComparator())
            orderItemsWriter.add(item)
        }
        // Runs after every item has its discounts attached.
        orderRepository.isOrderCancelable(order)
    }

    suspend fun updateOrderAfterCommercialActions(order: Pedido) {
        // Marks the order as valued; it changes nothing on the items.
        orderRepository.setOrderStatus(order, ConditionOrder.VALUED.id)
    }

    suspend fun reportCommercialActionsError(order: Pedido?, client: Cliente?, error: String) {
        // Throws away the virtual items of the failed evaluation before the error text reaches the
        // screen.
        virtualProductItems.clear()
        resultLiveData.postValue(Resource(OrderState.OrderValuedWithError(error)))
    }

    /** Reverts the valuation: the commercial action discounts go and the order is back in progress. */
    suspend fun undoCommercialActions(orderId: Long, client: Cliente) {
        // A missing order returns without posting anything, so the screen gets no state for it.
        val order = orderRepository.loadOrderById(orderId) ?: return
        // Removes every commercial and unsupported action discount from each item; discounts of
        // other types stay.
        orderRepository.loadOrderItems(order).forEach { resetItem(it) }
        order.items = null
        orderRepository.isOrderCancelable(order)
        // Set back to IN_PROGRESS only after the discounts are gone and the order has been through
        // isOrderCancelable.
        orderRepository.setOrderStatus(order, ConditionOrder.IN_PROGRESS.id)
        resultLiveData.postValue(Resource(OrderState.OrderRevertedToOriginal))
    }

    // endregion

    // region checks, confirmation and deletion

    suspend fun checkPositiveItems(order: Pedido) {
        // Two states are posted in turn: the check starts, then its result.
        resultLiveData.postValue(Resource(OrderState.CheckCommercialActionsPositiveItems))
        order.items = null
        val items = orderRepository.loadOrderItems(order)
        orderRepository.isOrderCancelable(order)
        // True only when the order has at least one item and a total above zero; an order whose
        // total is 0 gives false.
        resultLiveData.postValue(Resource(OrderState.CheckPositiveItemsResult(items.isNotEmpty() && order.total > 0)))
    }

    suspend fun checkWarehouseConfirmed(orderId: Long) {
        // A missing order posts nothing.
        val order = orderRepository.loadOrderById(orderId) ?: return
        // An order without a warehouse code counts as confirmed. Otherwise the client-warehouse
        // link must exist with ableToSend true, and a missing link gives false.
        val confirmed = order.warehouseCode.isNullOrEmpty() ||
            warehouseClientRepository.findByCodes(order.clienteCodigo, order.warehouseCode)?.ableToSend == true
        resultLiveData.postValue(Resource(OrderState.CheckWarehouseConfirmedResult(confirmed, order)))
    }

    suspend fun checkWarehouseExistent(orderId: Long, client: Cliente) {
        val order = orderRepository.loadOrderById(orderId) ?: return
        // True when the order has no warehouse code, or when a warehouse with that code is found.
        val existent = order.warehouseCode.isNullOrEmpty() ||
            warehouseRepository.getWarehouse(order.warehouseCode) != null
        resultLiveData.postValue(Resource(OrderState.CheckWarehouseExistentResult(existent, order)))
    }

    // The order is persisted before its status changes. isReadyToSend is set afterwards and stored
    // by guardar, and only then is ConfirmOrder posted.
    suspend fun confirmOrder(orderId: Long) {
        val order = orderRepository.loadOrderById(orderId) ?: return
        orderRepository.persistOrder(order)
        orderRepository.setOrderStatus(order, ConditionOrder.CONFIRMED.id)
        order.isReadyToSend = true
        order.guardar()
        resultLiveData.postValue(Resource(OrderState.ConfirmOrder))
    }

    // Same steps as confirmOrder, but the status is SAVED and the posted state is SaveOrder.
    suspend fun saveOrder(orderId: Long) {
        val order = orderRepository.loadOrderById(orderId) ?: return
        orderRepository.persistOrder(order)
        orderRepository.setOrderStatus(order, ConditionOrder.SAVED.id)
        order.isReadyToSend = true
        order.guardar()
        resultLiveData.postValue(Resource(OrderState.SaveOrder))
    }

    /** Puts the order up for review, as a copy of the original handed back to the screen. */
    suspend fun reviewOrder(orderId: Long, client: Cliente) {
        val order = orderRepository.loadOrderById(orderId)
        if (order == null) {
            // A missing order posts a result with no order and the id as text; the success case
            // below posts an empty string instead.
            resultLiveData.postValue(Resource(OrderState.ReviewOrderUseCaseDataResult(null, orderId.toString())))
            return
        }
        orderRepository.persistOrder(order)
        orderRepository.setOrderStatus(order, ConditionOrder.UNDER_REVIEW.id)
        resultLiveData.postValue(Resource(OrderState.ReviewOrderUseCaseDataResult(order, "")))
    }

    /** The order stays, flagged through the repository, which drops all its items. */
    suspend fun setOrderFlag(id: Long, enabled: Boolean) {
        // A missing order is not flagged, and DeleteOrderResult reports false.
        val order = orderRepository.loadOrderById(id)
        if (order != null) orderRepository.markOrderValid(order, enabled)
        resultLiveData.postValue(Resource(OrderState.DeleteOrderResult(order != null)))
    }

    suspend fun removeOrderItem(clientId: Cliente, orderId: Long, item: PedidoItem, temporary: Boolean) {
        // The item's discounts and taxes are deleted before the item itself, so none are left
        // pointing at it.
        orderItemDiscountRepository.getDiscountsForItem(item).forEach { orderItemDiscountRepository.deleteDiscount(it) }
        ralraVikRepository.getTaxesByItem(item).forEach { ralraVikRepository.deleteTax(it) }
        orderItemRepository.deleteItem(item)
        // The order is read again after the deletion. A temporary removal only saves it, while any
        // other removal puts it back IN_PROGRESS.
        orderRepository.loadOrderById(orderId)?.let { order ->
            order.items = null
            orderRepository.isOrderCancelable(order)
            if (!temporary) orderRepository.setOrderStatus(order, ConditionOrder.IN_PROGRESS.id) else order.guardar()
        }
        // Posts true even when the order itself could not be loaded.
        resultLiveData.postValue(Resource(OrderState.DeleteOrderItemResult(true, orderId)))
    }

    // endregion

    // region coupons

    private fun appliedCoupons(order: Pedido): MutableList<String> =
        order.coupons?.split(",")?.filter { it.isNotBlank() }?.toMutableList() ?: mutableListOf()

    // Without the order, nothing is changed or posted.
    suspend fun applyCoupon(action: OrderAction.ApplyCoupon) {
        val order = orderRepository.loadOrderById(action.orderId) ?: return
        val codes = appliedCoupons(order)
        // Codes are kept without duplicates: with "12,7", applying 7 leaves "12,7", while applying
        // 9 gives "12,7,9". Blank entries and a null field start an empty list.
        if (!codes.contains(action.coupon.idCoupon.toString())) codes.add(action.coupon.idCoupon.toString())
        order.coupons = codes.joinToString(",")
        order.guardar()
        // Marks the coupon object that the action carries, so the caller sees the change on the
        // same instance.
        action.coupon.applied = true
        resultLiveData.postValue(Resource(OrderState.ApplyCouponsResult(order)))
    }

    // Passes this use case and the action on to removeCouponCoroutine.
    suspend fun removeCouponsDetail(action: OrderAction.RedeemCoupon) = removeCouponCoroutine(this, action)

    suspend fun executeCouponRemoval(action: OrderAction.RedeemCoupon) {
        val order = orderRepository.loadOrderById(action.orderId) ?: return
        // Every entry equal to the coupon id is dropped, so "12,7,9" without 7 becomes "12,9", and
        // removing the last code leaves an empty string.
        order.coupons = appliedCoupons(order).filter { it != action.coupon.idCoupon.toString() }.joinToString(",")
        order.guardar()
        action.coupon.applied = false
        resultLiveData.postValue(Resource(OrderState.ApplyCouponsResult(order)))
    }

    // The applicable coupons are asked for with the order as priced, then each one is flagged if
    // its id is already in the order's list.
    suspend fun fetchAvailableCoupons(action: OrderAction.RefreshOrderClient) {
        val order = orderRepository.loadOrderById(action.orderId) ?: return
        val applied = appliedCoupons(order)
        val coupons = orderRepository.getApplicableCoupons(pricingOf(order, applied))
        coupons.forEach { it.applied = applied.contains(it.idCoupon.toString()) }
        resultLiveData.postValue(Resource(OrderState.AvailableCouponsResult(coupons, order)))
    }

    /** The order as the pricing service reads it: warehouse of the client, items and applied coupons. */
    private suspend fun pricingOf(order: Pedido, applied: List<String>): OrderPricing {
        // With no client-warehouse link, customerLocationId falls back to 0, and a non-numeric
        // warehouse code gives a marketplaceDistributorId of 0.
        val warehouseClient = warehouseClientRepository.findByCodes(order.clienteCodigo, order.warehouseCode)
        val date = order.fechaPedido?.time?.toString().orEmpty()
        // Taxes are the difference between total and net, net is sent as the gross price, and
        // applied codes that are not numbers are left out.
        return OrderPricing(
            originOrderId = order.id.toString(), erpOrderId = order.erpOrderId.orEmpty(), axiaOrderId = order.id.toLong(),
            originSystemCode = order.originSystemCode.toString(),
            customerLocationId = warehouseClient?.customerLocationId?.toLongOrNull() ?: 0L,
            marketplaceDistributorId = order.warehouseCode.toLongOrNull() ?: 0L,
            orderDate = date, totalFinalPrice = order.total, totalTaxes = order.total - order.totalNeto,
            totalGrossPrice = order.totalNeto, erpState = order.erpState, state = order.condition.toString(),
            observations = order.observaciones.orEmpty(), extraData = order.extraData.orEmpty(),
            appliedCoupons = applied.mapNotNull { it.toLongOrNull() },
            orderItems = orderRepository.loadOrderItems(order).map { item ->
                val article = articleRepository.getArticle(item.codProducto)
                // Quantity is in units: 2 packages of 12 plus 3 units give 27, and a missing or
                // non-numeric pack counts as 1. A non-numeric discount text becomes 0.0, and the
                // line price goes as both the final and the gross price.
                OrderPricingItem(
                    orderItemId = item.id.toInt(), articleEntity = article?.let { OrderPricingItemArticle(it.codigo) },
                    articleId = item.codProducto.toLongOrNull() ?: 0L,
                    quantity = item.cantBultos * (article?.pack?.toIntOrNull() ?: 1) + item.cantUnidades,
                    totalDiscountPercentage = item.desc?.toDoubleOrNull() ?: 0.0, createdDate = date,
                    totalFinalPrice = item.precio, totalGrossPrice = item.precio, extraData = null,
                    priceListCode = item.listaprecio, discounts = emptyList(), taxes = emptyList(), totalTaxes = 0.0,
                    isNoFee = isFreeOfCharge(item), stockStatus = null
                )
            }
        )
    }

    // endregion

    // region perceptions

    suspend fun processPerception(orderId: Long) = ProcessPerceptionTask(this, orderId).process()

    // A null order is ignored; each loaded item gets its discounts and taxes attached.
    suspend fun loadOrderDetails(order: Pedido?) {
        order ?: return
        orderRepository.loadOrderItems(order).forEach { item ->
            item.discounts = orderItemDiscountRepository.getDiscountsForItem(item)
            item.taxes = ralraVikRepository.getTaxesByItem(item)
        }
    }

    /** Budgets (operation type 3) only take the perception when it says so. */
    fun isPerceptionApplicable(order: Pedido, perception: Perception): Boolean =
        order.tipoOperacion != 3 || perception.appliesToBudgets

    // Free-of-charge items and items with any exchange reason are kept out.
    fun isExcludedItem(item: PedidoItem): Boolean = isFreeOfCharge(item) || item.motCambio.isNotEmpty()

    /** The perception listing the order's client, among those with an article of the order. */
    suspend fun findPerception(perceptions: List<Perception>, articles: List<PerceptionArticle>, order: Pedido): Perception? {
        // Product codes form a set, so an article that repeats in the order is looked up once per
        // perception.
        val codes = orderRepository.loadOrderItems(order).map { it.codProducto }.toSet()
        // The first perception in list order wins. It must list the order's client and have at
        // least one of the order's product codes registered under its id in the perception-article
        // repository.
        return perceptions.firstOrNull { p ->
            p.clients.contains(order.clienteCodigo) &&
                perceptionArticleRepository.let { repo -> codes.any { repo.getArticleByKeys(p.id.toString(), it) != null } }
        }
    }

    // The point at which item changes queued during valuation are written, in the order they were
    // queued.
    fun sendResults() = orderItemsWriter.flush()

    // endregion

    // region order data

    suspend fun fetchItems(parameters: OrderAction.SendOrder) {
        // Loading is posted before the order is read or created.
        resultLiveData.postValue(Resource(OrderState.Loading))
        // A new operation (-1, as the client profile opens it) is created unsaved, as the add-item
        // screens do; its first item saves it.
        val order = if (parameters.orderId == -1L) pedidoController.loadOrCreatePedido(-1L, parameters.count,
            parameters.cliente, orderSourceRepository.getLocalOrderSource()?.code ?: 0)
            else orderRepository.loadOrderById(parameters.orderId) ?: return
        // The in-memory item list is dropped before the items are read back from the repository.
        order.items = null
        val items = orderRepository.loadOrderItems(order)
        orderRepository.isOrderCancelable(order)
        items.forEach { item ->
            item.discounts = orderItemDiscountRepository.getDiscountsForItem(item)
            item.taxes = ralraVikRepository.getTaxesByItem(item)
            item.deliveries = orderItemDeliverySource.getOrderItemDeliveriesByOrderItem(item.id.toLong())
        }
        // Ordered adds packages and units as plain counts. With 8 ordered and 6 delivered, the
        // fill rate is "75.00"; with nothing ordered, it is an empty string.
        val ordered = items.sumOf { it.cantBultos + it.cantUnidades }
        val delivered = items.sumOf { item -> item.deliveries.orEmpty().sumOf { it.quantity } }
        val fillRate = if (ordered > 0) format(delivered * 100.0 / ordered) else ""
        // True when any delivery of any item carries a billing document; shipping is checked the
        // same way below.
        val withBilling = items.any { item -> item.deliveries.orEmpty().any { it.billingID != null } }
        val withShipping = items.any { item -> item.deliveries.orEmpty().any { it.shippingID != null } }
        // The first source for the order's origin code, if any; without one, the source name shown
        // is empty.
        val orderSource = orderSourceRepository.getOrderSourcesByCode(order.originSystemCode)?.firstOrNull()
        // Editable only when the order has a previous 360 id, is not CONFIRMED and has not been
        // sent.
        val editable360 = !order.previous360OrderId.isNullOrEmpty() &&
            order.condition != ConditionOrder.CONFIRMED.id && !order.isSent
        // The tax figure in the header is total minus net. Suggested articles are looked for among
        // all the articles the repository returns, not just the order's.
        resultLiveData.postValue(
            Resource(
                OrderState.OrderItemListDataResult(
                    pedido = order,
                    pedidoItems = items,
                    hayPedidosSinEnviar = orderRepository.hasPendingOrders(),
                    semaforoRentabilidad = orderRepository.compareTotals(order.totalCosto + order.totalUtilidad, order.totalUtilidad),
                    mTextDocumentoTipoNro = listOfNotNull(parameters.cliente.tipoDoc, parameters.cliente.cuit).joinToString(" "),
                    tieneSugeridosElCliente = articleRepository.getArticles().any { it.esSugerido == "1" },
                    toolbarTitle = order.codigo.orEmpty(),
                    originOrderIdText = order.previous360OrderId.orEmpty(),
                    erpOrderIdText = order.erpOrderId.orEmpty(),
                    observacionPedido = order.observaciones.orEmpty(),
                    descripcionFormaPago = order.erpPaymentMethodDescription ?: order.formaDePago.orEmpty(),
                    fechaEntrega = order.fechaEntrega.orEmpty(),
                    empresaPedido = order.empresa.orEmpty(),
                    headerTotalNeto = format(order.totalNeto),
                    headerTotalDescuento = format(order.totalDesc),
                    headerTotalImpuestos = format(order.total - order.totalNeto),
                    headerTotal = format(order.total),
                    isBasicConditionToApplyEditableOrderPed360 = editable360,
                    orderItemModel = items.map { toOrderItemModel(order, it) },
                    lastChechinSinCO = otherDataRepository.getPendingCheckout(order.clienteCodigo),
                    fillRatePercentage = fillRate,
                    withBillingDocumentAssociated = withBilling,
                    withShippingAssociated = withShipping,
                    warehouses = warehouseClientRepository.findByCustomerCode(order.clienteCodigo).map { it.warehouseCode },
                    articlesWithoutStockBlocked = items.filter { it.rechazadoPorFaltaStockOBloqueo == 1 }.map { it.codProducto },
                    orderSourceName = orderSource?.nameToUse.orEmpty(),
                    localOrderSourceCode = orderSourceRepository.getLocalOrderSource()?.code ?: 0
                )
            )
        )
    }

    // Locale.US keeps a dot as the decimal mark, and there is no grouping, so 1234.5 becomes
    // "1234.50".
    private fun format(value: Double): String = String.format(Locale.US, "%.2f", value)

    // Builds one row of the item list from the item, its article and the discounts and deliveries
    // attached earlier in fetchItems.
    private fun toOrderItemModel(order: Pedido, item: PedidoItem): OrderItemModel {
        // A missing article leaves the description empty and the item not shown as a combo.
        val article = articleRepository.getArticle(item.codProducto)
        val discounts = item.discounts.orEmpty()
        // As for the order, packages and units are added as plain counts. The item's fill rate
        // stays empty when the item has no deliveries, and rejected quantity adds only the
        // deliveries that carry a rejection reason.
        val ordered = item.cantBultos + item.cantUnidades
        val delivered = item.deliveries.orEmpty().sumOf { it.quantity }
        // otherDiscounts adds every discount amount except COMMERCIAL_ACTION ones, so unsupported
        // action amounts count there. A manual discount with an amount of 0.0 marks the row as
        // having unused manual actions.
        return OrderItemModel(
            orderItem = item,
            code = item.codProducto,
            description = article?.descripcion.orEmpty(),
            withBillingDocumentAssociated = item.deliveries.orEmpty().any { it.billingID != null },
            withShippingAssociated = item.deliveries.orEmpty().any { it.shippingID != null },
            fillRatePercentage = if (ordered > 0 && item.deliveries.orEmpty().isNotEmpty()) format(delivered * 100.0 / ordered) else "",
            quantityRejected = item.deliveries.orEmpty().filter { it.rejectionReason != null }.sumOf { it.quantity }.toString(),
            quantity = item.cant.orEmpty(),
            price = format(item.precioUnitario),
            discount = item.desc.orEmpty(),
            list = item.listaprecio.orEmpty(),
            noCharge = item.sincargo.orEmpty(),
            changeReason = item.changeReasonDescription ?: item.motCambio.orEmpty(),
            totalPrice = format(item.precio),
            rejectedByOutOfStock = item.rechazadoPorFaltaStockOBloqueo == 1,
            sent = item.flagEnviado == 1,
            saved = order.condition == ConditionOrder.SAVED.id,
            isCombo = article != null && cacheCtrl.isComboArticulo(article),
            packageQuantity = item.cantBultos,
            unitsQuantity = item.cantUnidades,
            otherDiscounts = format(discounts.filter { it.type != DiscountType.COMMERCIAL_ACTION.id }.sumOf { it.amount }),
            withNotAuthorizedDiscounts = discounts.any { it.status == false },
            withUnsupportedCommercialActions = discounts.any { it.type == DiscountType.UNSUPPORTED_ACTION.id },
            withUnusedManualCommercialActions = discounts.any { it.isManual == true && it.amount == 0.0 },
            discountList = emptyList(),
            remainingManualDiscount = 0.0,
            withFreeOfChargeApplicable = isFreeOfCharge(item),
            stockLevel = 0
        )
    }

    // endregion
}
