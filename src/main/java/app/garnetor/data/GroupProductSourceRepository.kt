/*
 * Gives access to GroupProductSource records. The find and tendencia methods pass their ids
 * straight to a new GroupProductSourceQueries, save5 stores one record and returns its row id, and
 * deleteAll clears the table. Note that the client is a Long in the BU lookup but a String in the
 * tendencia lookup.
 */
package app.garnetor.data

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.GroupProductSourceQueries
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSource

class GroupProductSourceRepository {

    /**
     * A new query object is made on each call, so lookups share no state.
     */
    fun getQueries() = GroupProductSourceQueries()

    fun findByGroupProduct2(groupProductId: Long) = getQueries().findByGroupProduct(groupProductId)

    fun findByGroupProductAndClientAndBU3(groupProductId: Long, clientId: Long, businessUnitId: Long) =
        getQueries().findByGroupProductAndClientAndBU(groupProductId, clientId, businessUnitId)

    fun getTendenciaByClientAndGroupProductAndBU2(idClient: String, groupProductId: Long, businessUnitId: Long) =
        getQueries().getTendenciaByClientAndGroupProductAndBU(idClient, groupProductId, businessUnitId)

    fun save5(groupProductSource: GroupProductSource): Long {
        return groupProductSource.save()
    }

    /**
     * Borra todos los Source
     */
    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(GroupProductSource::class.java).execute<GroupProductSource>()
            // Clears the autoincrement counter for this table only, committed together with the
            // delete.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'GroupProductSource'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
}
