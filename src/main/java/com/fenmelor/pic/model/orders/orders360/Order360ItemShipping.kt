/*
 * Holds the shipping record of an item delivery, mapped to JSON through Gson annotations.
 */
package com.fenmelor.pic.model.orders.orders360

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
