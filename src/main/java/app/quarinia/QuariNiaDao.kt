/*
 * Reads, saves and clears QuariNia commercial actions through ActiveAndroid; each getQueries call
 * makes a new query object, and the valid and invalid filters are suspend functions while
 * getAllCommercialActions is not.
 */
package app.quarinia

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.db.dao.quarinia.QuariNiaQueries
import com.fenmelor.pic.model.orders.QuariNia

class QuariNiaDao{

    fun getQueries(): QuariNiaQueries {
        return QuariNiaQueries()
    }

    fun getAllCommercialActions(): List<QuariNia> {
        return getQueries().execute()
    }

    suspend fun getInvalidCommercialActions(): List<QuariNia> {
        return getQueries().getCommercialActionsInvalid()
    }

    suspend fun getValidCommercialActions(): List<QuariNia> {
        return getQueries().getCommercialActionsValid()
    }

    suspend fun saveQuariNia(quariNia: QuariNia): Long {
        return quariNia.save()
    }

    fun deleteAll() {
        // Row delete and counter reset share one transaction, so a failure in either leaves both
        // undone through endTransaction in finally; after success new ids restart from 1.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(QuariNia::class.java).execute<QuariNia>()
            // Reset the autoincrement counter of the table
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'QuariNia'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
}
