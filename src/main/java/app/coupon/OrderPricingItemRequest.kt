/*
 * Holds one order line for pricing as a Gson-mapped object; articleErpCode and quantity are
 * required, and extraData may be null.
 */
package app.coupon

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderPricingItemRequest(
    @Expose @SerializedName("articleErpCode") val articleErpCode: String,
    @Expose @SerializedName("quantity") val quantity: Int,
    @Expose @SerializedName("extraData") val extraData: String?
)
