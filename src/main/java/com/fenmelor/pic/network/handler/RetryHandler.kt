/*
 * Contract for retrying a request through the chain, given its last response.
 */
package com.fenmelor.pic.network.handler

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

interface RetryHandler {
    suspend fun retry(request: Request, chain: Interceptor.Chain, response: Response): Response
}
