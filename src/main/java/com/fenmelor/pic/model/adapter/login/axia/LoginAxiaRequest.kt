/*
 * Pairs an origin system name with a token for a login request, written by Gson under lowercase
 * keys; both default to empty strings.
 */
package com.fenmelor.pic.model.adapter.login.axia

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginAxiaRequest(
    @Expose
    @SerializedName("originSystem")
    val originSystem: String = "",
    @Expose
    @SerializedName("token")
    val token: String = ""
) : Serializable
