/*
 * Holds one shipping record of an order item, read by Gson from JSON keys named like the
 * properties.
 */
package com.fenmelor.pic.model.cmqaxum2.pedidos360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only rejectionReason may be null.
 */
data class Order360ItemShipping(

    @SerializedName("rejectionReason")
    @Expose
    val rejectionReason: String?,

    @SerializedName("shippingId")
    @Expose
    val shippingId: Long,

    @SerializedName("date")
    @Expose
    val date: String
)
