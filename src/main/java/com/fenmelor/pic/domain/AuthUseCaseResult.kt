/*
 * Authentication use-case outcomes form one sealed hierarchy: failures without data are singleton
 * objects, while results that carry data are data classes compared by value.
 */
package com.fenmelor.pic.domain

sealed class AuthUseCaseResult{
    object EmptyResult : AuthUseCaseResult()
    object UnauthorizedResult : AuthUseCaseResult()
    object TimeoutResult : AuthUseCaseResult()
    object CancelledResult : AuthUseCaseResult()
    object NoConnectionResult : AuthUseCaseResult()

    /**
     * Holds the numeric error code; as a data class, two results with the same code are equal.
     */
    data class HttpErrorResult(val errorCode: Int) : AuthUseCaseResult()

    /**
     * The two flags are independent, so a failed request may or may not also have reached the
     * resend limit.
     */
    data class UserAuthenticationCodeRequestedUseCaseResult(
        val success: Boolean,
        val maxResendCountReached: Boolean
    ): AuthUseCaseResult()

    data class UserAuthenticationCodeValidatedUseCaseResult(
        val success: Boolean,
        val maxRetriesReached: Boolean
    ): AuthUseCaseResult()

    data class UserAccountUseCaseResult(
        val success: Boolean,
        val email: String,
        val password: String
    ): AuthUseCaseResult()
    data class TokenUseCaseResult(val success: Boolean) : AuthUseCaseResult()
    data class OrganizationUseCaseResult(val success: Boolean) : AuthUseCaseResult()
    class ErrorResult : AuthUseCaseResult() {
        val message: String
            get() {
                throw NullPointerException()
            }
    }
}
