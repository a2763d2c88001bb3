/*
 * Manages seller records. clearVendedores empties the Vendedor table and its id counter in one
 * transaction, logging and swallowing any failure. saveVendedor writes one seller row from a code
 * and an optional name.
 */
package app.dao

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.VendedorQueries
import com.fenmelor.pic.model.Vendedor
import com.fenmelor.pic.util.AnalyticsLogger

class VendedorDao {
    val queries: VendedorQueries
        get() = VendedorQueries()

    /**
     * Truncates the table.
     */
    fun clearVendedores() {
        try {
            ActiveAndroid.beginTransaction()
            Delete().from(Vendedor::class.java).execute()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Vendedor'")
            ActiveAndroid.setTransactionSuccessful()
        } catch (e: Exception) {
            // Failures are logged and not rethrown. The finally block still ends the transaction,
            // which rolls back because setTransactionSuccessful was not reached.
            AnalyticsLogger.logDebug("Vendedor DAO", e.message.toString())
            return
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * Saves a vendedor to the database.
     *
     * @param sellerId The code of the vendedor.
     * @param nombre The name of the vendedor.
     */
    fun saveVendedor(sellerId: String, nombre: String?) {
        val vendedor = Vendedor()
        vendedor.codigo = sellerId
        // A null name leaves nombre at the new model's default value.
        if (nombre != null) {
            vendedor.nombre = nombre
        }
        vendedor.save()
    }

}
