/*
 * Response carrying two lists of GarneTorTargetProgress entries, read from the JSON keys progress
 * and poits.
 */
package com.fenmelor.pic.model.garnetor.response

import com.fenmelor.pic.model.garnetor.GarneTorTargetProgress
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GarneTorTargetProgressResponse(
    @Expose @SerializedName("progress") val progress: MutableList<GarneTorTargetProgress> = arrayListOf(),
    @Expose @SerializedName("poits") val points: MutableList<GarneTorTargetProgress> = arrayListOf(),
) : Serializable
