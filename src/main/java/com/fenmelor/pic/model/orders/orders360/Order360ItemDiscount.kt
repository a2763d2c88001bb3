/*
 * Holds one discount applied to an order item, mapped to JSON through Gson annotations.
 */
package com.fenmelor.pic.model.orders.orders360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Some properties carry different JSON keys: realGrossPercentage reads grossPercentage, sequence
 * reads order, and actionId and actionName read dealId and dealName. Gson matches on the
 * annotation string, so renaming a property keeps the mapping, while editing the string changes
 * it.
 */
data class Order360ItemDiscount(
    @SerializedName("type")
    @Expose
    val type: Int,

    @SerializedName("originalPercentage")
    @Expose
    val originalPercentage: Double,

    @SerializedName("amount")
    @Expose
    val amount: Double,

    @SerializedName("authorizedGrossPercentage")
    @Expose
    val authorizedGrossPercentage: Double,

    @SerializedName("grossPercentage")
    @Expose
    val realGrossPercentage: Double,

    @SerializedName("order")
    @Expose
    val sequence: Int,

    @SerializedName("doesPriceDiscount")
    @Expose
    val doesPriceDiscount: Boolean,

    @SerializedName("dealId")
    @Expose
    val actionId: Int?,

    @SerializedName("dealName")
    @Expose
    val actionName: String?,

    @SerializedName("status")
    @Expose
    val status: Boolean?,

    @SerializedName("isManual")
    @Expose
    val isManual: Boolean?
)
