package app.calretix

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.calretix.CalreTixQueries
import com.fenmelor.pic.model.calretix.CalreTix

/**
 * Local table of blocked articles, read through CalreTixQueries.
 */
class CalreTixDao {

    fun queries() = CalreTixQueries()

    fun findByCode(code: String): CalreTix? = queries().getCalreTix(code)

    fun save(article: CalreTix?) {
        // A null article is ignored.
        article?.save()
    }

    /** Articles that may not be sold to anyone. */
    fun getAllBlocked(): List<CalreTix> = queries().getAllArticlesNoSell()

    /** Articles blocked only for the clients listed in each row. */
    fun getLocalBlocked(): List<CalreTix> = queries().getAllArticlesNoSellByPDV()

    fun loadAllBlocked(): List<CalreTix> = queries().getAllArticlesBlocked()

    fun deleteAll() {
        // Deleting the rows and resetting the id counter commit together. If either throws,
        // endTransaction runs without the success mark and both are rolled back.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(CalreTix::class.java).execute<CalreTix>()
            // Removing the sequence row makes new CalreTix ids start again from 1 once the table
            // is empty.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'CalreTix'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
}
