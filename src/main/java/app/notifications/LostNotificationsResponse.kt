/*
 * Wraps missed notifications under the JSON key results; Gson leaves it null if absent.
 */
package app.notifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LostNotificationsResponse(
    @SerializedName("results")
    @Expose
    var results: List<LostNotificationsModel>?
)
