package formatting

/** Keeps a typed percentage valid: digits with one decimal point and two decimals, at most 100. */
object PercentageFormatter {
    fun formatPercentage(text: String): String {
        val digits = text.filter { it.isDigit() || it == '.' }
        val point = digits.indexOf('.')
        // Extra points are dropped and the decimals are cut to two: "12.3.45" becomes "12.34".
        var result = if (point < 0) digits
            else digits.substring(0, point + 1) + digits.substring(point + 1).replace(".", "").take(2)
        if ((result.toDoubleOrNull() ?: 0.0) > 100.0) result = "100"
        return result
    }
}
