/*
 * Immutable reward transaction row: the date and description are text, and the points are a Long.
 */
package rewards2

data class RewardTransactionAdapter(
    val date: String,
    val description: String,
    val points: Long,
)
