/*
 * Reads and writes ArticuloSugeridoOrdenEntity rows through ActiveAndroid: it empties the table,
 * lists one client's rows by their orden value, and saves single rows.
 */
package app.draderen

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.query.Select
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.ArticuloSugeridoOrdenEntity

class EvlaRixDao {

    /** Deletes all rows and resets the table's autoincrement sequence. */
    fun deleteAll() {
        // The row delete and the SQLITE_SEQUENCE reset share one transaction, so both apply or
        // neither does; endTransaction in finally rolls back if setTransactionSuccessful was never
        // reached.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(ArticuloSugeridoOrdenEntity::class.java).execute<ArticuloSugeridoOrdenEntity>()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '" + ArticuloSugeridoOrdenEntity::class.simpleName + "'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun findByClientCode(clientCode: String): List<ArticuloSugeridoOrdenEntity> {

        // "like" without wildcards matches the code exactly, but any % or _ inside clientCode acts
        // as a pattern.
        return Select().from(ArticuloSugeridoOrdenEntity::class.java).where("clienteCodigo like ?", clientCode)
                .orderBy("orden ASC")
                .execute()
    }

    fun save(item: ArticuloSugeridoOrdenEntity): Long {
        return item.save()
    }
}
