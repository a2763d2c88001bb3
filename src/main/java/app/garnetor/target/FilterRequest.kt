package app.garnetor.target

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The body of the GarneTor target progress request: one filter tree. */
data class FilterRequest(
    @SerializedName("filter") @Expose var filter: GarneTorTargetProgressFilterRequest? = null
)
