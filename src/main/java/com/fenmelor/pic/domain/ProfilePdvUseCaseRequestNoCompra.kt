package com.fenmelor.pic.domain

/**
 *  No Compra Request
 *
 *  @param parameters parameters for the request call
 *  @return ProfileResponse
 */
suspend fun ProfilePdvUseCase.requestNoCompra(parameters: ProfileRequest.NoCompraRequest): ProfileResponse {
    // Passes just the client through, so the result is whatever noCompra returns.
    return noCompra(parameters.client)
}
