/*
 * An OrderDownloader that also accepts a list of order ids through setOrderIds.
 */
package app.repository

interface FilteredOrderDownloader : OrderDownloader {
    fun setOrderIds(orderIds: List<String>)
}
