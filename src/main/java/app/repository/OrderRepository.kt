/*
 * Contract for orders, also Syncable. It covers creating and saving orders with their header
 * fields, listing them by state, client or date, notes, validity and status, totals, taxes,
 * coupons, server pricing and sending. Plain and suspend versions sit side by side, such as
 * findOrderById and loadOrderById, so callers choose by whether they run inside a coroutine.
 */
package app.repository

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.coupon.Coupon
import com.fenmelor.pic.model.orders.orderPricing.OrderPricing
import com.fenmelor.pic.rowsimples.RowComboComponente
import com.github.kevinsawicki.http.HttpRequest
import java.util.Date
import retrofit2.Response

interface OrderRepository : Syncable {
    fun hasItemWithCode(order: Pedido, code: String): Boolean
    /**
     * Returns nothing and takes an explicit order id; date and components are non-null here,
     * unlike insertOrderLocal and updateOrder.
     */
    fun createOrder(
        order: Pedido, orderId: Long, code: String, clientCode: String, vendorCode: String,
        paymentCondition: String, priceList: String, deliveryDate: String, notes: String, orderType: String,
        origin: String, reference: String, date: Date, latitude: Double, longitude: Double, provider: String,
        components: List<RowComboComponente>
    )

    fun compareTotals(total1: Double, total2: Double): Int
    fun getClientDrafts(clientCode: String): List<Pedido>
    fun computeDiscount(amount: Double, percent: Double): Double
    fun containsClients(clientes: List<Cliente>): Boolean
    suspend fun getApplicableCoupons(pricing: OrderPricing): List<Coupon>
    fun countItems(order: Pedido): Int
    /**
     * Takes a Long range, while getOrdersBetween takes its bounds as Strings and suspends.
     */
    fun countOrdersBetween(from: Long, to: Long): Int
    /**
     * getCurrentOrder and getSelectedOrder both return a nullable Pedido.
     */
    fun getCurrentOrder(): Pedido?
    fun findOrder(id: String): Pedido?
    fun findOrdersByCode(code: String): List<Pedido>
    fun getDraftOrders(): List<Pedido>
    fun getOpenOrders(): List<Pedido>
    fun getCompletedOrders(): List<Pedido>
    fun getOrdersByClientAndDate(cliente: Cliente, date: String): List<Pedido>
    fun getOrdersByDate(): List<Pedido>
    fun getOrdersForSync(): List<Pedido>
    fun getAllOrders(): List<Pedido>
    fun getClientOrders(cliente: Cliente): List<Pedido>
    fun getClientSentOrders(cliente: Cliente): List<Pedido>
    fun getClientPendingOrders(cliente: Cliente): List<Pedido>
    fun getClientUnsentOrders(cliente: Cliente): List<Pedido>
    /**
     * Same signature as countItems, Pedido to Int.
     */
    fun getItemCount(order: Pedido): Int
    fun getOrderHistory(): List<Pedido>
    fun getOrderId(order: Pedido): Long
    fun getUnsentOrders(): List<Pedido>
    fun getOrderStatus(order: Pedido): String
    fun getOrderNotes(order: Pedido): String
    suspend fun getOrdersFiltered(filter: Boolean): List<Pedido>
    fun getOrdersInProgress(): List<Pedido>
    fun getOrdersWithErrors(): List<Pedido>
    fun getOrdersToday(): List<Pedido>
    fun getRejectedOrders(): List<Pedido>
    fun getSelectedOrder(): Pedido?
    fun getSentOrders(): List<Pedido>
    fun isOrderForClient(cliente: Cliente?, order: Pedido): Boolean
    fun hasPendingOrders(): Boolean
    /**
     * Plain call returning a Long. It accepts a null date and null components and, unlike
     * saveOrderAsync, needs a sentDate.
     */
    fun insertOrderLocal(
        order: Pedido, code: String, clientCode: String, vendorCode: String, paymentCondition: String,
        priceList: String, deliveryDate: String, notes: String, orderType: String, origin: String,
        reference: String, date: Date?, latitude: Double, longitude: Double, provider: String,
        components: List<RowComboComponente>?, sentDate: Date
    ): Long

    /**
     * Same parameters as insertOrderLocal, but it suspends and requires a non-null date and
     * components.
     */
    suspend fun saveOrder(
        order: Pedido, code: String, clientCode: String, vendorCode: String, paymentCondition: String,
        priceList: String, deliveryDate: String, notes: String, orderType: String, origin: String,
        reference: String, date: Date, latitude: Double, longitude: Double, provider: String,
        components: List<RowComboComponente>, sentDate: Date
    ): Long

    /**
     * Plain call; updateOrderNote suspends and adds an append flag.
     */
    fun setOrderNote(order: Pedido, note: String)
    suspend fun hasOpenOrder(): Boolean
    suspend fun replaceOrder(oldOrder: Pedido, newOrder: Pedido, keepItems: Boolean)
    /**
     * Suspends and accepts a null date and null components, but takes no sentDate.
     */
    suspend fun saveOrderAsync(
        order: Pedido, code: String, clientCode: String, vendorCode: String, paymentCondition: String,
        priceList: String, deliveryDate: String, notes: String, orderType: String, origin: String,
        reference: String, date: Date?, latitude: Double, longitude: Double, provider: String,
        components: List<RowComboComponente>?
    ): Long

    suspend fun setOrderSent(order: Pedido, sent: Boolean)
    suspend fun setOrderStatus(order: Pedido, status: Int)
    suspend fun getOrdersBetween(from: String, to: String): List<Pedido>
    suspend fun loadClientOrders(cliente: Cliente): List<Pedido>
    suspend fun loadOrderById(id: Long): Pedido?
    suspend fun loadOrderByCode(code: String): Pedido?
    suspend fun loadOrderByNumber(number: String): Pedido?
    suspend fun loadOrderItems(order: Pedido): List<PedidoItem>
    suspend fun loadOrders(): List<Pedido>
    fun getOrderTotal(order: Pedido): Double
    fun findOrderById(id: Long): Pedido?
    suspend fun persistOrder(order: Pedido): Long
    /**
     * serializeOrders returns the orders as a String. sendOrders takes a caller-supplied
     * HttpRequest from the kevinsawicki http-request library and reports the outcome as a Boolean.
     */
    fun serializeOrders(orders: List<Pedido>): String
    fun sendOrders(request: HttpRequest, orders: List<Pedido>): Boolean
    suspend fun updateOrderNote(order: Pedido, text: String, append: Boolean)
    /**
     * Takes an itemId instead of an order id and returns a Long; date and components may be null.
     */
    fun updateOrder(
        order: Pedido, itemId: Long, code: String, clientCode: String, vendorCode: String, paymentCondition: String,
        priceList: String, deliveryDate: String, notes: String, orderType: String, origin: String,
        reference: String, date: Date?, latitude: Double, longitude: Double, provider: String,
        components: List<RowComboComponente>?
    ): Long

    /**
     * Suspends, while isOrderValid takes the same order without suspending.
     */
    suspend fun markOrderValid(order: Pedido, valid: Boolean)
    fun isOrderValid(order: Pedido): Boolean
    fun isOrderEditable(order: Pedido): Boolean
    suspend fun isOrderSynced(order: Pedido): Boolean
    suspend fun isOrderCancelable(order: Pedido): Boolean
    fun mergeOrders(target: Pedido, source: Pedido)
    suspend fun removeOrder(order: Pedido): Boolean
    /**
     * Same input and output as loadOrderItems, but this one does not suspend.
     */
    fun getOrderItems(order: Pedido): List<PedidoItem>
    /**
     * calculateTaxes and calculateOrderTotal take an Int order id, while findOrderById and
     * loadOrderById take a Long.
     */
    suspend fun calculateTaxes(orderId: Int): Double
    fun loadOrderItem(order: Pedido, id: Long): PedidoItem
    suspend fun calculateOrderTotal(orderId: Int): Double
    suspend fun hasStock(idArticle: String, quantity: Int): Boolean
    /**
     * Returns the raw Retrofit Response, so callers check the HTTP result before reading the
     * OrderPricing body; getApplicableCoupons takes the same OrderPricing type.
     */
    suspend fun requestOrderPricing(pricing: OrderPricing): Response<OrderPricing>
    /**
     * Nullable result chosen by the draft flag.
     */
    fun getUnsentOrder(draft: Boolean): Pedido?
    fun clearOrders()
    fun addOrderItem(order: Pedido, item: PedidoItem)
}
