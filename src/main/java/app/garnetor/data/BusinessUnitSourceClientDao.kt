/*
 * Stores and wipes BusinessUnitSourceClient rows and answers client lookups through
 * BusinessUnitSourceClientQueries: a list per business unit and client, one row or null per
 * client, and a source list per client.
 */
package app.garnetor.data

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.BusinessUnitSourceClientQueries
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.BusinessUnitSourceClient

class BusinessUnitSourceClientDao {

    fun getQueries() = BusinessUnitSourceClientQueries()

    fun findByBUAndClient(
        businessUnitId: Long,
        idClient: String
    ): List<BusinessUnitSourceClient> {
        return getQueries().getByUBAndClient(businessUnitId, idClient)
    }

    fun saveItem(item: BusinessUnitSourceClient) {
        item.save()
    }

    /**
     * Deleting the rows and clearing the table's SQLITE_SEQUENCE entry run in one transaction, so
     * ids restart at 1 only if the delete also succeeds.
     */
    fun clearTable() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(BusinessUnitSourceClient::class.java).execute()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '" + BusinessUnitSourceClient::class.simpleName + "'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * Returns a single row or null, unlike the two list lookups.
     */
    fun findByClient(idClient: String) : BusinessUnitSourceClient? {
        return getQueries().getByClient(idClient)
    }

    fun findSourcesByClient(idClient: String): List<BusinessUnitSourceClient> {
        return getQueries().getSourcesByClient(idClient)
    }
}
