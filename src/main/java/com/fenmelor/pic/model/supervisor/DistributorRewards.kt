/*
 * Gson model for one distributor, holding its supervisors under the "supervisors" key.
 */
package com.fenmelor.pic.model.supervisor

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves an empty list.
 */
data class DistributorRewards(
    @Expose @SerializedName("supervisors")
    var supervisors : List<SupervisorRewards> = ArrayList()
) : Serializable
