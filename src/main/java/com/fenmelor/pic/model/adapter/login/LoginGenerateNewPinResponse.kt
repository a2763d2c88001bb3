/*
 * Wraps a nullable LoginGenerateNewPinItemResponse and a login error code defaulting to null.
 */
package com.fenmelor.pic.model.adapter.login

import java.io.Serializable

data class LoginGenerateNewPinResponse(
    val loginGenerateNewPinItemResponse: LoginGenerateNewPinItemResponse?,
    val loginErrorCodeResponse: Int? = null
) : Serializable
