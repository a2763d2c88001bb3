/*
 * Gives access to Factura rows: saving, a transactional wipe that also resets the autoincrement
 * counter, and lookups, balances and cursors. Each read builds a new FacturaQueries and hands back
 * its result, so the repository keeps no state between calls.
 */
package app.cobranzas

import android.database.Cursor
import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cobranzas.FacturaQueries
import com.fenmelor.pic.model.cobranzas.Factura

class FacturaRepository {
    private fun facturaQueries(): FacturaQueries {
        return FacturaQueries()
    }

    /**
     * Builds a FacturaQueries the same way facturaQueries does; find and getBlockedClients use it.
     */
    private fun facturaQueriesForLookup(): FacturaQueries {
        val facturaQueries = facturaQueries()
        return facturaQueries
    }

    fun save(item: Factura): Long {
        return item.save();
    }

    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(Factura::class.java).execute<Model>()
            // Also resets the table's autoincrement counter
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '${Factura::class.simpleName}'")
            // Marking success is what lets endTransaction commit; any exception skips it and both
            // deletes roll back.
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun find(codigoCliente: String, comprobanteNumero: String): Factura? {
        return facturaQueriesForLookup().find(codigoCliente, comprobanteNumero)
    }

    fun findAllByCliente(codigoCliente: String, orderCondition: String): List<Factura> {
        // The !! turns a null result from the query into a NullPointerException, so callers that
        // return normally always get a list.
        return facturaQueries().findAllByCliente(codigoCliente, orderCondition)!!;
    }

    fun findAllByEmpresaAndCliente(empresa: String, codigoCliente: String, orderCondition: String): List<Factura> {
        return facturaQueries().findAllByEmpresaAndCliente(empresa, codigoCliente, orderCondition)!!
    }

    /**
     * May return null, as FacturaQueries.deudasPorEmpresa allows; the value is passed through
     * unchanged.
     */
    fun deudasPorEmpresaCursor(codigoCliente: String): Cursor? {
        return facturaQueries().deudasPorEmpresa(codigoCliente)
    }

    fun saldoByCliente(codigoCliente: String): Double {
        return facturaQueries().saldoByCliente(codigoCliente)
    }

    fun saldoByEmpresaCliente(empresa: String, codigoCliente: String): Double {
        return facturaQueries().saldoByEmpresaCliente(empresa, codigoCliente)
    }

    fun getEmpresas(): Cursor? {
        return facturaQueries().getEmpresas()
    }

    /**
     * Returns the distinctClientBlocked list straight from a fresh FacturaQueries.
     */
    fun getBlockedClients():List<String>{
        return facturaQueriesForLookup().distinctClientBlocked
    }

}
