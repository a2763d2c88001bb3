/*
 * Wraps a nullable organization login item with an error code that defaults to null.
 */
package com.fenmelor.pic.model.adapter.login

import java.io.Serializable

data class LoginOrganizationResponse(val loginOrganizationItemResponse: LoginOrganizationItemResponse?,
                                     val loginErrorCodeResponse: Int? = null) : Serializable
