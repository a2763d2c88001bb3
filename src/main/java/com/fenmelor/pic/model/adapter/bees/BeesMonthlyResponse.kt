/*
 * Holds one month of digitization figures parsed by Gson from short JSON keys such as "d" and
 * "itb": digitized, hybrid, not-digitized and total counts, two invoicing totals as doubles, and
 * four client lists. Because it is Serializable, Java serialization writes the lists too, which
 * works only if BeesClient is serializable.
 */
package com.fenmelor.pic.model.adapter.bees

import com.fenmelor.pic.model.bees.BeesClient
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The four client lists are nullable, so a payload that omits cd, ch, cnd or cno yields null, and
 * callers must check before iterating.
 */
data class BeesMonthlyResponse(
        @SerializedName("d")
        @Expose
        val digitized: Int,
        @SerializedName("h")
        @Expose
        val hybrid: Int,
        @SerializedName("nd")
        @Expose
        val notDigitized: Int,
        @SerializedName("t")
        @Expose
        val total: Int,
        @SerializedName("itb")
        @Expose
        val invoicingTotalBees: Double,
        @SerializedName("ito")
        @Expose
        val invoicingTotalOthers: Double,
        @SerializedName("cd")
        @Expose
        val clientsDigitized: List<BeesClient>?,
        @SerializedName("ch")
        @Expose
        val clientsHybrid: List<BeesClient>?,
        @SerializedName("cnd")
        @Expose
        val clientsNotDigitized: List<BeesClient>?,
        @SerializedName("cno")
        @Expose
        val clientsNonOrders: List<BeesClient>?
) : Serializable
