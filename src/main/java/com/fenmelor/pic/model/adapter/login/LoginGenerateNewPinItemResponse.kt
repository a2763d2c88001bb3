/*
 * Gson-mapped reply with one flag telling whether the maximum resend count has been reached.
 */
package com.fenmelor.pic.model.adapter.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginGenerateNewPinItemResponse(
    @SerializedName("maxResendCountReached") @Expose
    val maxResendCountReached: Boolean
) : Serializable
