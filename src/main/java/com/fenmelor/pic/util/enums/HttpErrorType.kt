package com.fenmelor.pic.util.enums

/**
 * Distinguishes license, server and connectivity failures for the caller.
 */
enum class HttpErrorType {
    INVALID_LICENSE,
    SERVER_ERROR,
    CONNECTION_FAILED // No hay Internet
}
