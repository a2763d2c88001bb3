package com.fenmelor.pic.domain

/**
 *  Verification CICO Request
 *
 *  @param parameters parameters for the request call
 *  @return ProfileResponse
 */
suspend fun ProfilePdvUseCase.verificationRequestCICO(parameters: ProfileRequest.ClientCloseRequest): ProfileResponse {
    // Verification runs from a ClientCloseRequest, forwarding only its client to verificationCICO.
    return verificationCICO(parameters.client)
}
