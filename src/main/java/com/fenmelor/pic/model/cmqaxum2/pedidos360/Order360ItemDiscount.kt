/*
 * Holds one discount applied to an order item, as read by Gson from JSON; @SerializedName binds
 * each property to its key, and @Expose keeps it for Gson builders that skip unmarked fields.
 */
package com.fenmelor.pic.model.cmqaxum2.pedidos360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Some properties take other JSON keys than their names: grossPercentage fills
 * realGrossPercentage, order fills sequence, and dealId and dealName fill actionId and actionName.
 * Only the last four properties are nullable.
 */
data class Order360ItemDiscount (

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
