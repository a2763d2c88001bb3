/*
 * Pairs a focus id with an optional target so they can be sent as JSON.
 */
package com.fenmelor.pic.model.cmqaxum2.adapter.focos

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson writes idFoco under the focusId key. Every field has a default, so a no-argument
 * constructor exists.
 */
data class GroupProductFocosClientAdapterSend(
    @SerializedName("focusId")
    @Expose
    val idFoco: Long = 0,
    @SerializedName("target")
    @Expose
    val target: Double? = null
):Serializable
