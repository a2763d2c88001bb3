package com.fenmelor.pic.domain

/**
 *  NuevoPedido Request
 *
 *  @param parameters parameters for the request call
 *  @return ProfileResponse
 */
suspend fun ProfilePdvUseCase.nuevoPedidoWork(parameters: ClientRequestState.ClientValidateRequest): CheckResult {
    // Takes a ClientValidateRequest, not a dedicated request type; only its client is used.
    return requestNuevoPedido(parameters.client)
}
