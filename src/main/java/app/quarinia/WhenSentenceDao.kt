/*
 * Reads, saves and clears WhenSentence rows through ActiveAndroid, finds sentences by their action
 * id and returns the saved row's id from saveWhenSentence.
 */
package app.quarinia

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.db.dao.quarinia.QuariNiaWhenSentenceQueries
import com.fenmelor.pic.model.orders.WhenSentence

class WhenSentenceDao{

    fun getQueries(): QuariNiaWhenSentenceQueries {
        return QuariNiaWhenSentenceQueries()
    }

    fun getWhenSentencesByActionId(id: Long): List<WhenSentence> {
        return getQueries().getWhenSentencesByAction(id)
    }

    fun saveWhenSentence(whenSentence: WhenSentence): Long {
        return whenSentence.save()
    }

    fun deleteAll() {
        // Delete and counter reset run in one transaction that is marked successful only if both
        // finish, and endTransaction in finally commits or rolls back, so new ids restart at 1
        // only after a full clear.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(WhenSentence::class.java).execute<WhenSentence>()
            // Reset the autoincrement counter of the table
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'QuariNiaWhenSentence'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
}
