/*
 * Gson payload for one campaign group: the JSON id lands in idCampaignGroup, and startDate and
 * endDate stay as unparsed strings.
 */
package com.fenmelor.pic.model.rewards.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class RewardCampaignGroupItemResponse(
    @SerializedName(value = "id")
    @Expose
    val idCampaignGroup : Long,

    @SerializedName(value = "name")
    @Expose
    val name : String,

    @SerializedName(value = "startDate")
    @Expose
    val startDate : String,

    @SerializedName(value = "endDate")
    @Expose
    val endDate : String,

    @SerializedName(value = "campaigns")
    @Expose
    val campaigns : List<RewardCampaignResponse>
) : Serializable {
    /**
     * No-argument default with a zero id, empty strings and an empty campaigns list.
     */
    constructor() : this(0, "", "","", ArrayList())
}
