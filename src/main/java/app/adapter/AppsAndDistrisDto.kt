package app.adapter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One app of the company with its activation and the distributor apps that go with it.
 */
data class AppsAndDistrisDto(
    @SerializedName("appName") @Expose val appName: String,
    @SerializedName("packageName") @Expose val packageName: String,
    @SerializedName("isActivated") @Expose val isActivated: Boolean,
    @SerializedName("distris") @Expose val distris: List<Distri>
) {
    /**
     * Gson sets fields reflectively, so a missing JSON key can leave these non-null types null.
     */
    data class Distri(@SerializedName("packageName") @Expose val packageName: String)
}
