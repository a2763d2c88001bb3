/*
 * Chooses how a request authenticates: an explicit Authentication header wins, and otherwise an
 * available session token selects bearer.
 */
package com.fenmelor.pic.network.axia2

import com.fenmelor.pic.data.repositories.CredencialesRepository
import okhttp3.Request

sealed class AuthType {

    object BasicAuth : AuthType()
    object BearerAuth : AuthType()

    companion object {

        fun resolve(request: Request, authRepository: CredencialesRepository): AuthType {

            // Only exact "BASIC" or "BEARER" match; a missing header or any other value, including
            // "basic", falls through to the token check.
            return when(request.header("Authentication")){
                "BASIC" -> BasicAuth
                "BEARER" -> BearerAuth
                else -> {
                    if (authRepository.hasSessionToken()) {
                        BearerAuth
                    } else {
                        BasicAuth
                    }
                }
            }
        }
    }
}
