/*
 * Carries the five string values sent to validate a PIN, each written by Gson under its annotated
 * key.
 */
package com.fenmelor.pic.model.adapter.login

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No field has a default or is nullable, so every value must be supplied when the request is
 * built.
 */
data class LoginValidatePinRequest(
    @Expose
    @SerializedName("userCode")
    val userCode: String,
    @Expose
    @SerializedName("orgCode")
    val orgCode: String,
    @Expose
    @SerializedName("validationToken")
    val validationToken: String,
    @Expose
    @SerializedName("pin")
    val pin: String,
    @Expose
    @SerializedName("appType")
    val appType: String
) : Serializable
