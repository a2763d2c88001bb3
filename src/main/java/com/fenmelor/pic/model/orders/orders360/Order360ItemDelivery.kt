/*
 * Holds one delivery of an order item, mapped field by field to JSON keys through Gson
 * annotations.
 */
package com.fenmelor.pic.model.orders.orders360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Shipping and billing document are nullable and default to null, so a delivery can be built
 * without either of them.
 */
data class Order360ItemDelivery(
    @SerializedName("deliveryRequestedDate")
    @Expose
    val deliveryRequestedDate: String,

    @SerializedName("quantity")
    @Expose
    val quantity: Int,

    @SerializedName("uom")
    @Expose
    val uom: String,

    @SerializedName("totalGrossPrice")
    @Expose
    val totalGrossPrice: Double,

    @SerializedName("discountPercentage")
    @Expose
    val discountPercentage: Double,

    @SerializedName("totalTaxes")
    @Expose
    val totalTaxes: Double,

    @SerializedName("shipping")
    @Expose
    val shipping: Order360ItemShipping? = null,

    @SerializedName("billingDocument")
    @Expose
    val billingDocument: Order360ItemBillingDocument? = null
)
