package chart

/** One slice of a BEES pie chart: its legend label, the count shown beside it and its share in percent. */
class ChartSlice(val label: String, count: Number, percent: Number) {
    /**
     * Any Number is widened to Double: 3 becomes 3.0. A Long above 2^53 loses precision.
     */
    val count: Double = count.toDouble()
    val percent: Double = percent.toDouble()
}
