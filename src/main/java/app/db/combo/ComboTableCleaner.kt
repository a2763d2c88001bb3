/*
 * Clears the Combo table and its autoincrement sequence row in one transaction, leaving neither
 * change if either statement fails.
 */
package app.db.combo

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.Combo

class ComboTableCleaner {

    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(Combo::class.java).execute<Combo>()
            // The name must equal the table name exactly for the counter row to be removed.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Combo'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
}
