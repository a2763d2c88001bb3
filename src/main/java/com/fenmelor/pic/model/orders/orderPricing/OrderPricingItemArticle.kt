/*
 * Holds the article code nested in a priced order line, mapped to JSON by Gson.
 */
package com.fenmelor.pic.model.orders.orderPricing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderPricingItemArticle(
    @field:Expose
    @field:SerializedName("erpArticleCode")
    val erpArticleCode: String
)
