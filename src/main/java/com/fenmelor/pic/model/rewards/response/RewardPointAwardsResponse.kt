/*
 * Holds the point awards read by Gson from the "pointsAwards" key, starting as an empty list.
 */
package com.fenmelor.pic.model.rewards.response

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RewardPointAwardsResponse(
    @Expose @SerializedName("pointsAwards") val pointsAwards: List<PointAwardResponse> = ArrayList()
): Serializable
