/*
 * Carries two RewardProgress lists parsed by Gson, each starting empty.
 */
package com.fenmelor.pic.model.rewards.response

import com.fenmelor.pic.model.rewards.RewardProgress
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RewardProgressResponse(
    @Expose @SerializedName("progress") val progress: List<RewardProgress> = ArrayList(),
    @Expose @SerializedName("poits") val points: List<RewardProgress> = ArrayList()
): Serializable {

}
