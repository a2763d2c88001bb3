package app.dao

import com.activeandroid.ActiveAndroid
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.SettingQueries
import com.fenmelor.pic.model.Setting

class SettingDao {
    val queries: SettingQueries
        get() = SettingQueries()

    /*
        Truncates the table.
     */
    fun clearSettings() {
        // Deleting rows and resetting the sequence are one transaction, so a failure rolls both
        // back.
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(Setting::class.java).execute()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'Setting'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    /*
        Finds a Setting by name.
        @param name: The name of the Setting.
        @return: A Setting object, or null if not found.
     */
    fun findSettingByName(name: String): Setting? {
        // Null when no setting has that name.
        return queries.findByName(name)
    }

    /*
    Saves a Setting to the database.
    @param setting: The Setting to save.
     */
    fun saveSetting(setting: Setting) {
        // save inserts a new row or updates the existing one, following ActiveAndroid's save.
        setting.save()
    }
}
