/*
 * Reads Recibo rows for a vendedor: listings, lookups by receipt number, the highest number,
 * send-state lists and per-client summaries. Most methods set a filter with where and an order
 * with orderBy, then run execute or executeSingle. cobrosPorEmpresa and getAllGroupByClientBlocked
 * run raw SQL through Cache.openDatabase. fecha is compared with Date.time milliseconds written
 * into the SQL text as numbers, while the string and number keys are bound to ? in order. Several
 * methods drop the client filter when a nullable argument is null.
 */
package com.fenmelor.pic.data.cobranzas

import android.database.Cursor
import app.blockedclients.data.GroupByClientBlockedData
import com.activeandroid.Cache
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.ModelQuery
import java.util.Date

class ReciboQueries : ModelQuery<Recibo>() {
    /**
     * Gives one row per empresa with SUM(total) in column 1; the caller must close the returned
     * cursor.
     */
    fun cobrosPorEmpresa(codigoVendedor: String, codigoCliente: String): Cursor {
        val query = "SELECT empresa, SUM(total) " +
                "FROM Recibo " +
                "where codigoVendedor like ? AND codigoCliente like ? " +
                "GROUP BY empresa " +
                "ORDER BY fecha desc"

        return Cache.openDatabase().rawQuery(query, arrayOf(codigoVendedor, codigoCliente))
    }

    // region Exist Queries

    fun existNumeroRecibo(codigoVendedor: String, numeroRecibo: Long): Recibo? {
        where("codigoVendedor = ? AND numeroRecibo = ?", codigoVendedor, numeroRecibo)
        // A non-null result is a Recibo that already has this codigoVendedor and numeroRecibo.
        return executeSingle()
    }

    fun existNumeroReciboByEmpresaAndCliente(empresa: String, codigoVendedor: String, codigoCliente: String, numeroRecibo: Long): Recibo? {
        where("empresa = ? AND codigoVendedor = ? AND codigoCliente = ? AND numeroRecibo = ?", empresa, codigoVendedor, codigoCliente, numeroRecibo)
        return executeSingle()
    }

    // endregion

    fun find(reciboId: Long): Recibo? {
        where("reciboId = ?", reciboId)
        return executeSingle()
    }

    /**
     * A null clientCode drops the client filter and lists all of the vendedor's recibos, newest
     * fecha first and then by isSent.
     */
    fun findAllByCliente(codigoVendedor: String, clientCode: String?): List<Recibo>? {
        if (clientCode != null) {
            where("codigoVendedor = ?  AND codigoCliente like ?", codigoVendedor, clientCode)
        } else {
            where("codigoVendedor = ?  ", codigoVendedor)
        }
        orderBy("fecha desc, isSent")
        return execute()
    }

    fun findAllByClienteHoy(codigoVendedor: String, clientCode: String?): List<Recibo>? {
        // The bounds are the timeInMillis values of DateUtil.startOfDay(0) and startOfDay(1), both
        // inclusive; only codigoVendedor and clientCode are bound as parameters.
        val dateRange = "fecha >= ${DateUtil.startOfDay(0).timeInMillis} AND fecha <= ${DateUtil.startOfDay(1).timeInMillis} AND codigoVendedor = ? "
        if (clientCode != null) {
            where(dateRange + " AND codigoCliente like ?", codigoVendedor, clientCode)
        } else {
            where(dateRange + " ", codigoVendedor)
        }
        orderBy("fecha desc, isSent")
        return execute()
    }

    fun findAllByEmpresaAndCliente(empresa: String?, codigoVendedor: String, codigoCliente: String?, fechaDesde: Date?, fechaHasta: Date?): List<Recibo>? {
        // Example: fechaDesde with time 1000 and no fechaHasta gives " AND fecha >= 1000 ", and
        // with neither set no date condition is added.
        val query = when {
            // Each bound that is set is applied on its own.
            fechaDesde != null && fechaHasta != null -> " AND fecha >= ${fechaDesde.time} AND fecha <= ${fechaHasta.time} "
            fechaDesde != null && fechaHasta == null -> " AND fecha >= ${fechaDesde.time} "
            fechaDesde == null && fechaHasta != null -> " AND fecha <= ${fechaHasta.time} "
            else -> ""
        }

        // The empresa and client filters apply only when both are non-null; if either is null,
        // only the vendedor and date filters remain.
        if (empresa != null && codigoCliente != null) {
            where(
                    "codigoVendedor = ?  AND empresa like ? AND codigoCliente like ? $query",
                    codigoVendedor, empresa, codigoCliente
            )
        } else {
            where("codigoVendedor = ?    $query", codigoVendedor)
        }
        orderBy("fecha desc, isSent")
        return execute()
    }

    /**
     * codigoVendedor is passed twice because the outer filter and the MAX subquery each have a ?
     * to bind.
     */
    fun findLastRecibo(codigoVendedor: String): Recibo? {
        where("codigoVendedor like ? AND numeroRecibo = (SELECT MAX(numeroRecibo) FROM Recibo WHERE codigoVendedor like ?)", codigoVendedor, codigoVendedor)
        return executeSingle()
    }

    /**
     * The six arguments bind in order: the outer three first, then the same three for the
     * subquery.
     */
    fun findLastReciboByEmpresaAndCliente(empresa: String, codigoVendedor: String, codigoCliente: String): Recibo? {
        where(
                "empresa like ? AND codigoVendedor like ? AND codigoCliente like ? AND numeroRecibo = (SELECT MAX(numeroRecibo) FROM Recibo WHERE empresa like ? AND codigoVendedor like ? AND codigoCliente like ?)",
                empresa, codigoVendedor, codigoCliente, empresa, codigoVendedor, codigoCliente
        )
        return executeSingle()
    }

    /**
     * The flags are bound as integers: not sent (0) and ready to send (1).
     */
    fun findRecibosReadyToSend(codigoVendedor: String): List<Recibo>? {
        where("codigoVendedor = ? AND isSent = ? AND isReadyToSend = ?", codigoVendedor, 0, 1)
        return execute()
    }

    fun findRecibosReadyToSend(codigoVendedor: String, clientCode: String): List<Recibo>? {
        where("codigoVendedor = ? AND isSent = ? AND isReadyToSend = ? AND codigoCliente like ?", codigoVendedor, 0, 1, clientCode)
        return execute()
    }

    fun findRecibosSent(codigoVendedor: String): List<Recibo>? {
        where("codigoVendedor = ? AND isSent = ?", codigoVendedor, 1)
        return execute()
    }

    fun findRecibosSent(codigoVendedor: String, clientCode: String): List<Recibo>? {
        where("codigoVendedor = ? AND isSent = ? AND codigoCliente like ?", codigoVendedor, 1, clientCode)
        return execute()
    }

    fun getAllGroupByClientBlocked(fechaDesde: Date, fechaHasta: Date): List<GroupByClientBlockedData> {
        // In SQLite, the bare isSent column comes from the row holding MAX(fecha), so each client
        // gets the send state of its latest recibo in the range.
        val query = "SELECT codigoCliente, isSent, MAX(fecha) fecha FROM Recibo WHERE fecha >= ${fechaDesde.time} AND fecha <= ${fechaHasta.time} group by codigoCliente"
        val cursor = Cache.openDatabase().rawQuery(query, null)
        val recibos: MutableList<GroupByClientBlockedData> = ArrayList()
        try {
            while (cursor.moveToNext()) {
                val codigo = cursor.getString(0)
                val isSent = cursor.getInt(1)
                val fecha = cursor.getLong(2)
                recibos.add(GroupByClientBlockedData(codigo, isSent, fecha))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            cursor.close()
        }

        return recibos
    }

    fun getAllOrderByCliente(codigoVendedor: String): List<Recibo>? {
        where("codigoVendedor = ?", codigoVendedor)
        orderBy("codigoCliente, fecha desc")
        return execute()
    }

    /**
     * Picks a recibo whose fecha equals the earliest one in scope and returns that date in
     * milliseconds, or the current time when none matches.
     */
    fun getFechaMinima(empresa: String?, codigoVendedor: String, codigoCliente: String?): Long {
        if (empresa != null && codigoCliente != null) {
            where(
                    "fecha = (SELECT MIN(fecha) FROM Recibo WHERE codigoVendedor like ?  AND empresa like ? AND codigoCliente like ?)",
                    codigoVendedor, empresa, codigoCliente
            )
        } else {
            where("fecha = (SELECT MIN(fecha) FROM Recibo WHERE codigoVendedor like ?  )", codigoVendedor)
        }
        val recibo = executeSingle<Recibo>()
        val fecha = if (recibo != null) recibo.fecha!! else Date()
        return fecha.time
    }

    /**
     * Sets only the order, codigoCliente then newest fecha then isSent, and calls execute without
     * a where call here.
     */
    fun orderBy(): List<Recibo>? {
        orderBy("codigoCliente, fecha desc, isSent")
        return execute()
    }
}
