/*
 * Contract for handling a 401: given the request, token and chain, it returns the response to hand
 * back.
 */
package com.fenmelor.pic.network.handler

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

interface AuthHandler {
    suspend fun notAuthorizedHandle(
        request: Request,
        token: String,
        chain: Interceptor.Chain,
        response: Response
    ): Response
}
