package com.fenmelor.pic.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor handles the basic auth network calls and passes the request on unchanged.
 * Requests that require this interceptor should send the "BASIC" Authentication header.
 */
class BasicAuthInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Builds an identical copy, so the request goes out exactly as sent, with no credentials
        // added here.
        return chain.proceed(chain.request().newBuilder().build())
    }

}
