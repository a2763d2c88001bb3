/*
 * Forwards the request as an unchanged rebuilt copy, adding no headers, and returns the downstream
 * response.
 */
package com.fenmelor.pic.network.axia2

import okhttp3.Interceptor
import okhttp3.Response

class BasicAuthInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()

        return chain.proceed(
            originalRequest.newBuilder()
                .build()
        )
    }

}
