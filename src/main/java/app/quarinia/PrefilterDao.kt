/*
 * Reads, saves and clears Prefilter rows through ActiveAndroid; each getQueries call builds a
 * fresh query object, and savePrefilter returns the id from the model's save.
 */
package app.quarinia

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.db.dao.quarinia.QuariNiaPrefilterQueries
import com.fenmelor.pic.model.orders.Prefilter

class PrefilterDao{

    fun getQueries(): QuariNiaPrefilterQueries {
        return QuariNiaPrefilterQueries()
    }

    fun getPrefilterByActionId(id: Long): Prefilter? {
        return getQueries().getPrefilterByAction(id)
    }

    fun savePrefilter(prefilter: Prefilter): Long {
        return prefilter.save()
    }

    fun deleteAll() {
        // Both deletes share one transaction: if either throws, it is never marked successful and
        // endTransaction rolls both back; on success the next id starts again at 1.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(Prefilter::class.java).execute<Prefilter>()
            // Reset the autoincrement counter of the table
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'QuariNiaPrefilter'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
}
