/*
 * Passes report parameters straight to SalesReports static queries or to a fresh
 * OrderReportQueries instance and returns their results unchanged; it keeps no state between
 * calls. Date bounds are Long values and zone or client codes may be null. The Cursor results are
 * never closed here, so each caller must close its cursor. Only getPedidosGrid differs, returning
 * an HTML string built with the application context.
 */
package app.dao

import android.database.Cursor
import app.reports.OrderReportQueries
import app.reports.SalesReports
import com.activeandroid.Cache
import com.fenmelor.pic.model.ClienteDiaVisita
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.orderSource.OrderSource

class PedidoGridDao {

    fun getVisitsCursor(
        startDate: Long,
        endDate: Long,
    ): Cursor? {
        return SalesReports.countClientsByOperationTypeAll(
            startDate,
            endDate
        )
    }

    fun getCursorByClientAndType(
        clienteCodigo: String?,
        currentOperationType: Int,
        endDate: Long,
    ): Cursor? {
        return SalesReports.getLastQuestionByClientQuery(clienteCodigo, 0, endDate)
    }

    fun getCursorByClient(
        clienteCodigo: String?,
        operationType: Int,
        endDate: Long,
    ): Cursor? {
        return SalesReports.countAnsweredClients(clienteCodigo, 0, endDate)
    }

    fun getVisitCursor(
        codeZone: String?,
        startDate: Long,
        endDate: Long,
        clientsDayVisit: List<ClienteDiaVisita>,
        operationType: Int,
    ): Cursor? {
        // A new OrderReportQueries is created on each call, so no query state carries across
        // calls.
        return OrderReportQueries().countOrdersByType(
            codeZone, startDate, endDate, clientsDayVisit, operationType
        )
    }

    fun getVisitCursorAlt(
        codeZone: String?,
        until: Long,
        from: Long,
        clientsDayVisit: List<ClienteDiaVisita>,
        tipo: Int,
    ): Cursor? {
        // Arguments are forwarded by position as until and then from, matching this method's own
        // parameter order.
        return OrderReportQueries().getClientCodesByZone(
            codeZone, until, from, clientsDayVisit, tipo
        )
    }

    fun getCursorByRange(
        from: Long,
        until: Long,
    ): Cursor? {
        return SalesReports.getOrderTotalsQuery(from, until)
    }

    fun getCursorByDateRange(
        from: Long,
        until: Long,
    ): Cursor? {
        return OrderReportQueries().countOrdersByOperationType(
            from, until
        )
    }

    fun getCursorByDateRangeFlagged(
        from: Long,
        until: Long,
        isFacturado: Boolean,
    ): Cursor? {
        return OrderReportQueries()
            .getOrderTotals(from, until, isFacturado)
    }

    fun getCursorByPeriod(
        from: Long,
        until: Long,
    ): Cursor? {
        return SalesReports.getOrderTotalsByTypeQuery(from, until)
    }

    fun getCursorForClientRange(
        from: String?, start: Long, end: Long,
    ): Cursor? {
        return SalesReports.getClientsWithOrdersQuery(from, start, end)
    }

    fun getCursorWithFlag(
        from: Long,
        until: Long,
        isFacturado: Boolean,
    ): Cursor? {
        return OrderReportQueries().getReportSummaries(
            from, until, isFacturado
        )
    }

    /**
     * orderSources and orderItems are passed as references, so buildOrdersHtml receives the
     * caller's own list objects.
     */
    fun getPedidosGrid(
        from: Long,
        to: Long,
        soloFacturado: Boolean,
        orderSources: MutableList<OrderSource>,
        orderItems: MutableList<PedidoItem>,
    ): String {

        // Cache.getContext() returns the context that ActiveAndroid stored when it was
        // initialized, so ActiveAndroid must be initialized before this call.
        return SalesReports
            .buildOrdersHtml(
                from,
                to,
                soloFacturado,
                orderSources,
                orderItems,
                Cache.getContext())
    }
}
