package com.fenmelor.pic.domain

/**
 *  HistorialPedidos Request
 *
 *  @param parameters parameters for the request call
 *  @return ProfileResponse
 */
suspend fun ProfilePdvUseCase.requestHistorialPedidos(parameters: ProfileRequest.HistorialRequest): ProfileResponse {
    // Only the client is forwarded; other fields of the request are ignored here.
    return historialPedidos(parameters.client)
}
