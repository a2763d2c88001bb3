package com.fenmelor.pic.domain

/**
 *  No Compra Request
 *
 *  @param parameters parameters for the request call
 *  @return ProfileResponse
 */
suspend fun ProfilePdvUseCase.requestNoCompra(parameters: ClientRequestState.ClientSyncRequest): CheckResult {
    // Passes just the client through, so the result is whatever noCompra returns.
    return requestNoCompra(parameters.client)
}
