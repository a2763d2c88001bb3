/*
 * Holds a token, its expiration kept as an unparsed string, and a validation token;
 * validationToken alone is typed nullable, and all three default to empty strings.
 */
package com.fenmelor.pic.model.adapter.login.axia

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginAxiaResponse(
    @Expose
    @SerializedName("token")
    val token: String = "",
    @Expose
    @SerializedName("expiration")
    val expiration: String = "",
    @Expose
    @SerializedName("validationToken")
    val validationToken: String?="",
) : Serializable
