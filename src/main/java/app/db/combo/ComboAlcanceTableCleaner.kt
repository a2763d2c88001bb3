/*
 * Deletes every ComboAlcance row and its SQLite autoincrement counter in one transaction, so new
 * rows get their ids numbered afresh.
 */
package app.db.combo

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.ComboAlcance

class ComboAlcanceTableCleaner {

    fun deleteAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(ComboAlcance::class.java).execute<ComboAlcance>()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'ComboAlcance'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            // If a delete throws, setTransactionSuccessful is never reached, so ending the
            // transaction here rolls both deletes back.
            ActiveAndroid.endTransaction()
        }
    }
}
