/*
 * Connection that compiles SQL text into statements and must be closed after use.
 */
package app.data.sqlite

internal interface SqliteConnection : AutoCloseable {
    fun prepare(sql: String): SqliteStatement

    override fun close()
}
