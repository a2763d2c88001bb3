/*
 * Wraps a nullable user login item with an error code that defaults to null.
 */
package com.fenmelor.pic.model.adapter.login

import java.io.Serializable

data class LoginUserResponse(val loginUserItemResponse: LoginUserItemResponse?,
                             val loginErrorCodeResponse: Int? = null) : Serializable
