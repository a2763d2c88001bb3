/*
 * Holds one tax of an order item, a code and an amount, read by Gson from JSON.
 */
package com.fenmelor.pic.model.cmqaxum2.pedidos360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Order360ItemTax (

    @SerializedName("code")
    @Expose
    val code: String,

    @SerializedName("amount")
    @Expose
    val amount: Double
)
