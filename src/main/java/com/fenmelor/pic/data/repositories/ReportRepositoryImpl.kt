/*
 * Serves report data by passing each OrderCursorSource call to PedidoGridDao with its arguments
 * unchanged, so this class adds no filtering or caching of its own. Millisecond ranges, zone and
 * client codes, the visit-day list, day of week and the sent flag all go straight to the DAO query
 * each method names. Every cursor method applies !! to the DAO result, so a null cursor becomes a
 * NullPointerException at the caller instead of a null return. buildOrderXml is the one suspending
 * query and returns the DAO's string.
 */
package com.fenmelor.pic.data.repositories

import android.database.Cursor
import app.cache.SesionCache
import app.dao.PedidoGridDao
import app.repository.OrderCursorSource
import com.fenmelor.pic.model.ClienteDiaVisita
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.orderSource.OrderSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReportRepositoryImpl @Inject constructor(
    private val reportDAO: PedidoGridDao,
    private val cacheCtrl: SesionCache,
) : OrderCursorSource {
    /**
     * The returned Cursor goes to the caller, who must close it after reading; this method keeps
     * no reference to it.
     */
    override fun queryOrders(fromMillis: Long, toMillis: Long): Cursor {
        return reportDAO.getCursorByRange(fromMillis, toMillis)!!
    }

    override fun queryItems(fromMillis: Long, toMillis: Long): Cursor {
        return reportDAO.getVisitsCursor(fromMillis, toMillis)!!
    }

    override fun queryVisits(fromMillis: Long, toMillis: Long): Cursor {
        return reportDAO.getCursorByDateRange(fromMillis, toMillis)!!
    }

    override fun queryClients(fromMillis: Long, toMillis: Long): Cursor {
        return reportDAO.getCursorByPeriod(fromMillis, toMillis)!!
    }

    /**
     * queryClientVisits and queryVisitsByZone take the same arguments but reach different DAO
     * queries: getVisitCursorAlt here and getVisitCursor below.
     */
    override fun queryClientVisits(zoneCode: String?, fromMillis: Long, toMillis: Long, clientsDayVisit: List<ClienteDiaVisita>, dayOfWeek: Int): Cursor {
        return reportDAO.getVisitCursorAlt(zoneCode, fromMillis, toMillis, clientsDayVisit, dayOfWeek)!!
    }

    override fun queryArticles(query: String?, limit: Int, clientCode: Long): Cursor {
        return reportDAO.getCursorByClient(query, limit, clientCode)!!
    }

    override fun queryClientsByCode(clientCode: String?, fromMillis: Long, toMillis: Long): Cursor {
        return reportDAO.getCursorForClientRange(clientCode, fromMillis, toMillis)!!
    }

    override fun queryVisitsByZone(zoneCode: String?, fromMillis: Long, toMillis: Long, clientsDayVisit: List<ClienteDiaVisita>, dayOfWeek: Int): Cursor {
        return reportDAO.getVisitCursor(zoneCode, fromMillis, toMillis, clientsDayVisit, dayOfWeek)!!
    }

    override fun queryPendingOrders(fromMillis: Long, toMillis: Long, sent: Boolean): Cursor {
        return reportDAO.getCursorWithFlag(fromMillis, toMillis, sent)!!
    }

    override fun queryCompletedOrders(fromMillis: Long, toMillis: Long, sent: Boolean): Cursor {
        return reportDAO.getCursorByDateRangeFlagged(fromMillis, toMillis, sent)!!
    }

    override fun queryItemsByCode(query: String?, limit: Int, clientCode: Long): Cursor {
        return reportDAO.getCursorByClientAndType(query, limit, clientCode)!!
    }

    override suspend fun buildOrderXml(
        fromMillis: Long,
        toMillis: Long,
        includeDetails: Boolean,
        paymentMethods: List<OrderSource>,
        costCenters: List<PedidoItem>
    ): String {
        // toMutableList copies both lists, so the DAO gets its own mutable lists and any change it
        // makes to them does not reach the caller's lists.
        return reportDAO.getPedidosGrid(fromMillis, toMillis, includeDetails, paymentMethods.toMutableList(), costCenters.toMutableList())
    }

    /** The reports read the order and visit tables; this source keeps no table of its own to empty. */
    override suspend fun sync() {
    }
}
