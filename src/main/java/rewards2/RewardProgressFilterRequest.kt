/*
 * Gson-mapped filter with a field, an operator and a Long value, plus logic and nested filters of
 * the same type, so filters can form a tree; every field defaults to null.
 */
package rewards2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RewardProgressFilterRequest(
    @SerializedName("field") @Expose var field: String? = null,
    @SerializedName("operator") @Expose var operator: String? = null,
    @SerializedName("value") @Expose var value: Long? = null,
    @SerializedName("logic") @Expose var logic: String? = null,
    @SerializedName("filters") @Expose var filters: List<RewardProgressFilterRequest>? =null

)
