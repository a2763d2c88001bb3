package com.fenmelor.pic.update.pedidos360

import app.cache.SesionCache
import app.dao.ClientRepository
import app.messages.PreferencesHelper
import app.messages.ResultUpdater
import app.repository.OrderDownloadTask
import app.repository.OrderRepository
import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.billingdeliverydocument.BillingDocument
import com.fenmelor.pic.model.billingdeliverydocument.OrderItemDelivery
import com.fenmelor.pic.model.billingdeliverydocument.Shipping
import com.fenmelor.pic.model.orders.orders360.Order360
import com.fenmelor.pic.model.orders.orders360.Order360Item
import com.fenmelor.pic.model.orders.orders360.Order360ItemDelivery
import com.fenmelor.pic.services.AxPicServicePed360
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.ResponseBodyConverter
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Downloads the orders modified in Pedidos 360 since the last download (all of them on a first or
 * forced download), page by page, and stores each one as a Pedido of its client, replacing the copy
 * already stored under the same 360 id; the deliveries of its lines are stored with their shippings
 * and billing documents.
 */
@Singleton
class Orders360Downloader @Inject constructor(
    private val service: AxPicServicePed360,
    private val zipUtils: ResponseBodyConverter,
    private val orderRepository: OrderRepository,
    private val clientDao: ClientRepository,
    private val cacheCtrl: SesionCache
) : OrderDownloadTask {

    override suspend fun downloadOrders360(
        callback: UpdateCallback?, skipExisting: Boolean, skipExisting2: Boolean, clientTypeId: String, empId: Int,
        firsttime: Boolean, firsttime2: Boolean, firsttime3: Boolean, ciudad: String, partial: Boolean,
        retry: Boolean, force: Boolean
    ): ResultUpdater {
        val state = UpdateFragment.AdvanceState()
        state.message = "Recibiendo Pedidos 360"
        callback?.setFragmentListener(state)
        // An empty ciudad falls back to the current user's code, and to an empty code when there
        // is none.
        val sellerCode = ciudad.ifEmpty { cacheCtrl.getCurrentUserCode().orEmpty() }
        // An empty since asks for every order. force or firsttime ignore the stored last update.
        var since = if (force || firsttime) "" else PreferencesHelper.getLastUpdatePed360()?.let { format().format(it) }.orEmpty()
        var saved = 0
        try {
            do {
                val response = service.getOrders360Zip(lastModifiedDateTime = since, take = PAGE, sellerCode = sellerCode)
                // This returns at once, but pages already committed in earlier passes stay stored.
                if (!response.isSuccessful) return ResultUpdater(0, "Pedidos 360 - Code: ${response.code()}")
                // A missing body ends paging and still counts as success.
                val body = response.body() ?: break
                val orders = zipUtils.convert(body, object : TypeToken<List<Order360>>() {}) ?: emptyList()
                // Each page has its own transaction, so an exception in save undoes only the
                // current page.
                ActiveAndroid.beginTransaction()
                try {
                    orders.forEach { if (save(it, sellerCode)) saved++ }
                    ActiveAndroid.setTransactionSuccessful()
                } finally {
                    ActiveAndroid.endTransaction()
                }
                // advance is the running total of orders saved across pages; orders skipped for an
                // unknown client are not counted.
                state.advance = saved
                callback?.setFragmentListener(state)
                // The next page starts after the latest modification of this one.
                val last = orders.maxOfOrNull { it.modifiedDate }
                // This stops when a page is empty or its newest modifiedDate equals since, which
                // would otherwise request the same page forever.
                if (last == null || last == since) break
                since = last
            } while (orders.size == PAGE)
        } catch (e: Exception) {
            AnalyticsLogger.logDebugException("ERROR_UPDATE", e.message ?: "", e)
            return ResultUpdater(0, "Error en Pedidos 360\n" + e.message)
        }
        return ResultUpdater(1, "")
    }

    /** Stores one order for its client; false when the client is not among the local ones. */
    private suspend fun save(order: Order360, sellerCode: String): Boolean {
        // The client is matched by customerLocationId as its ecommerce code. A missing id or no
        // match skips the order.
        val client = order.customerLocationId?.let { clientDao.findByEcommerceCode2(it.toString()).firstOrNull() } ?: return false
        val axumOrderId = order.axiaOrderId?.toString().orEmpty()
        // Deliveries go first because they are found through the old order's PedidoItem rows, then
        // the lines, then the order itself.
        orderRepository.loadOrderByNumber(axumOrderId)?.let { old ->
            Delete().from(OrderItemDelivery::class.java)
                .where("orderItemId IN (SELECT Id FROM PedidoItem WHERE pedido = ?)", old.id).execute<OrderItemDelivery>()
            Delete().from(PedidoItem::class.java).where("pedido = ?", old.id).execute<PedidoItem>()
            old.delete()
        }
        val deliveryDate = parse(order.deliveryDate)
        // The number falls back from originOrderId to erpOrderId to the 360 id. Net is final minus
        // taxes. The discount amount is gross * percent / 100, e.g. 200 * 10 / 100 = 20.
        val pedido = Pedido(
            order.originOrderId ?: order.erpOrderId ?: axumOrderId, order.erpOrderId.orEmpty(), axumOrderId,
            client.codigo, sellerCode, false, parse(order.orderDate), deliveryDate, order.paymentMethod?.erpCode.orEmpty(),
            Pedido.TIPO_OPERACION_VENTA, false, null, parse(order.modifiedDate), ArrayList(), order.originSystemCode.orEmpty(),
            order.totalFinalPrice, order.totalTaxes, order.totalFinalPrice - order.totalTaxes,
            order.totalGrossPrice * order.totalDiscountPercentage / 100, order.modifiedDate, order.erpState.orEmpty(),
            order.paymentMethod?.title.orEmpty(), order.observations.orEmpty(), order.extraData.orEmpty(),
            order.isActive ?: true, order.previousOrderId, false, false
        )
        // The 360 constructor leaves both unset; the client's history and reports list visible orders.
        pedido.visibility = true
        pedido.seeInReports = true
        // The order is saved first so its items can reference it.
        pedido.save()
        order.orderItems.orEmpty().forEach { line ->
            val item = item(pedido, line, deliveryDate)
            // The item is saved before its deliveries because they store item.id.
            item.save()
            line.deliveries.orEmpty().forEach { saveDelivery(item, it) }
        }
        return true
    }

    /** Stores a delivery of an order line, with its shipping and billing document (one row per id). */
    private fun saveDelivery(item: PedidoItem, delivery: Order360ItemDelivery) {
        // Shippings are replaced by id, so deliveries sharing a shipping leave one row. An
        // unreadable date is stored as 0.
        delivery.shipping?.let { shipping ->
            Delete().from(Shipping::class.java).where("shippingId = ?", shipping.shippingId).execute<Shipping>()
            Shipping(shipping.shippingId, parse(shipping.date)?.time ?: 0L).save()
        }
        delivery.billingDocument?.let { document ->
            Delete().from(BillingDocument::class.java).where("billingDocumentId = ?", document.billingDocumentId).execute<BillingDocument>()
            BillingDocument(
                document.billingDocumentId, document.code, parse(document.creationDate)?.time ?: 0L,
                parse(document.issuedDate)?.time, parse(document.dueDate)?.time
            ).save()
        }
        // Only the ids of the shipping and billing document are kept; either one is null when the
        // delivery lacks it.
        OrderItemDelivery(
            delivery.shipping?.shippingId, delivery.billingDocument?.billingDocumentId, delivery.shipping?.rejectionReason,
            parse(delivery.deliveryRequestedDate)?.time ?: 0L, delivery.quantity, delivery.uom, delivery.totalGrossPrice,
            delivery.discountPercentage, delivery.totalTaxes, item.id
        ).save()
    }

    /**
     * Unit price is gross over quantity, e.g. 30.0 / 3 = 10.0. A quantity of zero or less gives
     * 0.0 instead of dividing.
     */
    private fun item(pedido: Pedido, line: Order360Item, deliveryDate: Date?) = PedidoItem(
        pedido, line.article?.erpArticleCode ?: line.articleId?.toString().orEmpty(), line.quantity.toString(),
        line.totalDiscountPercentage.toString(), "", "", "", if (line.isNoFee) line.quantity.toString() else "",
        line.changeReason?.erpCode.orEmpty(), "", line.extraData.orEmpty(), deliveryDate, line.totalFinalPrice,
        if (line.quantity > 0) line.totalGrossPrice / line.quantity else 0.0, "", parse(line.createdDate)
    )

    /**
     * A new formatter on each call, since SimpleDateFormat is not thread-safe. Locale.US keeps the
     * digits ASCII.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    /**
     * Only the first 19 characters are parsed, so fractions and zones such as ".123Z" are ignored.
     * Shorter or unreadable text gives null.
     */
    private fun parse(date: String?): Date? = date?.takeIf { it.length >= 19 }?.let { runCatching { format().parse(it.substring(0, 19)) }.getOrNull() }

    companion object {
        /**
         * This is also the full-page test that decides whether another page is requested.
         */
        private const val PAGE = 50
    }
}
