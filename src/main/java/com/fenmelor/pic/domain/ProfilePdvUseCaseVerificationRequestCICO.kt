package com.fenmelor.pic.domain

/**
 *  Verification CICO Request
 *
 *  @param parameters parameters for the request call
 *  @return ProfileResponse
 */
suspend fun ProfilePdvUseCase.runVerificationRequest(parameters: ClientRequestState.ClientCloseRequest): CheckResult {
    // Verification runs from a ClientCloseRequest, forwarding only its client to verificationCICO.
    return verificationRequestCICO(parameters.client)
}
