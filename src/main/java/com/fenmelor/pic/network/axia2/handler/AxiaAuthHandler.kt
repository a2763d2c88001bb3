/*
 * Contract for handling an Axia 401: given the request, token and chain, it returns the response
 * the caller should use.
 */
package com.fenmelor.pic.network.axia2.handler

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

interface AxiaAuthHandler {
    suspend fun notAuthorizedHandle(
        request: Request,
        token: String,
        chain: Interceptor.Chain,
        response: Response
    ): Response
}
