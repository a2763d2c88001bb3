/*
 * Holds one priced order line as read from or written to JSON by Gson, with its totals, discounts,
 * taxes and the article it refers to. Every field carries @Expose, so each one stays included even
 * when Gson excludes fields without that annotation.
 */
package com.fenmelor.pic.model.orders.orderPricing

import com.fenmelor.pic.model.orders.orders360.Order360ItemChangeReason
import com.fenmelor.pic.model.orders.orders360.Order360ItemDiscount
import com.fenmelor.pic.model.orders.orders360.Order360ItemTax
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderPricingItem(
    @field:Expose
    @field:SerializedName("id")
    val orderItemId: Int,
    @field:Expose
    @field:SerializedName("article")
    val articleEntity: OrderPricingItemArticle?,
    @field:Expose
    @field:SerializedName("articleId")
    val articleId: Long,
    @field:Expose
    @field:SerializedName("quantity")
    val quantity: Int,
    @field:Expose
    @field:SerializedName("totalDiscountPercentage")
    val totalDiscountPercentage: Double,
    @field:Expose
    @field:SerializedName("createdDate")
    val createdDate: String,
    @field:Expose
    @field:SerializedName("totalFinalPrice")
    val totalFinalPrice: Double,
    @field:Expose
    @field:SerializedName("totalGrossPrice")
    val totalGrossPrice: Double,
    @field:Expose
    @field:SerializedName("changeReason")
    val changeReason: Order360ItemChangeReason? = null,
    @field:Expose
    @field:SerializedName("extraData")
    val extraData: String?,
    @field:Expose
    @field:SerializedName("priceListCode")
    val priceListCode: String?,
    @field:Expose
    @field:SerializedName("discounts")
    val discounts: List<Order360ItemDiscount>,
    @field:Expose
    @field:SerializedName("taxes")
    val taxes: List<Order360ItemTax>,
    @field:Expose
    @field:SerializedName("totalTaxes")
    val totalTaxes: Double,
    @field:Expose
    @field:SerializedName("isNoFee")
    val isNoFee: Boolean,
    @field:Expose
    @field:SerializedName("stockStatus")
    val stockStatus: String?
)
