/*
 * Holds the app type, organization code and license for an organization login, which Gson writes
 * under the capitalized keys in each annotation.
 */
package com.fenmelor.pic.model.adapter.login

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginOrganizationRequest(@Expose @SerializedName("AppType") val appType: String,
                                    @Expose @SerializedName("OrgCode") val orgCode: String,
                                    @Expose @SerializedName("License") val license: String) : Serializable {

    /**
     * The no-argument form sets all three fields to empty strings.
     */
    constructor() : this("", "", "")
}
