/*
 * Gson model for one app entry: its name, activation flag, package name and list of distri items,
 * each under a matching JSON key.
 */
package app.adapter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AppsAndDistrisDTO(

    @SerializedName("appName")
    @Expose
    var appName: String,

    @SerializedName("activated")
    @Expose
    var activated: Boolean,

    @SerializedName("packageName")
    @Expose
    var packageName: String,

    @SerializedName("distris")
    @Expose
    var distris: List<AppsAndDistrisDto.Distri>
)
