/*
 * Holds the PIN check result: whether the PIN is valid, whether the retry limit was reached, and
 * the token, refresh token and expiration that come back.
 */
package com.fenmelor.pic.model.adapter.login

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the item responses above, it has no no-argument constructor, so every field must be
 * given.
 */
data class LoginValidatePinItemResponse(@Expose @SerializedName("isPinValid") val isPinValid: Boolean,
                                        @Expose @SerializedName("maxRetriesReached") val maxRetriesReached: Boolean,
                                        @Expose @SerializedName("token") val token: String,
                                        @Expose @SerializedName("refreshToken") val refreshToken: String,
                                        @Expose @SerializedName("expiration") val expiration: String) : Serializable
