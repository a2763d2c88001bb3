package articlelist

/**
 * One reason for not buying (text and code): the rows are ReasonNotBuyingListAdapter values.
 */
typealias HistoricalOrderReason = ReasonNotBuyingListAdapter
