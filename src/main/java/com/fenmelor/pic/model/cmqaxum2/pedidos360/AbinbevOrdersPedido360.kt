/*
 * Describes one order record as JSON read and written by Gson, with identifiers from several
 * systems, money totals, dates and state kept as unparsed strings, and its line items.
 */
package com.fenmelor.pic.model.cmqaxum2.pedidos360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key axumPaymentMethodCode fills paymentMethod, so renaming the property leaves the
 * mapping intact, but editing the annotation does not. Gson builds this class without calling its
 * constructor, so an absent key leaves modifiedDate null despite its non-null type, Boolean and
 * Double fields false or 0.0, and orderItems null whatever its default says. Every field carries
 * Expose, so a Gson set to exclude unexposed fields still maps all of them.
 */
data class AbinbevOrdersPedido360(
    @SerializedName("originOrderId")
    @Expose
    val originOrderId: String?,

    @SerializedName("erpOrderId")
    @Expose
    val erpOrderId: String?,

    @SerializedName("axumOrderId")
    @Expose
    val axumOrderId: String?,

    @SerializedName("originSystemCode")
    @Expose
    val originSystemCode: String?,

    @SerializedName("clientId")
    @Expose
    val clientId: String?,

    @SerializedName("sellerId")
    @Expose
    val sellerId: String?,

    @SerializedName("editable")
    @Expose
    val editable: Boolean,

    @SerializedName("orderDate")
    @Expose
    val orderDate: String?,

    @SerializedName("deliveryDate")
    @Expose
    val deliveryDate: String?,

    @SerializedName("total")
    @Expose
    val total: Double,

    @SerializedName("totalTaxes")
    @Expose
    val totalTaxes: Double,

    @SerializedName("totalNetPrice")
    @Expose
    val totalNetPrice: Double,

    @SerializedName("totalDiscount")
    @Expose
    val totalDiscount: Double,

    @SerializedName("axumPaymentMethodCode")
    @Expose
    val paymentMethod: String?,

    @SerializedName("erpPaymentMethodDescription")
    @Expose
    val erpPaymentMethodDescription: String?,

    @SerializedName("operation")
    @Expose
    val operation: Int,

    @SerializedName("hasCico")
    @Expose
    val hasCico: Boolean,

    @SerializedName("checkoutDateTime")
    @Expose
    val checkoutDateTime: String?,

    @SerializedName("modifiedDate")
    @Expose
    val modifiedDate: String,

    @SerializedName("erpState")
    @Expose
    val erpState: String?,

    @SerializedName("observations")
    @Expose
    val observations: String?,

    @SerializedName("orderItems")
    @Expose
    val orderItems: List<OrderItem>? = null,

    @SerializedName("extraData")
    @Expose
    val extraData: String?,

    @SerializedName("activo")
    @Expose
    val activo: Boolean?,

    @SerializedName("previous360OrderId")
    @Expose
    val previous360OrderId: String?
)
