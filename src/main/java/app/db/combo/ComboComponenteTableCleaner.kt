/*
 * Wipes the ComboComponente table and clears its SQLITE_SEQUENCE entry together, so id numbering
 * restarts after the wipe.
 */
package app.db.combo

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.ComboComponente

class ComboComponenteTableCleaner {

    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(ComboComponente::class.java).execute<ComboComponente>()
            // Runs after the row delete in the same transaction, so a failure in either step
            // leaves both undone.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'ComboComponente'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }
}
