/*
 * Routes each outgoing OkHttp request to one authentication interceptor. The injected resolver
 * picks an AuthType from the request and the credentials repository. The whole chain then goes to
 * the basic or bearer interceptor, which proceeds it itself.
 */
package com.fenmelor.pic.network.axia2

import com.fenmelor.pic.data.repositories.CredencialesRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthRouterInterceptor(
    private val authRepository: CredencialesRepository,
    private val authTypeResolver: (Request, CredencialesRepository) -> AuthType,
    private val basicAuthInterceptor: BasicAuthInterceptor,
    private val bearerAuthInterceptor: BearerAuthInterceptorAxia
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val authType = authTypeResolver(request, authRepository)

        // The chosen interceptor receives the original chain, so it alone calls proceed for this
        // request.
        return when (authType) {

            AuthType.BasicAuth ->
                basicAuthInterceptor.intercept(chain)

            AuthType.BearerAuth ->
                bearerAuthInterceptor.intercept(chain)

            else ->
                chain.proceed(chain.request())
        }
    }
}
