package com.fenmelor.pic.domain

/**
 * Month names arrive as ready strings; the field previuosMonth keeps its spelling.
 */
sealed class HistoricalMonthNamesState {
    data class HistoricalMonthNamesResult(
        val currentMonth: String,
        val previuosMonth: String,
        val monthPreviousYear: String
    ) : HistoricalMonthNamesState()
}
