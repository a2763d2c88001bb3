/*
 * Empties the CuentaCorriente table and resets its SQLITE_SEQUENCE row in one ActiveAndroid
 * transaction, so new rows start numbering afresh. If either statement throws, endTransaction runs
 * without success being marked and both are rolled back.
 */
package app.cobranzas

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.cobranzas.CuentaCorriente

class CuentaCorrienteRepository {

    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(CuentaCorriente::class.java).execute<Model>()
            // Also resets the table's autoincrement counter
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '${CuentaCorriente::class.simpleName}'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
}
