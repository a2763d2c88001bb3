/*
 * Holds a date string and its total price as a Double, both mutable.
 */
package shipping.history

data class HistoricalShippingDateItemModel(
    var date: String,
    var totalPriceByDate: Double
)
