/*
 * Prepared statement: bind values by column index, advance with step, read columns of the current
 * row, then reset or close.
 */
package app.data.sqlite

internal interface SqliteStatement : AutoCloseable {
    val columnCount: Int

    fun bindNull(columnIndex: Int)

    fun isNull(columnIndex: Int): Boolean

    fun bindLong(columnIndex: Int, value: Long)

    fun getLong(columnIndex: Int): Long

    /**
     * Any nonzero stored integer reads as true, so 2 and -1 both give true and only 0 gives false.
     */
    fun getBoolean(columnIndex: Int): Boolean {
        return getLong(columnIndex) != 0L
    }

    fun bindDouble(columnIndex: Int, value: Double)

    fun bindText(columnIndex: Int, value: String)

    fun getText(columnIndex: Int): String

    fun bindBlob(columnIndex: Int, value: ByteArray)

    fun getBlob(columnIndex: Int): ByteArray

    fun getColumnName(columnIndex: Int): String

    fun step(): Boolean

    fun reset()

    override fun close()
}
