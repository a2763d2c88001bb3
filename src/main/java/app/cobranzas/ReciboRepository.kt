/*
 * Stores and queries Recibo rows through ActiveAndroid. Writes (save, pruning old sent receipts,
 * marking receipts sent, deleting by client or by id) run directly or inside their own
 * transaction. Every read builds a fresh ReciboQueries and returns its result, turning nulls into
 * NullPointerException via !! where the return type is non-null. Deletions by client or by id
 * report failure as the exception message string instead of throwing, and return "OK" on success.
 */
package app.cobranzas

import android.database.Cursor
import com.activeandroid.ActiveAndroid
import com.activeandroid.Cache
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cobranzas.ReciboQueries
import com.fenmelor.pic.model.cobranzas.Recibo
import com.fenmelor.pic.util.DateUtil
import app.blockedclients.data.GroupByClientBlockedData
import java.util.Arrays
import java.util.Date

class ReciboRepository {

    /**
     * reciboQueries and newReciboQueries both build a new ReciboQueries; the class keeps no
     * queries object between calls.
     */
    private fun reciboQueries(): ReciboQueries {
        return ReciboQueries()
    }

    private fun newReciboQueries(): ReciboQueries {
        return ReciboQueries()
    }

    /*
       Table:   Recibo
       Acción:  Guardar un recibo en la db.
    */
    fun save(item: Recibo): Long {
        return item.save();
    }

    /**
     * Deletes receipts already sent (isSent = 1) whose fecha falls before the millisecond
     * timestamp from DateUtil.startOfDay(-days). An exception is printed and swallowed, and
     * because success was not marked the delete is rolled back.
     */
    fun deleteOlderThan(days: Int) {
        ActiveAndroid.beginTransaction()
        try {
            val llimitDate = DateUtil.startOfDay(-days)
            Delete().from(Recibo::class.java)
                    .where("fecha < ? AND isSent = ?" , llimitDate.timeInMillis , "1")
                    .execute<Model>()
            ActiveAndroid.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun markAsSent (reciboIdList: List<Long>) {
        ActiveAndroid.beginTransaction()
        try {
            // Uses the table name ActiveAndroid registered for Recibo, and matches receipts on the
            // model's id column.
            val tableName = Cache.getTableInfo(Recibo::class.java).tableName
            SQLiteUtils.execSql("UPDATE ${tableName} SET isSent = 1 WHERE id IN ${toSqlIdList(reciboIdList)}")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    // Formats the ids as an SQL list, e.g. (1, 2, 3)
    private fun toSqlIdList(reciboIdList: List<Long>):String {
        // Arrays.toString renders the array as [a, b, c]; swapping the brackets gives the
        // parenthesised list, so listOf(4L, 9L) becomes (4, 9).
        val stringIds = reciboIdList.map { recibo -> recibo.toString() }.toTypedArray()
        return Arrays.toString(stringIds)
                .replace("[","(").replace("]" , ")")
    }

    fun findRecibosReadyToSend(codigoVendedor: String): List<Recibo> {
        return newReciboQueries().findRecibosReadyToSend(codigoVendedor)!!
    }

    fun findRecibosReadyToSend(codigoVendedor: String, clientCode: String): List<Recibo> {
        return newReciboQueries().findRecibosReadyToSend(codigoVendedor, clientCode)!!
    }

    fun findRecibosSent(codigoVendedor: String): List<Recibo> {
        return newReciboQueries().findRecibosSent(codigoVendedor)!!
    }

    fun findRecibosSent(codigoVendedor: String, clientCode: String): List<Recibo> {
        return newReciboQueries().findRecibosSent(codigoVendedor, clientCode)!!
    }

    fun getCobrosCursor(codigoVendedor: String, codigoCliente: String): Cursor {
        return newReciboQueries().cobrosPorEmpresa(codigoVendedor, codigoCliente)
    }

    /**
     * True when existNumeroRecibo returns non-null for this codigoVendedor and receipt number.
     */
    fun existsNumeroRecibo(codigoVendedor: String, numeroRecibo: Long): Boolean {
        return newReciboQueries().existNumeroRecibo(codigoVendedor, numeroRecibo) != null
    }

    fun findRecibo(reciboId: Long): Recibo {
        return newReciboQueries().find(reciboId)!!
    }

    fun getFechaMinima(empresa: String?, codigoVendedor: String, codigoCliente: String?): Long {
        return newReciboQueries().getFechaMinima(empresa, codigoVendedor, codigoCliente)
    }

    fun findLastRecibo(codigoVendedor: String): Recibo? {
        return newReciboQueries().findLastRecibo(codigoVendedor)
    }

    fun findRecibosByCliente(codigoVendedor: String, clientCode: String?): List<Recibo> {
        return reciboQueries().findAllByCliente(codigoVendedor, clientCode)!!
    }

    fun findRecibosByEmpresaAndCliente(empresa: String?, codigoVendedor: String, codigoCliente: String?, fechaDesde: Date?, fechaHasta: Date?): List<Recibo> {
        return reciboQueries().findAllByEmpresaAndCliente(empresa, codigoVendedor, codigoCliente, fechaDesde, fechaHasta)!!
    }

    fun getClientsBlockedByDate(fechaDesde: Date, fechaHasta: Date): List<GroupByClientBlockedData> {
        return newReciboQueries().getAllGroupByClientBlocked(fechaDesde,fechaHasta)
    }

    fun deleteRecibosByClient(empresa: String, codigoVendedor: String, codigoCliente: String): String {
        ActiveAndroid.beginTransaction()
        try {
            // The three values are bound as arguments to LIKE, so any % or _ in them acts as a
            // wildcard and matching is pattern-based rather than strict equality.
            SQLiteUtils.execSql(
                    "DELETE FROM '${Recibo::class.simpleName}' " +
                            "WHERE " +
                            "empresa like ? AND " +
                            "codigoVendedor like ? AND " +
                            "codigoCliente like ?",
                    arrayOf<Any>(empresa, codigoVendedor, codigoCliente)
            )
            ActiveAndroid.setTransactionSuccessful();
        } catch (e: Exception) {
            // Returning here still runs the finally block; with no success mark, endTransaction
            // rolls the delete back and the caller receives the message.
            return e.message.toString()
        } finally {
            ActiveAndroid.endTransaction();
        }
        return "OK"
    }

    fun deleteRecibo(reciboId: Long): String {
        ActiveAndroid.beginTransaction()
        try {
            // Matches the reciboId column, not the id column that markAsSent updates by; the Long
            // is inlined into the SQL text.
            SQLiteUtils.execSql(
                    "DELETE FROM '${Recibo::class.simpleName}' " +
                            "WHERE " +
                            "reciboId = ${reciboId}"
            )
            ActiveAndroid.setTransactionSuccessful();
        } catch (e: Exception) {
            return e.message.toString()
        } finally {
            ActiveAndroid.endTransaction();
        }
        return "OK"
    }
}
