package app.coupon

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field carries both Expose and SerializedName; extraData alone may be null.
 */
data class AvailableCouponItemRequest(
    @Expose @SerializedName("orderItemId") val orderItemId:Int,
    @Expose @SerializedName("articleErpCode") val articleErpCode: String,
    @Expose @SerializedName("quantity") val quantity: Int,
    @Expose @SerializedName("extraData") val extraData: String?
)
