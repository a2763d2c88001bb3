/*
 * Saves, lists, finds by code and wipes BusinessUnit rows through ActiveAndroid and
 * BusinessUnitQueries.
 */
package app.garnetor.data

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.cmqaxum2.BusinessUnitQueries
import com.fenmelor.pic.model.cmqaxum2.BusinessUnit

class BusinessUnitDao {

    fun getQueries() = BusinessUnitQueries()

    suspend fun saveUnit(unit: BusinessUnit) {
        unit.save()
    }

    /**
     * Builds its own BusinessUnitQueries instead of calling getQueries, which has the same effect.
     */
    suspend fun getAll(): MutableList<BusinessUnit> {
        return BusinessUnitQueries().execute()
    }

    fun findByCode(code: Int): BusinessUnit? {
        return getQueries().findByCode(code)
    }
    /**
     * The row delete and the sequence reset share one transaction and are rolled back if either
     * throws; here the table name is written literally.
     */
    fun clearTable() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(BusinessUnit::class.java).execute()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'BusinessUnit'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }

    }

}
