package ui.garnetor

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a typed number within [integerDigits] digits before the separator ("." or ","),
 * [decimals] digits after it and a value of at most [maxValue]; an edit that would break one of
 * these is dropped.
 */
class DecimalInputFilter(
    private val integerDigits: Int,
    private val decimals: Int,
    private val maxValue: Double,
) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The whole text after the edit is checked, not just the typed characters.
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        if (result.isEmpty()) return null
        val separator = result.indexOfFirst { it == '.' || it == ',' }
        val integerPart = if (separator < 0) result else result.substring(0, separator)
        val decimalPart = if (separator < 0) "" else result.substring(separator + 1)
        // With 3 digits, 2 decimals and max 100, "12,5" and "." pass, while "150", "1.234" and any
        // separator when decimals is 0 fail.
        val valid = (separator < 0 || decimals > 0) &&
            integerPart.length <= integerDigits && decimalPart.length <= decimals &&
            (integerPart + decimalPart).all { it.isDigit() } &&
            "${integerPart.ifEmpty { "0" }}.${decimalPart.ifEmpty { "0" }}".toDouble() <= maxValue
        return if (valid) null else ""
    }
}
