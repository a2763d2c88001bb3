/*
 * Top-level Gson wrapper where the JSON array campaignGroups maps to the singular-named list
 * campaignGroup of group entries.
 */
package com.fenmelor.pic.model.rewards.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class RewardCampaignGroupResponse(
    @SerializedName(value = "campaignGroups")
    @Expose
    val campaignGroup : List<RewardCampaignGroupItemResponse>
) : Serializable {
    constructor() : this(ArrayList())
}
