/*
 * Gives access to stored Perception records in the same way: a transactional wipe with an id
 * counter reset, and reads of the first row or all rows. Saving passes straight through to the
 * model's save call.
 */
package app.perception

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.perception.PerceptionQueries
import com.fenmelor.pic.model.orders.perception.Perception

class PerceptionRepository {

    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(Perception::class.java).execute()
            // Clears the table's autoincrement entry inside the same transaction, so the row
            // delete and the counter reset commit or roll back together.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Perception'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    private val queries: PerceptionQueries
        /**
         * Each read builds a fresh PerceptionQueries, so getFirst and getAll never share a query
         * object.
         */
        private get() = PerceptionQueries()

    fun getFirst(): Perception? {
        return queries.executeSingle()
    }

    fun getAll(): List<Perception?> {
        return queries.execute()
    }

    fun save(perception: Perception): Long {
        return perception.save()
    }
}
