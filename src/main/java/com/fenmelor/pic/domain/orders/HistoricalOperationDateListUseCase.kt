/*
 * Backs a client's order history. dispatch sends a flags action to build per-date summaries and a
 * pedidos action to duplicate orders; both paths post an idle Resource, launch on the action's
 * coroutine scope and post the final result to resultLiveData. The history path groups the
 * client's orders by formatted date and sums totals per date and overall. It also derives send,
 * repeat and review availability for each date. The repeat path may first rebuild orders from
 * their original data, recomputing discounts, prices and taxes, then duplicates them through
 * PedidoController. Under the feature flags it then copies each source item's discounts and taxes
 * onto the matching new item by position.
 */
package com.fenmelor.pic.domain.orders

import articlelist.HistoricalOperationDate
import com.fenmelor.pic.data.discount.DiscountDataSource
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.Bonificacion
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount
import com.fenmelor.pic.model.orders.ralraVik.RalraVik
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.ConditionOrder
import com.fenmelor.pic.util.enums.DiscountType
import com.fenmelor.pic.util.enums.TaxCode
import com.google.gson.reflect.TypeToken
import app.cache.PedidoController
import app.cache.SesionCache
import app.cache.SyncManager
import config.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.orderdiscount2.OrderItemDiscountRepository
import app.ralravik.repository.RalraVikRepository
import app.repository.ArticleRepository
import app.repository.OrderRepository
import app.repository.SessionState
import id.Resource

class HistoricalOperationDateListUseCase @Inject constructor(
        private val pedidosRepository: OrderRepository,
        private val orderSourceRepository: OrderSourceStore,
        private val cacheCtrl: SesionCache,
        private val pedidoController: PedidoController,
        private val actualizacionDatosController: SyncManager,
        private val otherDataRepository: SessionState,
        private val orderItemDiscountRepository: OrderItemDiscountRepository,
        private val ralraVikRepository: RalraVikRepository,
        private val articuloRepository: ArticleRepository,
        private val discountRepository: DiscountDataSource
) : ResultLiveDataUseCase<ClientActionResult, Resource<HistoricalDatesResult>>() {
    /**
     * Each action type starts its own coroutine, and this call returns before any result is
     * posted.
     */
    fun dispatch(parameters: ClientActionResult) {
        when (parameters) {
            is ClientActionResult.ClientFlagsAction -> getData(parameters)
            is ClientActionResult.ClientPedidosAction -> repetirPedidos(parameters)
        }
    }

    private fun getData(action: ClientActionResult.ClientFlagsAction) {
        // The idle state is posted before launching, so an observer can show a loading state until
        // the summaries arrive.
        resultLiveData.postValue(Resource(HistoricalDatesResult.HistoricalDatesIdle))
        action.coroutineScope.launch {
            action.run {
                // The action's forceRefresh and offlineMode are passed as includeNon360Orders and
                // useRen360, so these two fields drive the availability rules below.
                loadHistoricalDates(cliente, forceRefresh, offlineMode)
            }
        }
    }

    /**
     * With a null client no repository is queried, and an empty list with zero totals and an empty
     * map is posted.
     */
    private suspend fun loadHistoricalDates(cliente: Cliente?, includeNon360Orders: Boolean, useRen360: Boolean) {
        val historicalOperationDateList = ArrayList<HistoricalOperationDate>()
        var pedidosByDate = LinkedHashMap<String, MutableList<Pedido>>()
        var totalOrdenCompra = 0.0
        var totalDevoluciones = 0.0
        if (cliente != null) {
            // All three availability flags below require this permission, so when it is false
            // every flag is false.
            val actionsEnabled = otherDataRepository.isCameraAllowed()
            // Orders are requested newest first by fechaPedido. groupByDate keeps insertion order,
            // so the dates come out in that same order.
            pedidosByDate = groupByDate(pedidosRepository.getOrdersByClientAndDate(cliente, "fechaPedido desc"))
            for ((date, orderList) in pedidosByDate) {
                // Send is offered when an order that is ready to send, not of type 3 and not
                // CONFIRMED also meets one of three conditions. The first is flag uno on. The
                // second is useRen360 with includeNon360Orders, for an order with no previous 360
                // id and a type other than 4. The third is useRen360, for an order that has a
                // previous 360 id.
                val isToSendAvailable =
                        (FeatureFlags.isFlagUno() && actionsEnabled && orderList.any { it.tipoOperacion != 3 && it.condition != ConditionOrder.CONFIRMED.id && it.isReadyToSend }) ||
                                (actionsEnabled && useRen360 && includeNon360Orders && orderList.any { it.previous360OrderId.isNullOrEmpty() && it.tipoOperacion != 4 && it.tipoOperacion != 3 && it.condition != ConditionOrder.CONFIRMED.id && it.isReadyToSend }) ||
                                (actionsEnabled && useRen360 && orderList.any { !it.previous360OrderId.isNullOrEmpty() && it.tipoOperacion != 3 && it.condition != ConditionOrder.CONFIRMED.id && it.isReadyToSend })
                // Repeat is only offered outside useRen360 mode, for ready orders that are neither
                // type 3 nor SAVED.
                val isToRepeatAvailable = actionsEnabled && !useRen360 && orderList.any { it.tipoOperacion != 3 && it.condition != ConditionOrder.SAVED.id && it.isReadyToSend }
                // Review looks only at the TO_REVIEW condition and ignores isReadyToSend.
                val isToReviewAvailable = actionsEnabled && useRen360 && orderList.any { it.condition == ConditionOrder.TO_REVIEW.id }

                var totalAmount = 0.0
                var pedidoTotal = 0.0
                var devolucionTotal = 0.0
                for (pedido in orderList) {
                    val total = pedido.total
                    totalAmount += total
                    val tipoOperacion = pedido.tipoOperacion
                    // totalAmount includes every order, but only types 1, 2 and 3 go into
                    // pedidoTotal and only type 4 into devolucionTotal. For example, orders of
                    // type 1 for 100, type 4 for 30 and type 5 for 10 give totalAmount 140,
                    // pedidoTotal 100 and devolucionTotal 30.
                    if (tipoOperacion == 3 || tipoOperacion == 1 || tipoOperacion == 2) {
                        pedidoTotal += total
                    } else if (tipoOperacion == 4) {
                        devolucionTotal += total
                    }
                }
                // The overall totals accumulate the per-date sums across all dates.
                totalOrdenCompra += pedidoTotal
                totalDevoluciones += devolucionTotal
                historicalOperationDateList.add(HistoricalOperationDate(date, totalAmount, pedidoTotal, devolucionTotal, isToSendAvailable, isToRepeatAvailable, isToReviewAvailable))
            }
        }
        // The grouped orders are posted alongside the summaries, keyed by the same date strings.
        val data = HistoricalDatesResult.HistoricalOperationDatesDataResult(historicalOperationDateList, totalOrdenCompra, totalDevoluciones, pedidosByDate)
        resultLiveData.postValue(Resource(data))
    }

    /**
     * Follows the same idle-then-launch pattern as getData, and the suspend overload does the
     * work.
     */
    private fun repetirPedidos(action: ClientActionResult.ClientPedidosAction) {
        resultLiveData.postValue(Resource(HistoricalDatesResult.HistoricalDatesIdle))
        action.coroutineScope.launch {
            action.run {
                // onlyActive is passed as isRepetirConDatos.
                repetirPedidos(pedidoList, client, onlyActive)
            }
        }
    }

    private suspend fun repetirPedidos(pedidos: List<Pedido>, cliente: Cliente, isRepetirConDatos: Boolean) {
        var pedidos = pedidos
        // Orders are rebuilt only when repeating with data and at least one order is not
        // IN_PROGRESS; getOriginalOrders keeps IN_PROGRESS orders unchanged.
        if (isRepetirConDatos && pedidos.isNotEmpty() && pedidos.any { it.condition != ConditionOrder.IN_PROGRESS.id }) {
            pedidos = getOriginalOrders(pedidos, cliente)
        }
        val localOrderSource = orderSourceRepository.getLocalOrderSource()
        // The returned count cant is both the posted result and the number of reloaded orders
        // taken as the new copies.
        val cant = pedidoController.duplicatePedidos(pedidos, localOrderSource!!.code)
        // Without flag uno, and unless flag dos is on while repeating with data, only the count is
        // posted and no discounts or taxes are copied.
        if (!FeatureFlags.isFlagUno() && (!FeatureFlags.isFlagDos() || !isRepetirConDatos)) {
            resultLiveData.postValue(Resource(HistoricalDatesResult.RepitiendoPedidosResult(cant)))
            return
        }
        // The duplicated orders are the last ones of the reloaded list
        val result = actualizacionDatosController.loadPedidos().takeLast(cant)

        // Source and duplicated orders are paired by index, and their items are paired by index
        // too. This relies on the last cant reloaded orders following the order of pedidos, and on
        // each copy keeping its items' order.
        pedidos.forEachIndexed { index, pedido ->
            val pedidoItems = pedidosRepository.loadOrderItems(pedido)
            val newPedidoItems = pedidosRepository.loadOrderItems(result[index])

            pedidoItems.forEachIndexed { i, item ->
                if (isRepetirConDatos) {
                    // An item's own discounts are used when set, which is the case for rebuilt
                    // orders. Otherwise only IN_PROGRESS orders read them from the repository, and
                    // any other order copies none.
                    val itemDiscounts = if (!item.discounts.isNullOrEmpty()) item.discounts
                    else if (pedido.condition != ConditionOrder.IN_PROGRESS.id) emptyList() else orderItemDiscountRepository.getDiscountsForItem(item)
                    itemDiscounts!!.forEach {
                        // Each copy points at the new item's id but keeps the source's type,
                        // percentages, sequence, action data and status.
                        orderItemDiscountRepository.insertDiscount(OrderItemDiscount(newPedidoItems[i].id, it.type, it.originalPercentage, it.amount, it.authorizedGrossPercentage, it.realGrossPercentage, it.sequence, it.doesPriceDiscount, it.actionId, it.actionName, it.status))
                    }
                }

                // Taxes are copied under the same flag condition and only when tax calculation is
                // enabled. Their source follows the same rules as the discounts.
                if (FeatureFlags.isFlagUno() || (FeatureFlags.isFlagDos() && isRepetirConDatos)) {
                    if (cacheCtrl.isTaxCalculationEnabled()) {
                        val itemTaxes = if (!item.taxes.isNullOrEmpty()) item.taxes
                        else if (pedido.condition != ConditionOrder.IN_PROGRESS.id) emptyList() else ralraVikRepository.getTaxesByItem(item)
                        itemTaxes!!.forEach {
                            ralraVikRepository.insertTax(RalraVik(newPedidoItems[i].id, it.code, it.amount))
                        }
                    }
                }
            }
        }
        resultLiveData.postValue(Resource(HistoricalDatesResult.RepitiendoPedidosResult(cant)))
    }

    /**
     * Returns one order per input, in input order. IN_PROGRESS orders are kept as they are; the
     * others are either decoded from their stored originalOrder JSON or rebuilt by recomputing
     * each item's discounts, price and taxes.
     */
    private suspend fun getOriginalOrders(pedidos: List<Pedido>, cliente: Cliente): List<Pedido> {

        val originalPedidos = mutableListOf<Pedido>()

        pedidos.forEach { pedido ->

            if (pedido.condition == ConditionOrder.IN_PROGRESS.id) {
                originalPedidos.add(pedido)
            } else {
                if (pedido.originalOrder.isNotEmpty()) {
                    // The original order is stored as JSON
                    val p: Pedido = MyApp.createGson().fromJson(pedido.originalOrder, object : TypeToken<Pedido>() {}.type)
                    // Decoding leaves each item's pedido pointing elsewhere, so it is set back to
                    // the decoded order, which applyTaxes-style code reads through item.pedido.
                    p.items.forEach { it.pedido = p }
                    // The stored order's current condition replaces whatever condition the JSON
                    // held.
                    p.condition = pedido.condition
                    originalPedidos.add(p)
                } else {
                    val items = pedidosRepository.loadOrderItems(pedido)
                    val newItems = ArrayList<PedidoItem>()
                    items.forEach { item ->
                        item.discounts = orderItemDiscountRepository.getDiscountsForItem(item)

                        // Free items (non-empty sincargo) carrying a commercial action discount
                        // flagged as not manual are left out of the rebuilt order.
                        if (item.sincargo.isNotEmpty() && hasManualCommercialDiscount(item)) {
                            return@forEach
                        }

                        val articulo = articuloRepository.findArticleByCode(item.codProducto)

                        // Only paid items with a known article get recomputed discounts and price;
                        // every other kept item loses all its discounts.
                        if (item.sincargo.isEmpty() && articulo != null) {
                            applyDiscounts(item, articulo, cliente)
                            updateItemPrice(item, articulo)
                        } else {
                            item.discounts = listOf()
                        }

                        // Taxes are loaded first so that applyTaxes can update existing entries by
                        // code instead of creating duplicates.
                        if (cacheCtrl.isTaxCalculationEnabled()) {
                            item.taxes = ralraVikRepository.getTaxesByItem(item)
                            // applyTaxes reads item.desc, which updateItemPrice has just written,
                            // so this order of steps matters.
                            applyTaxes(item, articulo, cliente)
                        }

                        if (!cacheCtrl.isPriceListEnabled()) {
                            item.listaprecio = ""
                        }

                        newItems.add(item)
                    }

                    pedido.items = newItems
                    pedidosRepository.isOrderCancelable(pedido)
                    originalPedidos.add(pedido)
                }
            }
        }

        return originalPedidos
    }

    /**
     * Returns true only for free items that hold a commercial action discount whose isManual is
     * exactly false; a null isManual does not count.
     */
    private fun hasManualCommercialDiscount(item: PedidoItem): Boolean {
        return if (item.sincargo.isEmpty()) false
        else item.discounts.any { it.type == DiscountType.COMMERCIAL_ACTION.id && it.isManual == false }
    }

    /**
     * Sums each discount's realGrossPercentage rounded to two places, caps the total at 100,
     * writes it to desc (empty when zero) and recomputes precio. For example, 10.0 and 5.5 give
     * desc "15.5", while 70 and 40 are capped to 100.
     */
    private fun updateItemPrice(item: PedidoItem, articulo: Articulo?) {
        var totalRealGrossPercentage = 0.0
        item.discounts.forEach {
            totalRealGrossPercentage += NumberUtils.roundTo(it.realGrossPercentage, 2)
        }
        if (totalRealGrossPercentage > 100.0) totalRealGrossPercentage = 100.0
        item.desc = if (totalRealGrossPercentage > 0) NumberUtils.roundTo(totalRealGrossPercentage, 2).toString() else ""
        item.precio = PedidoItem.calculaPrecio(item.cant, totalRealGrossPercentage, item.sincargo, item.precioUnitario, articulo!!.pack)
    }

    /**
     * Rebuilds the discount list in sequence order: an optional PINC rate, then the client's
     * bonificacion, then a merged manual discount. Later percentages apply to the net price left
     * after PINC and are re-expressed against the gross price. For example, gross 200 with PINC 10
     * gives net 180 and amount 20; a bonificacion of 5 then gives amount 9 and a gross percentage
     * of 4.5.
     */
    private fun applyDiscounts(item: PedidoItem, articulo: Articulo, cliente: Cliente) {
        val discounts = mutableListOf<OrderItemDiscount>()
        var sequence = 0
        val bonificacion = Bonificacion.getBonificacion(cliente.bonifId, articulo, item.cant, cliente.lista, "")?.descuento
        // When no bonificacion is found the discount is 0, and that step adds nothing.
        val discount = bonificacion ?: 0.0
        val precioBruto = OrderUtils.calcularPrecioBultos(item, articulo, false)
        var precioNeto = precioBruto

        if (FeatureFlags.isFlagUno()) {
            val dRate = discountRepository.getDiscountPercent(cliente.codigo, articulo)
            if (dRate != 0.0) {
                sequence++
                precioNeto = (1 - (dRate / 100)) * precioBruto
                discounts.add(OrderItemDiscount(item.id, DiscountType.PINC.id, dRate, (dRate * precioBruto) / 100, dRate, dRate, sequence, true))
            }
        }

        if (discount != 0.0) {
            sequence++
            val discountAmount = (discount * precioNeto) / 100
            val discountPercentage = (100 * discountAmount) / precioBruto
            discounts.add(OrderItemDiscount(item.id, DiscountType.NEGOTIATION.id, discount, discountAmount, discountPercentage, discountPercentage, sequence, false))
        }

        if (hasManualDiscount(item.discounts)) {
            // The pre-increment places the manual discount right after the last one added, since
            // sequences count only the discounts actually added, starting at 1.
            mergeManualDiscount(item, ++sequence)?.also { manualDiscount ->

                if (item.discounts.any { it.type == DiscountType.COMMERCIAL_ACTION.id && it.doesPriceDiscount }) {
                    // When the old list had a price-discounting commercial action, the manual
                    // amount is recomputed on the net price. For example, 10 percent of net 180 is
                    // 18, which is 9 percent of gross 200.
                    manualDiscount.amount = (manualDiscount.originalPercentage * precioNeto) / 100
                    manualDiscount.authorizedGrossPercentage = manualDiscount.amount * 100 / precioBruto
                    manualDiscount.realGrossPercentage = manualDiscount.authorizedGrossPercentage
                }

                discounts.add(manualDiscount)
            }
        }

        // The list is replaced, so any discount types not handled above are dropped.
        item.discounts = discounts
    }

    /**
     * A manual discount exists if there is a MANUAL-type entry, or any entry flagged isManual true
     * with a positive realGrossPercentage.
     */
    private fun hasManualDiscount(discounts: List<OrderItemDiscount>): Boolean {
        if (discounts.any { it.type == DiscountType.MANUAL.id }) return true
        return discounts.any { it.isManual == true && it.realGrossPercentage > 0.0 }
    }

    /**
     * Folds manually flagged commercial action discounts and any existing MANUAL entry into one
     * MANUAL discount. For example, actions with real 3 and 2 and amounts 6 and 4, plus a manual
     * entry with real 5 and amount 10, give real and authorized 10 and amount 20. An existing
     * entry is mutated in place. The method returns null when neither kind exists.
     */
    private fun mergeManualDiscount(item: PedidoItem, sequence: Int): OrderItemDiscount? {
        var manualDiscount = item.discounts.find { it.type == DiscountType.MANUAL.id }
        val actionDiscounts = item.discounts.filter { it.type == DiscountType.COMMERCIAL_ACTION.id && it.isManual == true }
        if (actionDiscounts.isNotEmpty()) {
            val realGrossPercentage = actionDiscounts.sumByDouble { it.realGrossPercentage } + (manualDiscount?.realGrossPercentage
                    ?: 0.0)
            val amount = actionDiscounts.sumByDouble { it.amount } + (manualDiscount?.amount ?: 0.0)
            val originalPercentage = NumberUtils.roundTo(actionDiscounts.sumByDouble { it.originalPercentage } + (manualDiscount?.originalPercentage
                    ?: 0.0), 2)

            if (manualDiscount != null) {
                manualDiscount.originalPercentage = originalPercentage
                manualDiscount.amount = amount
                manualDiscount.authorizedGrossPercentage = realGrossPercentage
                manualDiscount.realGrossPercentage = realGrossPercentage
                manualDiscount.sequence = sequence
                manualDiscount.status = null
            } else {
                manualDiscount = OrderItemDiscount(item.id, DiscountType.MANUAL.id, originalPercentage, amount, realGrossPercentage, realGrossPercentage, sequence, false)
            }
        } else if (manualDiscount != null) {
            manualDiscount.authorizedGrossPercentage = manualDiscount.realGrossPercentage
            manualDiscount.sequence = sequence
            manualDiscount.status = null
        }
        return manualDiscount
    }

    /**
     * Recomputes the line price, internal tax, IVA and two perceptions from desc and the article.
     * It then keeps only nonzero amounts, updating entries that already have the same code in
     * place and creating the others.
     */
    private fun applyTaxes(item: PedidoItem, articulo: Articulo?, cliente: Cliente) {
        val taxes = mutableListOf<RalraVik>()
        val discount = if (item.desc.isNotEmpty()) item.desc.toDouble() else 0.0
        val price = OrderUtils.calcularPrecioLinea(item.precioUnitario, item.cant, item.sincargo, discount, articulo)
        val interno = OrderUtils.calcularImpuestoInterno(item.cant, item.sincargo, discount, articulo, cacheCtrl)
        val iva = OrderUtils.getIvaAmount(price, articulo, cliente)
        // Both perceptions are computed on this combined base of price, internal tax and IVA.
        val amountTotal = OrderUtils.getPerceptionTotal(price, interno, iva, cliente, cacheCtrl)
        val ib = OrderUtils.calcularPercepcionIb(amountTotal, cliente, item.pedido.tipoOperacion, cacheCtrl)
        val iva212 = OrderUtils.calcularPercepcionIva(amountTotal, cliente, iva, item.pedido.tipoOperacion, cacheCtrl)

        if (interno != 0.0) {
            val existingTax = item.taxes.find { it.code == TaxCode.INTERNAL_TAX.code }?.apply {
                amount = interno
            } ?: RalraVik(item.id, TaxCode.INTERNAL_TAX.code, interno)
            taxes.add(existingTax)
        }

        if (iva != 0.0) {
            val existingTax = item.taxes.find { it.code == TaxCode.IVA.code }?.apply {
                amount = iva
            } ?: RalraVik(item.id, TaxCode.IVA.code, iva)
            taxes.add(existingTax)
        }

        if (ib != 0.0) {
            val existingTax = item.taxes.find { it.code == TaxCode.PERCEPTION_GROSS_INCOME.code }?.apply {
                amount = ib
            } ?: RalraVik(item.id, TaxCode.PERCEPTION_GROSS_INCOME.code, ib)
            taxes.add(existingTax)
        }

        if (iva212 != 0.0) {
            val existingTax = item.taxes.find { it.code == TaxCode.PERCEPTION_IVA212.code }?.apply {
                amount = iva212
            } ?: RalraVik(item.id, TaxCode.PERCEPTION_IVA212.code, iva212)
            taxes.add(existingTax)
        }

        // The list is replaced, so any tax code other than these four, and any that came out as
        // zero, is dropped.
        item.taxes = taxes
    }

    companion object {
        const val sizeLimit = 8
    }

    /**
     * Orders whose formatted date is null or empty are skipped. Dates keep their first-seen order,
     * and orders keep input order within each date.
     */
    private fun groupByDate(pedidos: List<Pedido>): LinkedHashMap<String, MutableList<Pedido>> {
        val pedidosByDate = LinkedHashMap<String, MutableList<Pedido>>()
        for (pedido in pedidos) {
            val date = DateUtil.formatDateEs(pedido.fechaPedido.time, false)
            if (!date.isNullOrEmpty()) {
                if (!pedidosByDate.containsKey(date)) {
                    val orderList = ArrayList<Pedido>()
                    orderList.add(pedido)
                    pedidosByDate[date] = orderList
                    continue
                }
                val orderList = pedidosByDate[date]!!
                orderList.add(pedido)
                pedidosByDate[date] = orderList
            }
        }
        return pedidosByDate
    }
}
