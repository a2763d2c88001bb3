package com.fenmelor.pic.network

import com.fenmelor.pic.data.repositories.CredencialesRepository
import com.fenmelor.pic.network.handler.AuthHandler
import com.fenmelor.pic.network.handler.RetryHandler
import com.fenmelor.pic.network.handler.TokenExpiredHandler
import com.fenmelor.pic.util.AnalyticsLogger
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol.HTTP_1_1
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * This interceptor adds the bearer to each network call that needs it. A 401 Error is passed to the
 * not authorized handler, a 4xx error of the token refresh call to the refresh token error handler and
 * a 503 error to the retry handler. This interceptor also catches timeout and other errors and returns
 * them as a normal response with code 0.
 *
 */
class BearerAuthInterceptor(private val authRepository: CredencialesRepository,
                            private val notAuthorizedHandler: AuthHandler,
                            private val refreshTokenErrorHandler: TokenExpiredHandler,
                            private val reTryHandler: RetryHandler) : Interceptor {

    companion object {
        private val lock = Any()
    }

    private fun usesBearer(request: Request): Boolean {
        // This reruns the same resolver as the routing interceptor, so a direct call still passes
        // through unchanged unless bearer applies.
        return AuthType.resolve(request, authRepository) == AuthType.BearerAuth
    }

    private fun addBearerHeader(requestBuilder: Request.Builder, token: String?) {
        token?.let {
            requestBuilder.header("Authorization", String.format("Bearer %s", token))
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Check if given request has to add auth token header
        if (!usesBearer(request)) {
            return chain.proceed(request)
        }

        // Creates the request with the auth token header
        var requestBuilder = request.newBuilder()
        val token = authRepository.userName
        // With a null token, the request is sent without an Authorization header instead of
        // failing here.
        addBearerHeader(requestBuilder, token)
        request = requestBuilder.build() // overwrite original request

        try {
            // Perform request with auth header and get his response
            val response = chain.proceed(request)
            when {
                response.code == 401 -> {
                    AnalyticsLogger.instance.logError("BearerAuthInterceptor", "Failed $request. Error 401")
                    // If the server response "not authorize", then begin handler
                    synchronized(lock) {
                        // runBlocking holds this OkHttp thread until the handler finishes, and its
                        // result replaces the 401 response.
                        return runBlocking {
                            notAuthorizedHandler.notAuthorizedHandle(request, token, chain, response)
                        }
                    }
                }
                response.code in 400..499 -> {
                    AnalyticsLogger.instance.logError("BearerAuthInterceptor", "Failed $request. Error ${response.code}")

                    // Only a 4xx from the refresh call reaches the handler; other 4xx responses
                    // are logged and returned unchanged.
                    if (request.url.toString().contains("Login/refreshToken")) {
                        // If the token refresh call fails, then begin handler
                        synchronized(lock) {
                            // This handler's result is discarded, and the original 4xx response
                            // still returns below.
                            runBlocking {
                                refreshTokenErrorHandler.handleTokenExpired(request, token, response)
                            }
                        }
                    }
                }
                response.code == 503 -> {
                    // If the server response is busy, then begin handler
                    AnalyticsLogger.instance.logError("BearerAuthInterceptor", "Failed $request. Error ${response.code}")
                    synchronized(lock) {
                        // The retry handler's result replaces the 503 response for the caller.
                        return runBlocking {
                            reTryHandler.retry(request, chain, response)
                        }
                    }
                }
                else -> {
                    return response
                }
            }
            // Return the response
            return response
        } catch (ect: SocketTimeoutException) {
            // A timeout becomes a code 0 response with an empty body, so callers must treat 0 as a
            // failure that never reached the server.
            val response = Response.Builder()
                    .request(request)
                    .protocol(HTTP_1_1)
                    .body("".toResponseBody())
                    .message("Tiempo de espera de respuesta agotado")
                    .code(0)
                    .build()
            return response
        } catch (e: Exception) {
            // Any other exception, including one from a handler, also becomes code 0, with its
            // message or an empty string.
            val response = Response.Builder()
                    .request(request)
                    .protocol(HTTP_1_1)
                    .body("".toResponseBody())
                    .message(e.message?:"")
                    .code(0)
                    .build()
            return response
        }
    }

}
