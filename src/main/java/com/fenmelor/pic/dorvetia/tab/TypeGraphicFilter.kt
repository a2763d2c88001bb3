package com.fenmelor.pic.dorvetia.tab

/**
 * Three filter choices for a graph: by day, week or month.
 */
enum class TypeGraphicFilter {
    DAY, WEEK, MONTH
}
