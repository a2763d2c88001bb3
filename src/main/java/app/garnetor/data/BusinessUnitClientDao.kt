/*
 * Reads, writes and wipes BusinessUnitClient rows through ActiveAndroid. Lookups go to
 * BusinessUnitClientQueries, and the per-client volume totals are computed with raw SQL.
 */
package app.garnetor.data

import android.database.Cursor
import com.activeandroid.ActiveAndroid
import com.activeandroid.Cache
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.BusinessUnitClientQueries
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.BusinessUnitClient

class BusinessUnitClientDao {

    fun getQueries() = BusinessUnitClientQueries()

    fun findByBUAndClient(
        businessUnitId: Long,
        idClient: String
    ): BusinessUnitClient? {
        return getQueries().getVolumenByBUandClient(businessUnitId, idClient)
    }

    fun saveItem(item: BusinessUnitClient) {
        item.save()
    }

    /**
     * Deleting the rows and resetting the autoincrement counter run in one transaction, so both
     * happen or neither does. endTransaction in finally rolls back when an exception skips
     * setTransactionSuccessful.
     */
    fun clearTable() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(BusinessUnitClient::class.java).execute()
            // Removing the SQLITE_SEQUENCE entry makes new ids start from 1 again; the table name
            // comes from the Kotlin class name.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '" + BusinessUnitClient::class.simpleName + "'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * An aggregate query with no GROUP BY yields one row, so the loop body runs once, even for a
     * client that has no rows.
     */
    fun sumVolumenByClient(idClient: String): BusinessUnitClient {
        val query = "SELECT SUM(objetivoLastMonth), SUM(prevMonthReal), SUM(objetivoLastYear), SUM(prevYearReal) " +
                "FROM BusinessUnitClient " +
                "WHERE idCliente = ?"
        // Fallback kept when the query fails: id 0, an empty client id and every amount 0.0.
        var result = BusinessUnitClient(
            0,
            "",
            0.0,
            0.0,
            0.0,
            0.0,
            0.0
        )
        var cursor: Cursor? = null
        try {
            cursor = Cache.openDatabase()
                .rawQuery(query, arrayOf(idClient))
            while (cursor.moveToNext()) {
                val realLastMonth = cursor.getDouble(0)
                val goalLastMonth = cursor.getDouble(1)
                val realLastYear = cursor.getDouble(2)
                val goalLastYear = cursor.getDouble(3)
                result = BusinessUnitClient(
                    0,
                    idClient,
                    0.0,
                    goalLastMonth,
                    goalLastYear,
                    realLastMonth,
                    realLastYear
                )
            }
        } catch (e: Exception) {
            // The exception is only printed, and the fallback built above is returned.
            e.printStackTrace()

        } finally {
            cursor?.close()
        }

        return result
    }
}
