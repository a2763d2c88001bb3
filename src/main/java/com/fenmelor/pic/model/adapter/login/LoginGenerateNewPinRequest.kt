/*
 * Gson-mapped request body carrying userCode, orgCode and validationToken, all three non-null
 * strings serialized under their own property names.
 */
package com.fenmelor.pic.model.adapter.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginGenerateNewPinRequest(
    @SerializedName("userCode") @Expose
    val userCode: String,
    @SerializedName("orgCode") @Expose
    val orgCode: String,
    @SerializedName("validationToken") @Expose
    val validationToken: String
) : Serializable
