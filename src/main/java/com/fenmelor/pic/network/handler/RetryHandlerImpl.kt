/*
 * Retries a 503 response up to three times, sleeping five seconds before each new attempt through
 * the same chain, and returns the last response.
 */
package com.fenmelor.pic.network.handler

import com.fenmelor.pic.util.AnalyticsLogger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RetryHandlerImpl : RetryHandler {
    companion object {}

    override suspend fun retry(
        request: Request,
        chain: Interceptor.Chain,
        response: Response
    ): Response {
        var tryCount = 1
        AnalyticsLogger.logError("ReTryHandlerImpl", "reTryHandle. Reintento $tryCount")
        var response = response

        // tryCount starts at 1, so the loop body runs at most three times, and any non-503
        // response ends it early.
        while (response.code == 503 && tryCount < 4) {
            AnalyticsLogger.logError("ReTryHandlerImpl", "Failed ${request.url} Error 503. Reintento: $tryCount")
            try {
                // Thread.sleep blocks the calling thread for the whole delay, even though retry is
                // a suspend function.
                Thread.sleep(5000)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            AnalyticsLogger.logError("ReTryHandlerImpl", "Failed ${request.url} Error 503. Reintento: $tryCount calling")
            val newRequest = request.newBuilder().build()
            // The previous response is closed before it is replaced, so its connection is
            // released.
            response.close()
            response = chain.proceed(newRequest)
            tryCount++
        }

        if (tryCount == 4) {
            AnalyticsLogger.logError("ReTryHandlerImpl", "Failed ${request.url} Error 503. Nros de reintentos alcanzados")
        }

        return response
    }

}
