package app.pricing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One item of an order sent to find the coupons it can use (pricing/available-coupons): the order
 * item, the article code (ERP code, else the id), its quantity and optional extra data.
 */
data class CouponPricingItem(
    @SerializedName("orderItemId") @Expose val orderItemId: Int,
    @SerializedName("articleCode") @Expose val articleCode: String,
    @SerializedName("quantity") @Expose val quantity: Int,
    @SerializedName("extraData") @Expose val extraData: String?
)
