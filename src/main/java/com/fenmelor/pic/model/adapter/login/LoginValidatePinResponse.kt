/*
 * Holds an optional PIN result item and an optional integer error code that defaults to null.
 */
package com.fenmelor.pic.model.adapter.login

import java.io.Serializable

data class LoginValidatePinResponse(
    val loginValidatePinItemResponse:LoginValidatePinItemResponse?,
    val loginErrorCodeResponse: Int? = null
) : Serializable
