/*
 * Reports whether a logout succeeded; success is false unless it is set to true.
 */
package com.fenmelor.pic.model.adapter.login

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @Expose
    @SerializedName("success")
    val success: Boolean = false
) : Serializable
