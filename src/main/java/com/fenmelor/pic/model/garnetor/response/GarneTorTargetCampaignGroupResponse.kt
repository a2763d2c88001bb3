/*
 * Top-level wrapper: the JSON key campaignGroups fills the property named campaignGroup, a list of
 * campaign group items.
 */
package com.fenmelor.pic.model.garnetor.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GarneTorTargetCampaignGroupResponse(
    @Expose @SerializedName("campaignGroups") val campaignGroup: MutableList<GarneTorTargetCampaignGroupItemResponse> = arrayListOf(),
) : Serializable
