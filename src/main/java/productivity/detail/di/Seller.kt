package productivity.detail.di

/**
 * Every field except time and type may be null.
 */
data class ProductivityDetailClient (
    val name: String?,
    val number: String?,
    val checkIn: String?,
    val time: String,
    val valid: Int?,
    val type: Int,
    val route: Boolean?
)
