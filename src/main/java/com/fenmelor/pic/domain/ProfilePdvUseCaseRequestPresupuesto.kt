package com.fenmelor.pic.domain

/**
 *  Presupuesto Request
 *
 *  @param parameters parameters for the request call
 *  @return ProfileResponse
 */
suspend fun ProfilePdvUseCase.presupuestoWork(parameters: ClientRequestState.ClientPrintRequest): CheckResult {
    // Presupuesto is reached through a ClientPrintRequest, forwarding only its client.
    return requestPresupuesto(parameters.client)
}
