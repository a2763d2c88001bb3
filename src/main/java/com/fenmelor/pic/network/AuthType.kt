package com.fenmelor.pic.network

import com.fenmelor.pic.data.repositories.CredencialesRepository
import okhttp3.Request

sealed class AuthType {

    object BasicAuth: AuthType()
    object BearerAuth: AuthType()

    companion object AuthTypeResolver {

        /**
         * Resolves the auth type by checking if the request needs
         * a Basic or BearerAuth.
         * By default returns BasicAuth
         */
        fun resolve(request: Request, authRepository: CredencialesRepository): AuthType {
            // Matching is exact and case-sensitive, so "basic" or "Bearer" falls through to the
            // stored-token check.
            return when (request.header("Authentication")) {
                "BASIC" -> {
                    BasicAuth
                }
                "BEARER" -> {
                    BearerAuth
                }
                else -> {
                    // If no header exists, checks if has a bearer token stored.
                    // If it has, returns BearerAuth.
                    if (authRepository.hasUserToken()) {
                        BearerAuth
                    } else {
                        // If not, use BasicAuth as a default.
                        BasicAuth
                    }
                }
            }

        }
    }
}
