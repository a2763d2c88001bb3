/*
 * Wraps the refresh token sent in a request body under the capitalized key RefreshToken,
 * defaulting to empty.
 */
package com.fenmelor.pic.model.adapter.login

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @Expose
    @SerializedName("RefreshToken")
    val refreshToken: String = ""
) : Serializable
