/*
 * Monthly summary read by Gson from short keys: client counts per kind, a total, and invoicing
 * split between Bees and others.
 */
package com.fenmelor.pic.model.bees

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Total comes under its own key, so nothing here checks it against d + h + nd.
 */
data class BeesMonthlyData(
    @Expose @SerializedName("d") val digitized: Int,
    @Expose @SerializedName("h") val hybrid: Int,
    @Expose @SerializedName("nd") val notDigitized: Int,
    @Expose @SerializedName("t") val total: Int,
    @Expose @SerializedName("itb") val invoicingTotalBees: Double,
    @Expose @SerializedName("ito") val invoicingTotalOthers: Double
) : Serializable
