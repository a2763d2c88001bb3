/*
 * Gson maps one campaign onto this class: a Long id, a name, and a list of Int distributor ids.
 */
package com.fenmelor.pic.model.garnetor.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GarneTorTargetCampaignResponse(
    @Expose @SerializedName("id") val idCampaign: Long = 0,
    @Expose @SerializedName("name") val name: String = "",
    @Expose @SerializedName("distributorIds") val distributorIds: MutableList<Int> = arrayListOf(),
) : Serializable
