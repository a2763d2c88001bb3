package app.pricing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One article of an order sent to be priced (pricing/evaluate): the article, its quantity and
 * optional extra data.
 */
data class CouponArticleRequest(
    @SerializedName("articleId") @Expose val articleId: String,
    @SerializedName("quantity") @Expose val quantity: Int,
    @SerializedName("extraData") @Expose val extraData: String?
)
