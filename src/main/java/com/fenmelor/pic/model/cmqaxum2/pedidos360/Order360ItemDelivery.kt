/*
 * Each delivery becomes an OrderItemDelivery, and its nested shipping and billing document are
 * deduplicated by id across the item's deliveries.
 */
package com.fenmelor.pic.model.cmqaxum2.pedidos360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds one delivery line of a 360 order item as Gson reads it. The delivery mapping parses
 * deliveryRequestedDate without a null check, and shipping and billingDocument default to null.
 */
data class Order360ItemDelivery(
    @Expose
    @SerializedName("deliveryRequestedDate")
    val deliveryRequestedDate: String,

    @Expose
    @SerializedName("quantity")
    val quantity: Int,

    @Expose
    @SerializedName("uom")
    val uom: String,

    @Expose
    @SerializedName("totalGrossPrice")
    val totalGrossPrice: Double,

    @Expose
    @SerializedName("discountPercentage")
    val discountPercentage: Double,

    @Expose
    @SerializedName("totalTaxes")
    val totalTaxes: Double,

    @Expose
    @SerializedName("shipping")
    val shipping: Order360ItemShipping? = null,

    @Expose
    @SerializedName("billingDocument")
    val billingDocument: Order360ItemBillingDocument? = null
)
