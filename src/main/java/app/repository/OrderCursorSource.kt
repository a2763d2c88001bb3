/*
 * Contract for raw Android Cursor queries over articles, items, clients, orders and visits, also
 * Syncable. It adds buildOrderXml, which returns orders as a String. Most queries take a from and
 * to Long range, while queryArticles and queryItemsByCode take a limit and a since value instead.
 * Callers close each Cursor they receive.
 */
package app.repository

import android.database.Cursor
import com.fenmelor.pic.model.ClienteDiaVisita
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.orderSource.OrderSource

interface OrderCursorSource : Syncable {
    suspend fun buildOrderXml(
        from: Long,
        to: Long,
        includeSent: Boolean,
        sources: List<OrderSource>,
        items: List<PedidoItem>
    ): String

    fun queryArticles(text: String?, limit: Int, since: Long): Cursor
    fun queryItems(from: Long, to: Long): Cursor
    fun queryItemsByCode(code: String?, limit: Int, since: Long): Cursor
    fun queryCompletedOrders(from: Long, to: Long, includeSent: Boolean): Cursor
    fun queryClients(from: Long, to: Long): Cursor
    /**
     * Also takes the visit list and a day number alongside the range, as queryVisitsByZone does.
     */
    fun queryClientVisits(clientId: String?, from: Long, to: Long, visits: List<ClienteDiaVisita>, day: Int): Cursor
    fun queryOrders(from: Long, to: Long): Cursor
    fun queryPendingOrders(from: Long, to: Long, includeSent: Boolean): Cursor
    fun queryClientsByCode(code: String?, from: Long, to: Long): Cursor
    fun queryVisits(from: Long, to: Long): Cursor
    fun queryVisitsByZone(
        zoneId: String?,
        from: Long,
        to: Long,
        visits: List<ClienteDiaVisita>,
        day: Int
    ): Cursor
}
