/*
 * Contract for reacting to an expired token; it reports the event and returns nothing.
 */
package com.fenmelor.pic.network.handler

import okhttp3.Request
import okhttp3.Response

interface TokenExpiredHandler {
    suspend fun handleTokenExpired(request: Request, token: String, response: Response)
}
