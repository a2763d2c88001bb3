/*
 * Handles four kinds of order-history request by type: list a client's orders for one day, list a
 * client's drafts, repeat an order, and delete an order. Each request first posts
 * BorrarPedidoIdle, then does its work in the coroutine scope carried by the action, and finally
 * posts a Resource result to resultLiveData. Listing turns each order into a history row with a
 * title, a tag and flags, and adds up the row amounts. Repeating may first rebuild the order,
 * either from its stored JSON or from reloaded items with discounts and taxes worked out again. It
 * then duplicates the order and copies discounts and taxes onto the new items, matched by
 * position. Deleting may first strip each item's discounts, taxes and combo links, depending on
 * feature flags. It then deletes the order and reloads the order list.
 */
package com.fenmelor.pic.domain.orders

import app.cache.PedidoController
import app.cache.SesionCache
import app.cache.SyncManager
import app.combo2.ComboItemOrderItemDataSource
import app.messages.AppConstants
import app.model.history.HistoricalOperationOrderItemListModel
import app.orderdiscount2.OrderItemDiscountRepository
import app.ralravik.repository.RalraVikRepository
import app.repository.ArticleRepository
import app.repository.LoginRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import config.FeatureFlags
import com.fenmelor.pic.data.discount.DiscountDataSource
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import id.Resource
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.Bonificacion
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount
import com.fenmelor.pic.model.orders.ralraVik.RalraVik
import com.fenmelor.pic.model.orders.orderSource.OrderSource
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.ConditionOrder
import com.fenmelor.pic.util.enums.DiscountType
import com.fenmelor.pic.util.enums.TaxCode
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * All collaborators are injected, and the class keeps no mutable state of its own besides the
 * inherited resultLiveData.
 */
class HistoricalOperationOrderListUseCase @Inject constructor(
    private val pedidosRepository: OrderRepository,
    private val orderSourceRepository: OrderSourceStore,
    private val cacheCtrl: SesionCache,
    private val pedidoController: PedidoController,
    private val actualizacionDatosController: SyncManager,
    private val orderItemDiscountRepository: OrderItemDiscountRepository,
    private val ralraVikRepository: RalraVikRepository,
    private val comboItemOrderItemRepository: ComboItemOrderItemDataSource,
    private val articuloRepository: ArticleRepository,
    private val discountRepository: DiscountDataSource,
    private val settingRepository: SettingRepository,
    private val otherDataRepository: SessionState,
    private val credencialesRepository: LoginRepository,
) : ResultLiveDataUseCase<PedidoActionResult, Resource<PedidoBorrarResult>> () {
companion object {}
    /**
     * These codes become the tag of each history row; type 99 uses the literal "OTRO" instead of a
     * field.
     */
    private val nocCode          = "NOC"
    private val devCode          = "DEV"
    private val preCode          = "PRE"
    private val pedCode          = "PED"
    /**
     * This is a getter, so each read asks the session state again; it is passed to updateOrderNote
     * when a deleted order has a previous 360 order.
     */
    private val isOtherDataFlag get() = otherDataRepository.isPhotoTaken()

    /**
     * True if any discount has the MANUAL type, or if one is flagged manual with a positive real
     * gross percentage; a manual-flagged discount of 0% does not count.
     */
    private fun hasManualDiscount(discounts: List<OrderItemDiscount>): Boolean {
        if (discounts.any { it.type == DiscountType.MANUAL.id }) return true
        return discounts.any { it.isManual == true && it.realGrossPercentage > 0.0 }
    }

    /**
     * A LinkedHashMap keeps days in first-seen order, so the caller's ID-descending order is kept
     * inside and across groups; orders whose date formats to null or empty are dropped.
     */
    private fun groupOrdersByDate(pedidos: List<Pedido>): LinkedHashMap<String, MutableList<Pedido>> {
        val grouped = LinkedHashMap<String, MutableList<Pedido>>()
        pedidos.forEach { pedido ->
            val key = DateUtil.formatDateEs(pedido.fechaPedido.time, false)
            if (!key.isNullOrEmpty()) grouped.getOrPut(key) { mutableListOf() }.add(pedido)
        }
        return grouped
    }

    /**
     * Rebuilds item.discounts from scratch in a fixed order: an optional campaign (PINC) discount,
     * then the client negotiation discount, then a merged manual discount. Each one gets the next
     * sequence number.
     */
    private fun applyDiscounts(item: PedidoItem, articulo: Articulo, cliente: Cliente) {
        val discounts          = mutableListOf<OrderItemDiscount>()
        val bonificacion       = Bonificacion.getBonificacion(cliente.bonifId, articulo, item.cant, cliente.lista, "")
        val descuentoCliente   = if (bonificacion == null) 0.0 else bonificacion.descuento
        var sequence           = 0
        // Percentages are always expressed against this base price, even when the discount is
        // applied to the price after the campaign.
        val precioBase         = OrderUtils.calcularPrecioBultos(item, articulo, false)
        var precioDespuesCampana = precioBase

        if (FeatureFlags.isEnabled()) {
            val discountConfig = discountRepository.getDiscountPercent(cliente.codigo, articulo)

            if (discountConfig != 0.0) {
                // Example: a base of 200 and a 10% campaign give a price of 180, a discount amount
                // of 20 and sequence 1.
                precioDespuesCampana = precioBase * (1 - discountConfig / 100)
                sequence             = 1
                discounts.add(OrderItemDiscount(item.id.toLong(), DiscountType.PINC.id, discountConfig, (precioBase * discountConfig / 100), discountConfig, discountConfig, sequence, true))
            }
        }

        // The negotiation is applied to the price after the campaign but reported against the
        // base: 180 * 5 / 100 = 9, and 9 * 100 / 200 = 4.5% gross.
        if (descuentoCliente != 0.0) {
            // Gives sequence 1 without a campaign and 2 with one.
            sequence++
            val discountAmount           = precioDespuesCampana * descuentoCliente / 100
            val authorizedGrossPercentage = (discountAmount * 100 / precioBase)
            discounts.add(OrderItemDiscount(item.id.toLong(), DiscountType.NEGOTIATION.id, descuentoCliente, discountAmount, authorizedGrossPercentage, authorizedGrossPercentage, sequence, false))
        }

        if (hasManualDiscount(item.discounts)) {
            // Pre-increment gives the manual discount the next sequence number after whatever was
            // added above.
            val manualDiscount = mergeManualDiscount(item, ++sequence)
                ?.also { manual ->
                    // Con una acción comercial de precio, el descuento manual se recalcula sobre el precio con campaña
                    val hasCommercialPriceDiscount = item.discounts.any {
                        // This still reads the item's previous discounts, because item.discounts
                        // is only replaced at the end of the method.
                        it.type == DiscountType.COMMERCIAL_ACTION.id && it.doesPriceDiscount
                    }
                    if (hasCommercialPriceDiscount) {
                        // Example: originalPercentage 10 on a price of 180 after the campaign
                        // gives an amount of 18, which is 18 * 100 / 200 = 9% of the base.
                        val authorizedDiscountAmount = manual.originalPercentage * precioDespuesCampana
                        manual.amount                     = authorizedDiscountAmount / 100
                        manual.authorizedGrossPercentage  = (manual.amount * 100 / precioBase)
                        manual.realGrossPercentage        = manual.authorizedGrossPercentage
                    }
                }
            manualDiscount?.let { discounts.add(it) }
        }
        // Assigned last so that the checks above see the item's stored discounts, not the new
        // list.
        item.discounts = discounts
    }

    /**
     * Folds manual-flagged commercial-action discounts into one MANUAL discount. Without such
     * actions, only the existing manual discount is normalized; if there is none, the result is
     * null.
     */
    private fun mergeManualDiscount(item: PedidoItem, sequence: Int): OrderItemDiscount? {
        val manual = item.discounts.find { it.type == DiscountType.MANUAL.id }
        val commercial = item.discounts.filter { it.type == DiscountType.COMMERCIAL_ACTION.id && it.isManual == true }

        if (commercial.isNotEmpty()) {
            
            // Example: a manual commercial action of 3% plus a manual discount of 2% give a merged
            // original percentage of 5, with amounts and real percentages summed the same way.
            val sumRealGrossPct = commercial.sumOf { it.realGrossPercentage } + (manual?.realGrossPercentage ?: 0.0)
            val sumAmount = commercial.sumOf { it.amount } + (manual?.amount ?: 0.0)
            val sumOriginalPct = NumberUtils.roundTo(
                commercial.sumOf { it.originalPercentage } + (manual?.originalPercentage ?: 0.0),
                2
            )

            if (manual != null) {
                // The existing manual object is changed in place, so the instance inside
                // item.discounts changes too.
                manual.apply {
                    originalPercentage = sumOriginalPct
                    amount = sumAmount
                    authorizedGrossPercentage = sumRealGrossPct
                    realGrossPercentage = sumRealGrossPct
                    this.sequence = sequence
                    // The status is cleared so the merged discount does not carry an old status
                    // into the new order.
                    status = null
                }
                return manual
            } else {
                return OrderItemDiscount(
                    item.id.toLong(),
                    DiscountType.MANUAL.id,
                    sumOriginalPct,
                    sumAmount,
                    sumRealGrossPct,
                    sumRealGrossPct,
                    sequence,
                    false)
            }

        } else {
            manual?.apply {
                // With no commercial actions, the authorized gross percentage is reset to the real
                // one.
                authorizedGrossPercentage = realGrossPercentage
                this.sequence = sequence
                status = null
            }
        }

        return manual
    }

    /**
     * The login PIN value is used as the token for updateOrderNote.
     */
    private fun getCredentialToken(): String =
        credencialesRepository.getPinValue()

    /**
     * True only for items with free units (sincargo) that carry a commercial-action discount
     * explicitly flagged not manual; a null isManual does not match.
     */
    private fun hasAutomaticCommercialDiscount(item: PedidoItem): Boolean {
        if (item.sincargo.isEmpty()) return false
        return item.discounts.any {
            it.type == DiscountType.COMMERCIAL_ACTION.id && it.isManual == false
        }
    }

    /**
     * Works out the tax chain in order: line amount, internal tax, IVA, perception total, then
     * gross-income and IVA 212 perceptions derived from that total. Only non-zero taxes are kept.
     */
    private fun applyTaxes(
        item: PedidoItem,
        articulo: Articulo?,
        cliente: Cliente,
    ) {
        val taxes     = mutableListOf<RalraVik>()
        // An empty discount text counts as 0%.
        val discount  = if (item.desc.isNotEmpty()) item.desc.toDouble() else 0.0
        val amount = OrderUtils.calcularPrecioLinea(item.precioUnitario, item.cant, item.sincargo, discount, articulo)
        val tInt   = OrderUtils.calcularImpuestoInterno(item.cant, item.sincargo, discount, articulo, cacheCtrl)
        val tIva   = OrderUtils.getIvaAmount(amount, articulo, cliente)
        val tPercep = OrderUtils.getPerceptionTotal(amount, tInt, tIva, cliente, cacheCtrl)
        val tIb     = OrderUtils.calcularPercepcionIb(tPercep, cliente, item.pedido.tipoOperacion, cacheCtrl)
        val tIva212 = OrderUtils.calcularPercepcionIva(tPercep, cliente, tIva, item.pedido.tipoOperacion, cacheCtrl)

        // Reuses an item tax with the same code by updating its amount, so loaded tax records keep
        // their identity; otherwise it creates a new one for the item id.
        fun makeTax(code: String, value: Double): RalraVik {
            val existing: RalraVik? = item.taxes.firstOrNull { it.code == code }
            return if (existing == null) RalraVik(item.id.toLong(), code, value)
                   else                 existing.apply { this.amount = value }
        }

        if (tInt   != 0.0) taxes.add(makeTax(TaxCode.INTERNAL_TAX.code, tInt))
        if (tIva   != 0.0) taxes.add(makeTax(TaxCode.IVA.code, tIva))
        if (tIb    != 0.0) taxes.add(makeTax(TaxCode.PERCEPTION_GROSS_INCOME.code, tIb))
        if (tIva212 != 0.0) taxes.add(makeTax(TaxCode.PERCEPTION_IVA212.code, tIva212))
        // Taxes that worked out to zero are left out of the new list, even if the item had them
        // before.
        item.taxes = taxes
    }

    /**
     * Sums each discount's real gross percentage rounded to 2 decimals, caps the sum at 100, and
     * stores it as text. For example, 4.5 + 9 gives "13.5", and 0 gives "". The price is then
     * recomputed with that total. articulo must be non-null here; the only caller passes a found
     * article.
     */
    private fun updateDescriptionAndPrice(item: PedidoItem, articulo: Articulo?) {
        var desc = 0.0
        item.discounts
            .forEach { desc += NumberUtils.roundTo(it.realGrossPercentage, 2) }
        if (desc > 100) desc = 100.0
        item.desc = if (desc > 0) NumberUtils.roundTo(desc, 2).toString() else ""
        item.precio = PedidoItem.calculaPrecio(item.cant, desc, item.sincargo, item.precioUnitario, articulo!!.pack)
    }

    // Elimina descuentos, impuestos y combos de los ítems solo si aplica, y luego borra el pedido
    private suspend fun borrandoPedido(pedido : Pedido, autoDelete : Boolean) {
        // Child records are only removed when the feature flag is on, or when offline and the
        // deletion was confirmed; otherwise the order is deleted directly.
        if (FeatureFlags.isEnabled()
            || (FeatureFlags.isOffline() && autoDelete)) {
            // Copied to a list before the loop so that deleting children does not disturb the list
            // being iterated.
            val pedidoItems = pedidosRepository.loadOrderItems(pedido).toList()

            pedidoItems.forEach { item ->
                val discounts = orderItemDiscountRepository.getDiscountsForItem(item)
                discounts.forEach { discount ->
                    orderItemDiscountRepository.deleteDiscount(discount)
                }

                val taxes = ralraVikRepository.getTaxesByItem(item)
                taxes.forEach { tax ->
                    ralraVikRepository.deleteTax(tax)
                }

                val comboItems = comboItemOrderItemRepository.getComboItemsForOrderItem(item)
                comboItems.forEach { comboItem ->
                    comboItemOrderItemRepository.deleteComboItem(comboItem)
                }

                // Each item is saved again after its discounts, taxes and combo links are gone.
                pedidoController.saveItemAndCount(pedido, item)
            }
        }

        // En ambos casos, si hay un pedido 360 previo se actualiza en el repositorio
        if (!pedido.previous360OrderId.isNullOrEmpty())
            pedidosRepository.updateOrderNote(pedido, getCredentialToken(), isOtherDataFlag)

        // The order is deleted before loadPedidos so that the reloaded list no longer contains it;
        // success is then posted as true.
        pedidoController.deletePedido(pedido)
        actualizacionDatosController.loadPedidos()
        resultLiveData.postValue(
            Resource(
                PedidoBorrarResult.BorrandoPedidoResult(
                    true
                )
            )
        )
    }

    //region BORRAR_PEDIDO
    private fun borrarPedido(action: PedidoActionResult.PedidoDetailAction) {
        // Idle is posted at once, before the coroutine starts, so observers reset before the
        // deletion result arrives; action.confirmed becomes autoDelete.
        resultLiveData.postValue(Resource(PedidoBorrarResult.BorrarPedidoIdle))
        action.coroutineScope.launch {
            borrandoPedido(action.pedido, action.confirmed)
        }
    }
    //endregion

    fun dispatch(parameters: PedidoActionResult) = when (parameters) {
        is PedidoActionResult.ClientSearchAction      -> getDataByDate(parameters)
        is PedidoActionResult.PedidoUnavailableAction -> getDataByClient(parameters)
        is PedidoActionResult.PedidoClientAction      -> repetirPedido(parameters)
        is PedidoActionResult.PedidoDetailAction      -> borrarPedido(parameters)
    }

    //region SHOW_ORDERS
    private fun getDataByClient(action: PedidoActionResult.PedidoUnavailableAction) {
        // Lists the client's drafts rather than orders filtered by date.
        resultLiveData.postValue(Resource(PedidoBorrarResult.BorrarPedidoIdle))
        action.coroutineScope.launch {
            getOrdersByClient(action.cliente)
        }
    }

    private fun getDataByDate(action: PedidoActionResult.ClientSearchAction) {
        resultLiveData.postValue(Resource(PedidoBorrarResult.BorrarPedidoIdle))
        action.coroutineScope.launch {
            // A null search text becomes empty, and empty keys are never stored by
            // groupOrdersByDate, so it finds no group and posts an empty list with a total of 0.
            getOrdersByDate(action.searchText.orEmpty(), action.cliente)
        }
    }

    /**
     * A null list gives an empty result. Each order becomes a row with its source; if no source is
     * found for its code, a default OrderSource is used. It is editable only when sent and when it
     * has an item with the source's nameToUse code.
     */
    private suspend fun getOrderListAdapter(pedidos: List<Pedido>?): List<HistoricalOperationOrderItemListModel> {
        val adapterList           = mutableListOf<HistoricalOperationOrderItemListModel>()
        pedidos ?: return adapterList
        pedidos.forEach {
            val orderSources          = orderSourceRepository.getOrderSourcesByCode(it.originSystemCode)
            val orderSource           = (orderSources?.firstOrNull() ?: OrderSource())
            val tipoOperacionParaId   = it.tipoOperacion
            // Operation type 99 is shown as "Otro".
            val isOtro                = tipoOperacionParaId == 99
            val removeOrder           = pedidosRepository.removeOrder(it)
            val canCancelOrder        = pedidosRepository.hasItemWithCode(it, orderSource.nameToUse) && it.isSent
            val erpState              = it.erpState

            // When settings are loaded, a 360 order with an Axum id shows that id, and any other
            // order shows its local id with a suffix, e.g. 42 becomes "42 (ID Local)". Otherwise
            // the plain local id is shown.
            val orderId = if (settingRepository.isLoaded()) {
                val axumId = it.axumOrderId
                if (it.byPed360WS && !axumId.isNullOrEmpty())
                    it.axumOrderId
                else
                    "${it.id} (ID Local)"
            } else {
                it.id.toString()
            }

            // Builds the title from the type name, the HASH_SYMBOL constant and orderId.
            fun formatOrderTitle(tipo: String): String {
                return "$tipo ${AppConstants.HASH_SYMBOL}$orderId"
            }

            // Types 1 to 4 and 99 map to a title and tag; no-purchase rows show motivoNoCompra
            // instead of an id. Any other type gives null, and that order gets no row.
            val result = when {
                tipoOperacionParaId == 1 && tipoOperacionParaId == it.tipoOperacion ->
                    Pair(formatOrderTitle("Pedido"), pedCode)       // PEDIDO

                tipoOperacionParaId == 2 && tipoOperacionParaId == it.tipoOperacion ->
                    Pair(formatOrderTitle("Presupuesto"), preCode)  // PRESUPUESTO

                tipoOperacionParaId == 3 && tipoOperacionParaId == it.tipoOperacion ->
                    Pair("No Compra (${it.motivoNoCompra})", nocCode)      // NO COMPRA

                tipoOperacionParaId == 4 && tipoOperacionParaId == it.tipoOperacion ->
                    Pair(formatOrderTitle("Devolución"), devCode)   // DEVOLUCION

                isOtro ->
                    Pair(formatOrderTitle("Otro"), "OTRO")      // OTRO

                else -> null
            }
            // flagEnviado 1 marks a sent order and 2 a saved one.
            result?.let { (orderType, orderCode) ->
                // flagEnviado 3 = pendiente de confirmación Axum
                val awaitingConfirmation = it.flagEnviado == 3
                adapterList.add(
                    HistoricalOperationOrderItemListModel(
                        order                = it,
                        operationType        = tipoOperacionParaId,
                        operationName        = orderType,
                        date                 = DateUtil.getDateAr(it.fechaPedido),
                        amount               = it.total,
                        tag                  = orderCode,
                        wasOrderSent         = it.flagEnviado == 1,
                        wasOrderSaved        = it.flagEnviado == 2,
                        isEditable           = canCancelOrder,
                        rejectedByNotEnoughStockOrBlocked = removeOrder,
                        originOrderID        = it.codigo,
                        source               = orderSource,
                        byPed360WS           = it.byPed360WS,
                        erpState             = erpState,
                        sendingOrder         = awaitingConfirmation
                    )
                )
            }
        }
        return adapterList
    }

    /**
     * cliente must be non-null. The total adds up only the rows built, so orders of unknown type
     * are not counted.
     */
    private suspend fun getOrdersByClient(cliente: Cliente?) {
        val result = getOrderListAdapter(pedidosRepository.getClientDrafts(cliente!!.codigo))
        var sumAmount = 0.0
        result.forEach { sumAmount += it.amount }
        resultLiveData.postValue(Resource(PedidoBorrarResult.HistoricalOperationOrdersDataResult(result, sumAmount)))
    }

    private suspend fun getOrdersByDate(filterDate: String, cliente: Cliente?) {
        // Orders arrive in ID-descending order, and that order is kept within each day group.
        val orders         = pedidosRepository.getOrdersByClientAndDate(cliente!!, "ID desc")
        val ordersByDate   = groupOrdersByDate(orders)
        // The match is exact against the text produced by DateUtil.formatDateEs; a day with no
        // orders gives null, so an empty list and a total of 0 are posted.
        val filtered       = ordersByDate[filterDate]
        val result         = getOrderListAdapter(filtered)
        var sumAmount = 0.0
        result.forEach { sumAmount += it.amount }
        resultLiveData.postValue(Resource(PedidoBorrarResult.HistoricalOperationOrdersDataResult(result, sumAmount)))
    }
    //endregion

    //region REPEAT_ORDER
    private fun repetirPedido(action: PedidoActionResult.PedidoClientAction) {
        // action.editable becomes autoRetry for the repeat.
        resultLiveData.postValue(Resource(PedidoBorrarResult.BorrarPedidoIdle))
        action.coroutineScope.launch {
            repitiendoPedido(action.pedido, action.client, action.editable)
        }
    }

    /**
     * Uses one of two paths. With a stored JSON snapshot, the order is deserialized and given the
     * current condition. Otherwise the passed order's items are reloaded, their discounts and
     * taxes are worked out again, and that same order object is changed and returned.
     */
    private suspend fun getOriginalOrder(pedido: Pedido, cliente: Cliente): Pedido {
        if (pedido.originalOrder.isNotEmpty()) {
            return MyApp.createGson()
                .fromJson<Pedido>(pedido.originalOrder, object : TypeToken<Pedido>() {}.type)
                .apply {
                    // Each deserialized item gets its pedido link pointing back at the rebuilt
                    // order.
                    items.forEach { it.pedido = this }
                    condition = pedido.condition
                }
        } else {
            val items = mutableListOf<PedidoItem>()
            pedidosRepository.loadOrderItems(pedido).forEach { item ->
                item.discounts = orderItemDiscountRepository.getDiscountsForItem(item)
                // Items with free units and an automatic commercial discount are skipped, so they
                // are not carried into the repeated order.
                if (item.sincargo.isNotEmpty() && hasAutomaticCommercialDiscount(item))
                    return@forEach

                val articulo = articuloRepository.findArticleByCode(item.codProducto)

                // Free-unit items and items whose article is not found lose all discounts and keep
                // their stored price and description.
                if (item.sincargo.isNotEmpty() || articulo == null) {
                    item.discounts = listOf()
                } else {
                    applyDiscounts(item, articulo, cliente)
                    updateDescriptionAndPrice(item, articulo)
                }

                // Stored taxes are loaded first so that applyTaxes can update those records by
                // code instead of creating new ones.
                if (cacheCtrl.isTaxesEnabled) {
                    item.taxes = ralraVikRepository.getTaxesByItem(item)
                    applyTaxes(item, articulo, cliente)
                }

                // With price lists disabled, the item's price list is cleared.
                if (!cacheCtrl.isPriceListEnabled) item.listaprecio = ""

                items.add(item)
            }
            pedido.items = items
            pedidosRepository.isOrderCancelable(pedido)
            return pedido
        }
    }

    private suspend fun repitiendoPedido(pedido: Pedido, cliente: Cliente, autoRetry: Boolean) {
        // The order is rebuilt only for an automatic retry of an order that is not in progress;
        // otherwise it is duplicated as it is.
        val original: Pedido = if (autoRetry && pedido.condition != ConditionOrder.IN_PROGRESS.id)
            getOriginalOrder(pedido, cliente)
        else
            pedido

        val pedidoOrigenCode = orderSourceRepository.getLocalOrderSource()
        // A local order source is required here. The count returned by duplicatePedido is what the
        // final result reports.
        val itemsCount = pedidoController.duplicatePedido(original, pedidoOrigenCode!!.code)

        // Without the feature flag, and without offline mode on an automatic retry, no discounts
        // or taxes are copied.
        if (!FeatureFlags.isEnabled() && !(FeatureFlags.isOffline() && autoRetry)) {
            resultLiveData.postValue(Resource(PedidoBorrarResult.RepitiendoPedidoResult(itemsCount)))
            return
        }

        val pedidosFinales  = actualizacionDatosController.loadPedidos()
        val originalItems   = pedidosRepository.loadOrderItems(original)
        // The last order after the reload is taken to be the new duplicate. Original and repeated
        // items are paired by index, so both lists must have the same order and length.
        val repeatedItems   = pedidosRepository.loadOrderItems(pedidosFinales!!.last())

        originalItems.forEachIndexed { index, item ->
            if (autoRetry) {
                // Discounts already on the item (for example from the rebuild) come first.
                // In-progress orders fall back to stored discounts, and any other order copies
                // none.
                val discounts = when {
                    item.discounts.isNullOrEmpty().not()                              -> item.discounts!!
                    original.condition == ConditionOrder.IN_PROGRESS.id               -> orderItemDiscountRepository.getDiscountsForItem(item)
                    else                                                              -> listOf()
                }
                // Each discount is copied onto the matching repeated item's id, with all its
                // fields kept.
                discounts.forEach { discount ->
                    val itemDiscount = OrderItemDiscount(
                        repeatedItems[index].id.toLong(),
                        discount.type,
                        discount.originalPercentage,
                        discount.amount,
                        discount.authorizedGrossPercentage,
                        discount.realGrossPercentage,
                        discount.sequence,
                        discount.doesPriceDiscount,
                        discount.actionId,
                        discount.actionName,
                        discount.status
                    )
                    orderItemDiscountRepository.insertDiscount(itemDiscount)
                }
            }

            // Reaching this point already means the flag conditions hold, so taxes are copied
            // whenever taxes are enabled, even without autoRetry.
            if ((FeatureFlags.isEnabled() || (FeatureFlags.isOffline() && autoRetry)) && cacheCtrl.isTaxesEnabled) {
                val taxes = when {
                    item.taxes.isNullOrEmpty().not()              -> item.taxes!!
                    original.condition == ConditionOrder.IN_PROGRESS.id -> ralraVikRepository.getTaxesByItem(item)
                    else                                          -> listOf()
                }
                taxes.forEach { tax ->
                    val itemTax = RalraVik(repeatedItems[index].id.toLong(), tax.code, tax.amount)
                    ralraVikRepository.insertTax(itemTax)
                }
            }
        }
        // The result reports the item count from duplicatePedido, not the number of items that got
        // discounts or taxes.
        resultLiveData.postValue(Resource(PedidoBorrarResult.RepitiendoPedidoResult(itemsCount)))
    }
    //endregion
}
