/*
 * Wraps ActiveAndroid persistence for DorveTiaEntity records: single saves, lookup and deletion by
 * client code, and a full table wipe. Lookups go through a fresh DorveTiaQueries instance on each
 * call, while deletion runs its own Select on the clientCode column.
 */
package app.dorvetia

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.query.Select
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.dorvetia.DorveTiaQueries
import com.fenmelor.pic.model.dorvetia.DorveTiaEntity

class DorveTiaDao {
    fun getQueries(): DorveTiaQueries {
        return DorveTiaQueries()
    }

    fun save(item: DorveTiaEntity): Long {
        return item.save()
    }

    fun clearAll() {
        // The row delete and the sequence reset share one transaction. If either throws,
        // endTransaction runs in finally without the success mark, and neither change is kept.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(DorveTiaEntity::class.java).execute()
            // Reinicia el contador autoincremental de la tabla
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '${DorveTiaEntity::class.simpleName}'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
    fun findByClientCode(clientCode: String): DorveTiaEntity? {
        return getQueries().findByClientCode(clientCode)
    }
    /**
     * Returns null both when a row was deleted and when none matched. Only a thrown exception
     * yields a non-null result: its message, or the text "null" if it has none.
     */
    fun deleteByClientCode(codigoCliente: String): String? {
        return try {
            val item = Select()
                .from(DorveTiaEntity::class.java)
                .where("clientCode = ?", codigoCliente)
                .executeSingle<DorveTiaEntity>()
            if (item != null) {
                item.delete()
                null // No error
            } else {
                null // No se encontró el registro, pero no es error
            }
        } catch (e: Exception) {
            e.message.toString()
        }
    }
}
