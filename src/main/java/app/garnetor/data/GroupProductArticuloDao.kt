/*
 * Saves GroupProductArticulo rows one at a time and wipes the whole table; it offers no lookups.
 */
package app.garnetor.data

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.GroupProductArticuloQueries
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductArticulo

class GroupProductArticuloDao {

    fun getQueries() = GroupProductArticuloQueries()

    fun saveItem(groupProductArticle: GroupProductArticulo) {
        groupProductArticle.save()
    }

    /**
     * The delete and the id-counter reset commit together, and endTransaction in finally rolls
     * both back on failure.
     */
    fun clearTable() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(GroupProductArticulo::class.java).execute()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'GroupProductArticulo'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
}
