/*
 * Holds a payment method as an erpCode and a title, both non-null strings read from same-named
 * JSON keys.
 */
package com.fenmelor.pic.model.orders.orders360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Order360PaymentMethod(
    @SerializedName("erpCode")
    @Expose
    val erpCode: String,

    @SerializedName("title")
    @Expose
    val title: String
)
