package app.dao

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.model.SinCensar

class SinCensarDao {
    /**
     * Truncates the table.
     */
    fun clearSinCensar() {
        // The table is emptied and its id sequence reset atomically.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(SinCensar::class.java).execute()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'SinCensar'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /**
     * Inserts a list of client codes into the table.
     *
     * @param clientCodeList a list of client codes
     */
    fun insertSinCensar(clientCodeList: List<String>) {
        // One row per code, saved one at a time; duplicate codes give duplicate rows and an empty
        // list writes nothing.
        for (clientCode in clientCodeList) {
            val sinCensar = SinCensar()
            sinCensar.codigo = clientCode
            sinCensar.save()
        }
    }
}
