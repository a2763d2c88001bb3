/*
 * Holds one article's volume as read from a query row.
 */
package app.garnetor.data

data class VolumeByArticle(
    val id: Long,
    val description: String,
    val volume: Double
)
