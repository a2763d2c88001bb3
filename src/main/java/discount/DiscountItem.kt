package discount

/**
 * One discount applied to an order line, as the discount rows show it: its texts, its type
 * (a DiscountType id) and whether it is manual, unauthorized or free of charge.
 */
interface DiscountItem {
    /**
     * The three flags are read independently; nothing here stops an item from having several set.
     */
    val isManual: Boolean
    val isUnauthorized: Boolean
    val isFreeOfCharge: Boolean
    fun getDescription(): String
    fun getDetail(): String
    fun getAmountText(): String
    fun getSubtitle(): String
    fun getType(): Int
}
