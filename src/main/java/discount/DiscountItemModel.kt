package discount

/**
 * One row of an order line's discount detail: the discount the row shows.
 */
class DiscountItemModel(private val item: DiscountItem) {
    /**
     * Always the item passed to the constructor; the model never replaces it.
     */
    fun getDiscountItem(): DiscountItem = item
}
