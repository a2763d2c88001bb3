/*
 * Gson-mapped filter node; its nested filters list lets one request carry a tree of conditions
 * joined by logic.
 */
package app.garnetor.target

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any part of a node may be left out.
 */
data class GarneTorTargetProgressFilterRequest(
    @SerializedName("field")
    @Expose
    var field: String? = null,
    @SerializedName("operator")
    @Expose
    var operator: String? = null,
    @SerializedName("value")
    @Expose
    var value: Long? = null,
    @SerializedName("logic")
    @Expose
    var logic: String? = null,
    @SerializedName("filters")
    @Expose
    var filters: List<GarneTorTargetProgressFilterRequest>? = null
)
