/*
 * Carries the Success flag and optional Message of one receipt-sending reply, read by Gson from
 * capitalized JSON keys.
 */
package com.fenmelor.pic.model.adapter.cobranzas

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CobranzasSendRecibosItemResponse(
        @Expose
        @SerializedName("Success")
        val success: Boolean,
        @Expose
        @SerializedName("Message")
        val message: String?
) : Serializable {
    /**
     * Gson uses this when present, so missing keys leave false and null.
     */
    constructor(): this (false,null)
}
