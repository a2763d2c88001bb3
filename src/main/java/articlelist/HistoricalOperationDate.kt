package articlelist

/**
 * One date of the order history with its totals: the rows are HistoricalOperationDateListAdapter values.
 */
typealias HistoricalOperationDate = HistoricalOperationDateListAdapter
