/*
 * Gson payload for a points award, tying campaign group and campaign ids to a compliance type, a
 * points total and nested PlusPointAward entries.
 */
package com.fenmelor.pic.model.rewards.response

import com.fenmelor.pic.model.rewards.PlusPointAward
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PointAwardResponse(
    @SerializedName(value = "id")
    @Expose
    val id : Long,

    @SerializedName(value = "complianceType")
    @Expose
    val complianceType : Long,

    @SerializedName(value = "campaignGroupId")
    @Expose
    val campaignGroupId : Long,

    @SerializedName(value = "campaignId")
    @Expose
    val campaignId : Long,

    @SerializedName(value = "points")
    @Expose
    val points : Long,

    @SerializedName(value = "plusPointsAwards")
    @Expose
    val plusPointsAwards: List<PlusPointAward>
) : Serializable {
    /**
     * Zeros every id and count and gives plusPointsAwards a new empty list, so the list is
     * non-null when built this way.
     */
    constructor() : this(0,0,0, 0, 0, ArrayList())
}
