/*
 * Describes one order line as Gson maps it from JSON: quantity, price totals and the no-fee flag,
 * plus an optional nested article, change reason, and lists of discounts, taxes and deliveries.
 */
package com.fenmelor.pic.model.orders.orders360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The null defaults apply only when this class is built in Kotlin code. Gson sets fields straight
 * from JSON, so absent lists stay null rather than empty, and extraData stays a raw string.
 */
data class Order360Item(
    @Expose
    @SerializedName("articleId")
    val articleId: Long?,
    @Expose
    @SerializedName("article")
    val article: Order360ItemArticle? = null,
    @Expose
    @SerializedName("quantity")
    val quantity: Int,
    @Expose
    @SerializedName("isNoFee")
    val isNoFee: Boolean,
    @Expose
    @SerializedName("createdDate")
    val createdDate: String?,

    @Expose
    @SerializedName("totalFinalPrice")
    val totalFinalPrice: Double,
    @Expose
    @SerializedName("totalGrossPrice")
    val totalGrossPrice: Double,
    @Expose
    @SerializedName("totalDiscountPercentage")
    val totalDiscountPercentage: Double,



    @Expose
    @SerializedName("changeReason")
    val changeReason: Order360ItemChangeReason? = null,
    @Expose
    @SerializedName("extraData")
    val extraData: String?,


    @Expose
    @SerializedName("discounts")
    val discounts: List<Order360ItemDiscount>? = null,

    @Expose
    @SerializedName("taxes")
    val taxes: List<Order360ItemTax>? = null,

    @Expose
    @SerializedName("deliveries")
    val deliveries: List<Order360ItemDelivery>? = null,



    )
