package productivity.detail.di

/**
 * Every field except visitTime and status may be null.
 */
data class Seller (
    val name: String?,
    val code: String?,
    val checkin: String?,
    val visitTime: String,
    val validity: Int?,
    val status: Int,
    val onRoute: Boolean?
)
