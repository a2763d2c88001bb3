/*
 * Describes one order line: an article code with its package and unit counts, read from JSON.
 */
package com.fenmelor.pic.bees.pedidos.adapter

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * articleDescription has no JSON annotations and is nullable and mutable, so it can be set after
 * parsing.
 */
data class BeesPedidoDetail(

    @Expose
    @SerializedName("articleCode")
    val articleCode: Int,

    var articleDescription: String? = "",

    @Expose
    @SerializedName("packages")
    val packages: Int,

    @Expose
    @SerializedName("units")
    val units: Int

) : Serializable
