package pinc

import com.fenmelor.pic.model.Discount
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of discounts (MobileTradeSpend/PaginatedIniciativas); nextOffset is where the next page
 * starts.
 */
class PincPage(
    @SerializedName("nextOffset") @Expose private val nextOffset: Long,
    @SerializedName("items") @Expose private val discounts: List<Discount>?
) {
    fun nextOffset() = nextOffset
    /**
     * A page whose JSON has no items, or null items, gives an empty list rather than null.
     */
    fun discounts(): List<Discount> = discounts ?: emptyList()
}
