/*
 * Mutable holder for one date string and the total price recorded for that date.
 */
package app.billing.historicaldate

data class ObleRiaDateItemModel(
    var date: String,
    var totalPriceByDate: Double
)
