/*
 * Describes one line of an order as read by Gson from JSON: bundle and unit quantities, their
 * no-fee counterparts, price and unit price, a discount value, weight, volume and a change reason.
 * It also carries nested lists of Order360ItemDiscount, Order360ItemTax and Order360ItemDelivery
 * entries, and each property takes the JSON key of its own name.
 */
package com.fenmelor.pic.model.cmqaxum2.pedidos360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The three lists default to null, and a null or missing key in the JSON also leaves them null, so
 * readers must treat null as no entries. The String properties may be null as well.
 */
data class OrderItem(

    @SerializedName("articleId")
    @Expose
    val articleId: String?,

    @SerializedName("bonus")
    @Expose
    val bonus: String?,

    @SerializedName("bundleQuantity")
    @Expose
    val bundleQuantity: Int,

    @SerializedName("unitQuantity")
    @Expose
    val unitQuantity: Int,

    @SerializedName("discount")
    @Expose
    val discount: Double,

    @SerializedName("orderDate")
    @Expose
    val orderDate: String?,

    @SerializedName("price")
    @Expose
    val price: Double,

    @SerializedName("unitPrice")
    @Expose
    val unitPrice: Double,

    @SerializedName("bundlesNoFeeQty")
    @Expose
    val bundlesNoFeeQty: Int,

    @SerializedName("unitsNoFeeQty")
    @Expose
    val unitsNoFeeQty: Int,

    @SerializedName("changeReasonCode")
    @Expose
    val changeReasonCode: String?,

    @SerializedName("changeReasonDescription")
    @Expose
    val changeReasonDescription: String?,

    @SerializedName("weight")
    @Expose
    val weight: Double,

    @SerializedName("volume")
    @Expose
    val volume: Double,

    @SerializedName("discounts")
    @Expose
    val discounts: List<Order360ItemDiscount>? = null,

    @SerializedName("taxes")
    @Expose
    val taxes: List<Order360ItemTax>? = null,

    @SerializedName("deliveries")
    @Expose
    val deliveries: List<Order360ItemDelivery>? = null
)
