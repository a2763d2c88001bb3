/*
 * Survey sending states: Idle, a result with success flag and message, or an error whose message
 * may be null.
 */
package com.fenmelor.pic.domain

sealed class EnvioEncuestaState {
    object Idle : EnvioEncuestaState()
    data class EnvioEncuestaResult(
        val success: Boolean,
        val message: String
    ) : EnvioEncuestaState()
    data class ErrorResult(
        val exceptionErrorMessage: String?
    ) : EnvioEncuestaState()
}
