/*
 * Holds one discount applied to an order item, as a row that ActiveAndroid stores and a Gson
 * object with short JSON keys. orderItem is stored but has no Expose, so a Gson instance that
 * requires Expose leaves it out of JSON.
 */
package com.fenmelor.pic.model.orders.orderItemDiscount

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Column sits on the backing fields through the field target, so ActiveAndroid finds these
 * properties by reflection on fields.
 */
@Table(name = "OrderItemDiscount")
data class OrderItemDiscount (

        @field:Column
        var orderItem: Long,

        @field:Column
        @field:Expose
        @SerializedName("t")
        val type: Int,

        @field:Column
        @field:Expose
        @SerializedName("op")
        var originalPercentage: Double,

        @field:Column
        @field:Expose
        @SerializedName("a")
        var amount: Double,

        @field:Column
        @field:Expose
        @SerializedName("agp")
        var authorizedGrossPercentage: Double,

        @field:Column
        @field:Expose
        @SerializedName("gp")
        var realGrossPercentage: Double,

        @field:Column
        @field:Expose
        @SerializedName("o")
        var sequence: Int,

        @field:Column
        @field:Expose
        @SerializedName("dpd")
        val doesPriceDiscount: Boolean,

        @field:Column
        @field:Expose
        @SerializedName("di")
        var actionId: Int? = null,

        @field:Column
        @field:Expose
        @SerializedName("dn")
        var actionName: String? = null,

        @field:Column
        @field:Expose
        @SerializedName("s")
        var status: Boolean? = null,

        @field:Column
        @field:Expose
        @SerializedName("im")
        var isManual: Boolean? = null) : Model(), Serializable {

        /**
         * A no-argument constructor lets ActiveAndroid create rows before filling them. It sets
         * numbers to zero and doesPriceDiscount to false, and leaves the optional fields null.
         */
        constructor() : this(0L, 0, 0.0, 0.0, 0.0, 0.0, 0, false)
}
