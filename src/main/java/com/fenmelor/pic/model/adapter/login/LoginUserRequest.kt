/*
 * Carries the organization login fields plus a user code and key, serialized by Gson under the
 * names in each annotation.
 */
package com.fenmelor.pic.model.adapter.login

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property user goes out as UserCode, so renaming the Kotlin property leaves the JSON key
 * unchanged.
 */
data class LoginUserRequest(@Expose @SerializedName("AppType") val appType: String,
                            @Expose @SerializedName("OrgCode") val orgCode: String,
                            @Expose @SerializedName("License") val license: String,
                            @Expose @SerializedName("UserCode") val user: String,
                            @Expose @SerializedName("Key") val Key: String) : Serializable {

    constructor() : this("", "", "", "", "")
}
