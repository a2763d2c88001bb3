/*
 * Response wrapping the GarneTorTargetSalary entries found under the JSON key rewards.
 */
package com.fenmelor.pic.model.garnetor.response

import com.fenmelor.pic.model.garnetor.GarneTorTargetSalary
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike the other responses here, this is a plain class with no generated equals, hashCode or
 * copy.
 */
class GarneTorTargetSalaryResponse(
    @Expose @SerializedName("rewards") val rewards: MutableList<GarneTorTargetSalary> = arrayListOf(),
) : Serializable
