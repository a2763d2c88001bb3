/*
 * Gson model for the outer level of the rewards hierarchy, listing distributors under
 * "distributors".
 */
package com.fenmelor.pic.model.supervisor

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Defaults to an empty list when no distributors are parsed.
 */
data class DistributorsResponse(
    @Expose @SerializedName("distributors")
    var distributors : List<DistributorRewards> = ArrayList()
) : Serializable
