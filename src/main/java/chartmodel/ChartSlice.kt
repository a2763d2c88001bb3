package chartmodel

/**
 * One slice of a marketplace pie chart: its legend label, the count it stands for and its share in
 * percent (only the percent is drawn; the count is shown in the legend).
 */
data class ChartSlice(val label: String, val quantity: Number, val percent: Double)
