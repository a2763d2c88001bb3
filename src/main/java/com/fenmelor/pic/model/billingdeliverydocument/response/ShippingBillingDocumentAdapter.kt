/*
 * Holds one delivery line with its quantity, price totals and optional shipping and billing
 * records; it is Java-serializable and mapped to same-named JSON keys through Gson annotations.
 */
package com.fenmelor.pic.model.billingdeliverydocument.response

import com.fenmelor.pic.model.billingdeliverydocument.BillingDocument
import com.fenmelor.pic.model.billingdeliverydocument.Shipping

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShippingBillingDocumentAdapter (
    @Expose
    @SerializedName("deliveryId")
    val deliveryId: Long,
    @Expose
    @SerializedName("deliveryRequestedDate")
    var deliveryRequestedDate: Long,
    @Expose
    @SerializedName("quantity")
    var quantity: Int,
    @Expose
    @SerializedName("uom")
    var uom: String = "units",
    @Expose
    @SerializedName("totalGrossPrice")
    var totalGrossPrice: Double,
    @Expose
    @SerializedName("discountPercentage")
    var discountPercentage: Double,
    @Expose
    @SerializedName("totalTaxes")
    var totalTaxes: Double,
    @Expose
    @SerializedName("shipping")
    var shipping: Shipping?,
    @Expose
    @SerializedName("billingDocument")
    var billingDocument: BillingDocument?
) : Serializable {
    /**
     * Builds a blank instance with every field zero, empty or null; uom becomes empty here,
     * because the "units" default applies only when a caller of the primary constructor leaves uom
     * out.
     */
    constructor(): this(0,0, 0, "", 0.0,0.0,0.0, null, null)
}
