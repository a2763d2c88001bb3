/*
 * Gson payload pairing group product ids, kept as a single string, with a count of clients.
 */
package com.fenmelor.pic.model.cmqaxum2.adapter

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GroupProductCoberturaClientAdapterSend(
    @Expose
    @SerializedName("groupProductIds")
    val groupProductIds: String,
    @Expose
    @SerializedName("amountClients")
    val amountClients: Long
) : Serializable {
    /**
     * No-argument form: empty ids and zero clients.
     */
    constructor() : this("", 0)
}
