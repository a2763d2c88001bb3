package com.fenmelor.pic.domain

/**
 * Month names arrive as ready strings; the field names are the ones the pager reads.
 */
sealed class HistoricalMonthNamesState {
    data class HistoricalMonthNames(
        val currentMonth: String,
        val previousMonth: String,
        val monthPreviousYear: String
    ) : HistoricalMonthNamesState()
}
