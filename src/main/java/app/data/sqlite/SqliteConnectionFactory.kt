/*
 * Opens a SqliteConnection for a given database file path.
 */
package app.data.sqlite

internal interface SqliteConnectionFactory {
    fun open(databasePath: String): SqliteConnection
}
