/*
 * Holds the ERP code and title that Gson reads as the reason an order line changed.
 */
package com.fenmelor.pic.model.orders.orders360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Order360ItemChangeReason(
    @Expose
    @SerializedName("erpCode")
    val erpCode: String,
    @Expose
    @SerializedName("title")
    val title: String,
    )
