/*
 * Puts the session token into the Authorization header of requests that resolve as bearer, then
 * reacts to error responses. A 401 goes to the not-authorized handler and a 503 to the retry
 * handler. A 4xx on the external SSO path goes to the token-expired handler. Each handler call
 * runs under one shared lock and blocks the calling thread. Exceptions become a synthetic response
 * with code 0 instead of being thrown.
 */
package com.fenmelor.pic.network.axia2

import com.fenmelor.pic.data.repositories.CredencialesRepository
import com.fenmelor.pic.network.axia2.handler.AxiaAuthHandler
import com.fenmelor.pic.network.axia2.handler.AxiaTokenExpiredHandler
import com.fenmelor.pic.network.handler.RetryHandler
import com.fenmelor.pic.util.AnalyticsLogger
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.SocketTimeoutException

class BearerAuthInterceptorAxia(

    private val authRepository: CredencialesRepository,
    private val notAuthorizedHandler: AxiaAuthHandler,
    private val refreshTokenErrorHandler: AxiaTokenExpiredHandler,
    private val reTryHandler: RetryHandler
) : Interceptor {



    companion object {
        /**
         * Held in the companion, so a single lock is shared by all instances and concurrent
         * handler calls run one at a time.
         */
        private val LOCK = Object()
    }


    /**
     * Repeats the router's resolution, so a request that reaches this interceptor directly and
     * resolves as basic passes through untouched.
     */
    private fun requiresBearerToken(request: Request): Boolean {
        return AuthType.resolve(request, authRepository) == AuthType.BearerAuth

    }

    /**
     * header replaces any existing Authorization value; a token "abc" yields "Bearer abc", and a
     * null token leaves the request without one.
     */
    private fun addBearerHeader(requestBuilder: Request.Builder, token: String?) {
        token?.let {
            requestBuilder.header("Authorization", "Bearer %s".format(it))
        }
    }


    override fun intercept(chain: Interceptor.Chain): Response {

        var originalRequest = chain.request()

        if (!requiresBearerToken(originalRequest)) {
            return chain.proceed(originalRequest)
        }

        val requestBuilder = originalRequest.newBuilder()

        val token = authRepository.sessionToken2

        addBearerHeader(requestBuilder, token)
        originalRequest = requestBuilder.build()

        // The token value itself is never written to the log
        val maskedToken = if (token != null) "***" else null

        // The try also covers the handler calls, so exceptions they throw become the code 0
        // response below.
        return try {
            var response = chain.proceed(originalRequest)
            val responseCode = response.code

            when (responseCode) {
                // Listed before the 400..499 range, so a 401 goes only to this branch.
                401 -> {
                    AnalyticsLogger.instance.logError(
                        "BearerAuthInterceptorAxia",
                        "Failed $originalRequest with token Axia -> $maskedToken. Error ${response.code}"
                    )
                    synchronized(LOCK) {
                        // runBlocking waits for the suspending handler on the OkHttp thread while
                        // the lock is held; the handler's response replaces the original.
                        runBlocking {
                            response = notAuthorizedHandler.notAuthorizedHandle(
                                originalRequest,
                                token,
                                chain,
                                response
                            )
                        }
                    }
                }

                in 400..499 -> {
                    AnalyticsLogger.instance.logError(
                        "BearerAuthInterceptorAxia",
                        "Failed $originalRequest with token Axia -> $maskedToken. Error ${response.code}"
                    )
                    // Only this URL path triggers the handler; its result is not assigned, so the
                    // received 4xx is what gets returned.
                    if (originalRequest.url.toString().contains("api/commerce/salesrep/auth/external_sso")) {
                        synchronized(LOCK) {
                            runBlocking {
                                refreshTokenErrorHandler.handleTokenExpired(
                                    originalRequest,
                                    token,
                                    response
                                )
                            }
                        }
                    }
                }

                503 -> {
                    AnalyticsLogger.instance.logError(
                        "BearerAuthInterceptorAxia",
                        "Failed $originalRequest with token Axia -> $maskedToken. Error 503"
                    )
                    synchronized(LOCK) {
                        runBlocking {
                            response = reTryHandler.retry(originalRequest, chain, response)
                        }
                    }
                }

            }
            // Any other code, such as 2xx or 500, is returned as received.
            return response

        } catch (e: SocketTimeoutException) {
            // Code 0 with a timeout message and an empty body marks a failed call for callers
            // instead of propagating the exception.
            return Response.Builder()
                .request(originalRequest)
                .protocol(Protocol.HTTP_1_1)
                .body("".toResponseBody(null))
                .message("Tiempo de espera de respuesta agotado")
                .code(0)
                .build()
        } catch (e: Exception) {
            // The message is the exception's message, or empty when it has none.
            return Response.Builder()
                .request(originalRequest)
                .protocol(Protocol.HTTP_1_1)
                .body("".toResponseBody(null))
                .message(e.message ?: "")
                .code(0)
                .build()
        }


    }

}
