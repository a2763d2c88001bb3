/*
 * Runs one-shot SQL and raises SQLite error codes as SQLException.
 */
package app.data.sqlite

import android.database.SQLException

/**
 * Steps once and closes via use even if step throws; any result row is ignored.
 */
internal fun SqliteConnection.execSql(sql: String) {
    prepare(sql).use {
        it.step()
    }
}

/**
 * Never returns; code 5 with a null message gives just "Error code: 5".
 */
internal fun throwSqliteError(error: Int, message: String?): Nothing {
    val errorMessage = buildString {
        append("Error code: $error")
        if (message != null) {
            append(", message: $message")
        }
    }
    throw SQLException(errorMessage)
}
