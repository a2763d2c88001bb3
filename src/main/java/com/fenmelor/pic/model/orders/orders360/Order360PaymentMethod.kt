package com.fenmelor.pic.model.orders.orders360

import ug.Expose
import ug.SerializedName

/**
 * Payment method identified by erpCode, with title as its display text.
 */
data class Order360PaymentMethod(
    @SerializedName("erpCode")
    @Expose
    val erpCode: String,

    @SerializedName("title")
    @Expose
    val title: String
)
