/*
 * Gson maps one campaign group from JSON onto this class: its id, name, start and end dates kept
 * as unparsed strings, and its nested campaigns.
 */
package com.fenmelor.pic.model.garnetor.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so keys missing from the JSON leave zero, empty text or an empty
 * list.
 */
data class GarneTorTargetCampaignGroupItemResponse(
    @Expose @SerializedName("id") val idCampaignGroup: Long = 0,
    @Expose @SerializedName("name") val name: String = "",
    @Expose @SerializedName("startDate") val startDate: String = "",
    @Expose @SerializedName("endDate") val endDate: String = "",
    @Expose @SerializedName("campaigns") val campaigns: MutableList<GarneTorTargetCampaignResponse> = arrayListOf(),
) : Serializable
