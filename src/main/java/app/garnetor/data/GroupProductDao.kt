/*
 * Lists, finds by id, saves and wipes GroupProduct rows through ActiveAndroid and
 * GroupProductQueries.
 */
package app.garnetor.data

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.GroupProductQueries
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProduct

class GroupProductDao {

    fun getQueries() = GroupProductQueries()

    /**
     * Builds a fresh GroupProductQueries and runs it unchanged, returning every row that query
     * selects.
     */
    fun getAll(): MutableList<GroupProduct> {
        return GroupProductQueries().execute()
    }

    fun findByID(id: Long): GroupProduct? {
        return getQueries().findByID(id)
    }

    fun saveItem(groupProduct: GroupProduct) {
        groupProduct.save()
    }

    /**
     * The rows and the table's SQLITE_SEQUENCE entry are cleared in one transaction, so new ids
     * restart at 1 only when both steps succeed.
     */
    fun clearTable() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(GroupProduct::class.java).execute()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'GroupProduct'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

}
