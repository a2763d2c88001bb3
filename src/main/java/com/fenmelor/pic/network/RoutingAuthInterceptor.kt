/*
 * Passes each request to the basic or the bearer interceptor according to the AuthType from an
 * injected resolver, such as AuthType.resolve, so the routing rule can be swapped.
 */
package com.fenmelor.pic.network

import com.fenmelor.pic.data.repositories.CredencialesRepository
import com.fenmelor.pic.network.AuthType.BasicAuth
import com.fenmelor.pic.network.AuthType.BearerAuth
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RoutingAuthInterceptor(private val authRepository: CredencialesRepository,
                             private val authTypeResolver: (Request,CredencialesRepository)->AuthType,
                             private val basicAuthInterceptor: BasicAuthInterceptor,
                             private val bearerAuthInterceptor: BearerAuthInterceptor
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The resolver sees the request as it came from the chain, before either delegate changes
        // its headers.
        val authType = authTypeResolver(chain.request(),authRepository)
        return when (authType) {
            BasicAuth -> {
                // Both delegates receive the same chain and call proceed on it themselves.
                basicAuthInterceptor.intercept(chain)
            }
            BearerAuth -> {
                bearerAuthInterceptor.intercept(chain)
            }
            else -> {
                chain.proceed(chain.request())
            }
        }
    }

}
