package com.fenmelor.pic.network.axia2.handler

import okhttp3.Request
import okhttp3.Response

/**
 * Handler específico para manejar la expiración de token específicamente para Axia2.
 */
interface AxiaTokenExpiredHandler {
    /**
     * Records and signals that the token could not be refreshed. Unlike the 401 handler, it
     * returns nothing and never retries the request.
     */
    suspend fun handleTokenExpired(request: Request, token: String, response: Response)
}
