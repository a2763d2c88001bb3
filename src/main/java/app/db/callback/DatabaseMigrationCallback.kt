package app.db.callback

import androidx.room.driver.SupportSQLiteConnection
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Provides callbacks at specific moments of migration for any post migration executions.
 */
interface DatabaseMigrationCallback {
    /**
     * Called after the database has been migrated.
     * 
     * @param db The migrated db to perform any extra work on.
     */
    fun onPostMigrate(db: SupportSQLiteDatabase) {
        // Intentionally empty
    }

    /**
     * Called after the database has been migrated.
     * 
     * @param connection The migrated db to perform any extra work on.
     */
    fun onPostMigrate(connection: SQLiteConnection) {
        // Only the SupportSQLite-backed connection can be handed to the SupportSQLiteDatabase
        // overload; any other driver connection gets no post-migration work here.
        if (connection !is SupportSQLiteConnection) {
            return
        }
        // Forwarding lets implementers override just the SupportSQLiteDatabase variant and still
        // run for connection-based migrations.
        onPostMigrate(connection.db)
    }
}
