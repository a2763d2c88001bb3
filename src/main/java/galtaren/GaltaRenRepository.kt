/*
 * Persists GaltaRen rows through ActiveAndroid: it hands out a new query helper on each call,
 * saves single items, and wipes the table inside one transaction.
 */
package galtaren

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.zonasmap.GaltaRenQueries
import com.fenmelor.pic.model.zonasmap.GaltaRen

class GaltaRenRepository {

    fun getQueries(): GaltaRenQueries = GaltaRenQueries()


    fun clearAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(GaltaRen::class.java).execute()
            // Clears the autoincrement counter row named after the class's simple name. It shares
            // the transaction with the delete, so both are rolled back unless
            // setTransactionSuccessful is reached.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = '${GaltaRen::class.simpleName}'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun save3(item: GaltaRen): Long {
        return item.save()
    }

}
