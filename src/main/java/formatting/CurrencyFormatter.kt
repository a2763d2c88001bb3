package formatting

/**
 * Shows an amount already formatted with its digits (NumberUtils / StringUtils): a fraction of
 * zeros only is dropped, so "300,00" shows as "300" and "$50.00" as "$50"; other text is kept.
 */
object CurrencyFormatter {

    /**
     * Only a trailing separator followed by zeros matches: "12,50" and "12.05" stay as they are.
     */
    private val zeroFraction = Regex("[.,]0+$")

    @JvmStatic
    fun format(amount: String?): String? = amount?.trim()?.replace(zeroFraction, "")
}
