/*
 * Gson-mapped body sending a refresh token, a JWT and a Firebase token together.
 */
package com.fenmelor.pic.model.adapter.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginNotiserviceRequest(
    @SerializedName("refreshToken") @Expose
    val refreshToken: String,
    @SerializedName("jwt") @Expose
    val jwt: String,
    @SerializedName("firebaseToken") @Expose
    val firebaseToken: String
) : Serializable {
    /**
     * No-arg form sets all three tokens to empty strings.
     */
    constructor() : this("", "", "")
}
