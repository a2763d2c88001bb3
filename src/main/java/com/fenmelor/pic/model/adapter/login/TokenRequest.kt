/*
 * Wraps a token sent in a request body under the capitalized key Token, defaulting to empty.
 */
package com.fenmelor.pic.model.adapter.login

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @Expose
    @SerializedName("Token")
    val token: String = ""
) : Serializable
