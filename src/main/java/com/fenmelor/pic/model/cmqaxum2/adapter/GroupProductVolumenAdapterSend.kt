/*
 * Gson payload tying a group product volume id to its volume, which may be null.
 */
package com.fenmelor.pic.model.cmqaxum2.adapter

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GroupProductVolumenAdapterSend(
    @Expose
    @SerializedName("idGroupProductVolumen")
    val idGroupProductVolumen: Long,
    @Expose
    @SerializedName("volumen")
    val volumen: Double?
) : Serializable {
    /**
     * The no-argument form sets volume to 0.0, not null.
     */
    constructor() : this(0, 0.0)
}
