package com.fenmelor.pic.domain

/**
 *  PopBack Request
 *
 *  @param parameters parameters for the request call
 *  @return ProfileResponse
 */
suspend fun ProfilePdvUseCase.requestPopBack(parameters: ProfileRequest.ClientCheckRequest): ProfileResponse {
    // Uses the client from a ClientCheckRequest; no other request data reaches popBack.
    return popBack(parameters.client)
}
