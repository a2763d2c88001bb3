package com.fenmelor.pic.domain

/**
 *  PopBack Request
 *
 *  @param parameters parameters for the request call
 *  @return ProfileResponse
 */
suspend fun ProfilePdvUseCase.popBackWork(parameters: ClientRequestState.ClientCheckRequest): CheckResult {
    // Uses the client from a ClientCheckRequest; no other request data reaches popBack.
    return requestPopBack(parameters.client)
}
