package rewards2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The body of the rewards progress and points requests: one filter tree. */
data class FilterRequest(
    @SerializedName("filter") @Expose var rewardProgressFilterRequest: RewardProgressFilterRequest? = null
)
