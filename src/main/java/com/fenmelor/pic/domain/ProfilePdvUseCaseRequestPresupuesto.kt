package com.fenmelor.pic.domain

/**
 *  Presupuesto Request
 *
 *  @param parameters parameters for the request call
 *  @return ProfileResponse
 */
suspend fun ProfilePdvUseCase.requestPresupuesto(parameters: ProfileRequest.ClientPrintRequest): ProfileResponse {
    // Presupuesto is reached through a ClientPrintRequest, forwarding only its client.
    return presupuesto(parameters.client)
}
