/*
 * Saves GroupProductClient rows, finds at most one by group product, client and business unit, and
 * wipes the table.
 */
package app.garnetor.data

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.GroupProductClientQueries
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.GroupProductClient

class GroupProductClientDao {

    fun getQueries() = GroupProductClientQueries()

    /**
     * The arguments are passed on in the same order, and the nullable result is returned exactly
     * as the query helper gives it.
     */
    fun findByGroupProductAndClientAndBU(
        groupProductId: Long,
        idClient: String,
        businessUnitId: Long
    ): GroupProductClient? {
        return getQueries().findByGroupProductAndClientAndBU(groupProductId, idClient, businessUnitId)
    }

    fun saveItem(item: GroupProductClient) {
        item.save()
    }

    /**
     * The delete and the SQLITE_SEQUENCE reset share one transaction, so a failed reset also keeps
     * the rows.
     */
    fun clearTable() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(GroupProductClient::class.java).execute()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '" + GroupProductClient::class.simpleName + "'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

}
