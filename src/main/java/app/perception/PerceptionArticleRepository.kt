/*
 * Gives access to stored PerceptionArticle records through ActiveAndroid. It offers a
 * transactional wipe that also resets the table's autoincrement counter. Lookups go to a query
 * object, and records can be saved under a given code.
 */
package app.perception

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.perception.PerceptionArticleQueries
import com.fenmelor.pic.model.orders.perception.PerceptionArticle

class PerceptionArticleRepository {

    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(PerceptionArticle::class.java).execute()
            // Removing the SQLITE_SEQUENCE entry restarts generated ids; both deletes commit
            // together, and if either throws, endTransaction runs without success so neither is
            // kept.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'PerceptionArticle'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * A new query object is built on every access, so no query state carries over between lookups.
     */
    val queries: PerceptionArticleQueries
        get() = PerceptionArticleQueries()

    fun getPerceptionByArticle(articleCode: String): PerceptionArticle? {
        return queries.findPerceptionByArticle(articleCode)
    }

    fun findByIdAndArticle(id: String, articleCode: String): PerceptionArticle? {
        return queries.getPerceptionByIdAndArticle(id, articleCode)
    }

    fun saveWithCode(code: Long, perceptionArticle: PerceptionArticle) {
        // The numeric code is stored as text; for example, 42L becomes "42" before the record is
        // saved.
        perceptionArticle.codigo = code.toString()
        perceptionArticle.save()
    }
}
