/*
 * Holds one tax on an order item, with code, amount and erpCode each mapped to the same-named JSON
 * key.
 */
package com.fenmelor.pic.model.orders.orders360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Order360ItemTax(
    @SerializedName("code")
    @Expose
    val code: String,

    @SerializedName("amount")
    @Expose
    val amount: Double,

    @SerializedName("erpCode")
    @Expose
    val erpCode: String
)
