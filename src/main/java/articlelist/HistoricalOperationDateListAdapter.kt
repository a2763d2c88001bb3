/*
 * Holds one date's summary for the historical operations list: the date text, an overall total
 * plus two further totals, and flags for unconfirmed, unsaved and to-review orders. The date
 * adapter reads the date, the overall total and the flags.
 */
package articlelist

data class HistoricalOperationDateListAdapter(
    val fecha: String,
    val totalPrecioByFecha: Double,
    val totalPrecioPedByFecha: Double,
    val totalPrecioDevByFecha: Double,
    val withUnconfirmedOrders: Boolean,
    val withUnsavedOrders: Boolean,
    val withOrdersToReview: Boolean
) {
    override fun toString(): String {
        return "HistoricalOperationDateListAdapter(fecha=$fecha, " +
                "totalPrecioByFecha=$totalPrecioByFecha, " +
                "totalPrecioPedByFecha=$totalPrecioPedByFecha, " +
                "totalPrecioDevByFecha=$totalPrecioDevByFecha, " +
                "withUnconfirmedOrders=$withUnconfirmedOrders, " +
                "withUnsavedOrders=$withUnsavedOrders, " +
                "withOrdersToReview=$withOrdersToReview)"
    }
}
