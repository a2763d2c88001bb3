package com.fenmelor.pic.domain

/**
 *  HistorialPedidos Request
 *
 *  @param parameters parameters for the request call
 *  @return ProfileResponse
 */
suspend fun ProfilePdvUseCase.requestHistorialPedidos(parameters: ClientRequestState.ClientDeleteRequest): CheckResult {
    // Only the client is forwarded; other fields of the request are ignored here.
    return requestHistorialPedidos(parameters.client)
}
