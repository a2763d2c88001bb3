/*
 * Gson-mapped step with a completed flag, a title and a nullable subtitle.
 */
package com.fenmelor.pic.model.rewards

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RewardCampainStep(@SerializedName("completed") @Expose val completed: Boolean,
                             @SerializedName("title") @Expose var title: String,
                             @SerializedName("subtitle") @Expose var subtitle: String?): Serializable {

    /**
     * Defaults give an incomplete step with an empty title and an empty, non-null subtitle.
     */
    constructor() : this(false, "", "")
}
