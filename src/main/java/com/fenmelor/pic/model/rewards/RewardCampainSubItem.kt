/*
 * Gson-mapped sub item whose JSON keys name, objetivo, avance, media and objetivoplus map to
 * same-named properties, each marked with @Expose.
 */
package com.fenmelor.pic.model.rewards

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RewardCampainSubItem(@SerializedName("name") @Expose val name: String,
                                @SerializedName("objetivo") @Expose var objetivo: Int,
                                @SerializedName("avance") @Expose var avance: Int,
                                @SerializedName("media") @Expose val media: Double,
                                @SerializedName("objetivoplus") @Expose var objetivoplus: Long): Serializable {

    /**
     * No-arg constructor with an empty name and every number zero; objetivoplus is a Long, while
     * objetivo and avance are Int.
     */
    constructor() : this("", 0, 0, 0.0, 0L)
}
