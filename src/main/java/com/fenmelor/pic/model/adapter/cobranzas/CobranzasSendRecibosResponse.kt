/*
 * Pairs an optional parsed reply with an optional integer error code, which defaults to null.
 */
package com.fenmelor.pic.model.adapter.cobranzas

import java.io.Serializable

data class CobranzasSendRecibosResponse(
        val sendRecibosItemResponse: CobranzasSendRecibosItemResponse?,
        val sendRecibosErrorCodeResponse: Int? = null
): Serializable
