/*
 * Persists Valor rows. save delegates to the model, findByCodigo asks a freshly built ValorQueries
 * and may return null, and deleteAll clears the table and its SQLITE_SEQUENCE entry together in a
 * single transaction that rolls back if either statement throws.
 */
package app.cobranzas

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cobranzas.ValorQueries
import com.fenmelor.pic.model.cobranzas.Valor

class ValorRepository {

    fun valorQueries(): ValorQueries {
        return ValorQueries()
    }

    fun save(item: Valor): Long {
        return item.save();
    }

    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(Valor::class.java).execute<Model>()
            // Also resets the table's autoincrement counter
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '${Valor::class.simpleName}'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun findByCodigo(codigo: String): Valor? {
        return valorQueries().findByCodigo(codigo)
    }
}
