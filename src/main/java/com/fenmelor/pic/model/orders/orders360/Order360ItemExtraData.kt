/*
 * Holds extra order item data: a nullable weight under the JSON key weight.
 */
package com.fenmelor.pic.model.orders.orders360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Order360ItemExtraData(
    @SerializedName("weight")
    @Expose
    val weight: Double?
)
