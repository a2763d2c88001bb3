/*
 * Gson payload for one campaign: the JSON id lands in idCampaign, and distributorIds is read as
 * Int values.
 */
package com.fenmelor.pic.model.rewards.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class RewardCampaignResponse(
    @SerializedName(value = "id")
    @Expose
    val idCampaign : Long,

    @SerializedName(value = "name")
    @Expose
    val name : String,

    @SerializedName(value = "distributorIds")
    @Expose
    val distributorIds : List<Int>
) : Serializable {
    /**
     * Default holds a zero id, an empty name and an empty distributor list.
     */
    constructor() : this(0, "", ArrayList())
}
