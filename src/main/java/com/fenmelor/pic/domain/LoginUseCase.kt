package com.fenmelor.pic.domain

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import login.LoginAction

/**
 * Each method starts a coroutine via launch inherited from BaseUseCase and returns at once, so
 * callers get no result or completion signal here; outcomes must surface through the run
 * functions.
 */
class LoginUseCase : BaseUseCase() {

    fun sendOrganization(parameters: LoginAction.OrganizationRequestParams) {
        launch {
            // The body runs on the dispatcher carried in the parameters, so callers choose the
            // thread; launch itself uses BaseUseCase's context.
            withContext(parameters.dispatcher) {
                runGetOrganizationAccess(parameters.loginOrganizationRequest)
            }
        }
    }

    fun sendUser(parameters: LoginAction.SendUser) {
        launch {
            withContext(parameters.dispatcher) {
                // flagOne and flagTwo are passed through unchanged in the same order as
                // sendUserAccount.
                runGetToken(parameters.loginUserRequest, parameters.flagOne, parameters.flagTwo)
            }
        }
    }

    fun sendUserAccount(parameters: LoginAction.SendUserAccount) {
        launch {
            withContext(parameters.dispatcher) {
                runGetUserAccountAccess(parameters.email, parameters.password, parameters.flagOne, parameters.flagTwo)
            }
        }
    }

    fun sendUserAuthenticationCode(parameters: LoginAction.AuthenticationCodeParams) {
        launch {
            withContext(parameters.dispatcher) {
                runSendUserAuthenticationCode(parameters.authenticationCode)
            }
        }
    }

    fun requestNewUserAuthenticationCode(parameters: LoginAction.RequestNewUserAuthenticationCode) {
        launch {
            withContext(parameters.dispatcher) {
                runRequestNewUserAuthenticationCode()
            }
        }
    }
}
