/*
 * Reads, saves and clears WhenOutput rows through ActiveAndroid and looks outputs up by their
 * when-sentence id; saveWhenOutput discards the id returned by save.
 */
package app.quarinia

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.db.dao.quarinia.QuariNiaWhenOutputQueries
import com.fenmelor.pic.model.orders.WhenOutput

class WhenOutputDao{

    fun getQueries(): QuariNiaWhenOutputQueries {
        return QuariNiaWhenOutputQueries()
    }

    /**
     * Elements of the returned list are typed nullable, so callers must handle null entries.
     */
    fun getWhenOutputsBySentence(idSentence: Long): List<WhenOutput?> {
        return getQueries().getAllWhenOutputByWhenSentence(idSentence)
    }

    fun saveWhenOutput(whenOutput: WhenOutput) {
        whenOutput.save()
    }

    fun deleteAll() {
        // The table delete and the counter reset commit or roll back together.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(WhenOutput::class.java).execute<WhenOutput>()
            // Reset the autoincrement counter of the table
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'QuariNiaWhenOutput'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
}
