/*
 * Holds one order as Gson maps it: header values plus a list of BeesPedidoDetail lines. Each
 * property is bound to the JSON key in its @SerializedName. Serializable lets the whole order,
 * details included, travel through Java serialization.
 */
package com.fenmelor.pic.bees.pedidos.adapter

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields are read-only except source, which is a var and can be reassigned after parsing.
 */
data class BeesPedido(

    @Expose
    @SerializedName("clientCode")
    val clientCode: Long,

    @Expose
    @SerializedName("detail")
    val detail: List<BeesPedidoDetail>,

    @Expose
    @SerializedName("hl")
    val hl: Double,

    @Expose
    @SerializedName("netAmount")
    val netAmount: Double,

    @Expose
    @SerializedName("orderDate")
    val orderDate: String,

    @Expose
    @SerializedName("orderNumber")
    val orderNumber: Long,

    @Expose
    @SerializedName("source")
    var source: String,

    @Expose
    @SerializedName("type")
    val type: String,

    @Expose
    @SerializedName("totalFinalPrice")
    val totalFinalPrice: Double
) : Serializable
