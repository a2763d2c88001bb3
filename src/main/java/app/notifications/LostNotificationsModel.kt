/*
 * One missed notification as Gson reads it; every field is nullable, and the JSON key extra_data
 * fills extraData as a string-to-string map.
 */
package app.notifications

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LostNotificationsModel(
    @SerializedName("pk")
    @Expose
    var pk: Int?,

    @SerializedName("content")
    @Expose
    var content: String?,

    @SerializedName("title")
    @Expose
    var title: String?,

    @SerializedName("extra_data")
    @Expose
    var extraData: Map<String, String>?
)
