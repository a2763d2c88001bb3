/*
 * Runs the login steps chosen by a LoginAction and reports each outcome as a Resource of
 * AuthUseCaseResult through resultLiveData. execute hands each action to a non-suspending
 * launcher, which first publishes an interim result and then starts a suspend worker in the
 * action's own coroutine scope. Each worker calls a repository and writes the returned tokens and
 * user values into LoginRepository and SessionState. It then publishes a success result, an
 * HttpErrorResult built from the server's error code, or 400 when any exception escapes. The PIN
 * steps read the pin value, server URL and session token that the organization and user steps
 * stored earlier, so those steps must succeed first.
 */
package com.fenmelor.pic.domain

import com.auth0.android.jwt.JWT
import app.repository.EmployeeRoleRepository
import app.repository.LoginRepository
import app.repository.SessionState
import com.fenmelor.pic.model.EmployeeRole
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.adapter.login.LoginGenerateNewPinRequest
import com.fenmelor.pic.model.adapter.login.LoginOrganizationRequest
import com.fenmelor.pic.model.adapter.login.LoginUserItemResponse
import com.fenmelor.pic.model.adapter.login.LoginUserRequest
import com.fenmelor.pic.model.adapter.login.LoginValidatePinRequest
import com.fenmelor.pic.util.AnalyticsLogger
import id.Resource
import java.net.ConnectException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * LoginRepository receives the credential and token values, SessionState the sync and notification
 * flags, and EmployeeRoleRepository the role list and the role-based login call.
 */
class LoginUseCase @Inject constructor(
    private val credentialsRepository: LoginRepository,
    private val otherDataRepository: SessionState,
    private val employeeRoleRepository: EmployeeRoleRepository,
) : UseCase<LoginAction, Resource<AuthUseCaseResult>>() {

    /**
     * The when is a statement, so each branch only starts work; results arrive later through
     * resultLiveData, never as a return value.
     */
    override fun execute(parameters: LoginAction) {
        when(parameters) {
            is LoginAction.UserNameRequestParams -> sendOrganization(parameters)
            is LoginAction.SendUserParams -> sendUser(parameters)
            is LoginAction.AuthenticationCodeParams -> sendUserAuthenticationCode(parameters)
            is LoginAction.RequestNewUserAuthenticationCode -> requestNewUserAuthenticationCode(parameters)
            is LoginAction.SendUserAccountParams -> sendUserAccount(parameters)
        }
    }

    private suspend fun getOrganizationAccess(loginOrganizationRequest: LoginOrganizationRequest) {
        try {
            val response = credentialsRepository.loginOrganization(loginOrganizationRequest)

            // Success depends only on a non-null loginOrganizationItemResponse; its contents are
            // not read, and only the request's orgCode and license are stored.
            if (response.loginOrganizationItemResponse != null) {
                credentialsRepository.setEmailAddress(loginOrganizationRequest.orgCode)
                credentialsRepository.setPinValue(loginOrganizationRequest.license)
                // The user name is the license cut to at most three characters: "ABCDE" gives
                // "ABC", while "AB" and "ABC" are stored whole.
                credentialsRepository.setUserName(
                    if(loginOrganizationRequest.license.length > 3) {
                        loginOrganizationRequest.license.substring(0,3)
                    } else loginOrganizationRequest.license)
                resultLiveData.value = Resource(AuthUseCaseResult.OrganizationUseCaseResult(true))
            } else {
                // If loginErrorCodeResponse is also null, the !! throws and the generic catch
                // turns it into a 400 result; the same holds for every !! error branch in this
                // class.
                resultLiveData.value = Resource(AuthUseCaseResult.HttpErrorResult(response.loginErrorCodeResponse!!))
            }
        } catch (networkError: ConnectException) {
            // A ConnectException and any other exception both publish HttpErrorResult(400), so a
            // caller cannot tell a network failure from a server 400 by the code alone.
            resultLiveData.value = Resource(
                AuthUseCaseResult.HttpErrorResult(
                    400
                )
            )
        } catch (e: Exception) {
            resultLiveData.value = Resource(AuthUseCaseResult.HttpErrorResult(400))
        }
    }

    /**
     * backgroundSync and notificationsEnabled reach SessionState only on a successful response,
     * after the credential values are written.
     */
    private suspend fun getToken(loginUserRequest: LoginUserRequest, backgroundSync: Boolean, notificationsEnabled: Boolean) {
        try {
            val response = credentialsRepository.loginUser(loginUserRequest)

            if (response.loginUserItemResponse != null) {
                val resultToken = response.loginUserItemResponse.token
                val resultPinRefreshTokenDays = response.loginUserItemResponse.refreshToken
                val resultTokenExpiration = response.loginUserItemResponse.expiration
                val resultTokenUser = response.loginUserItemResponse.user
                val resultServerVersion = response.loginUserItemResponse.email
                val serverUrl = response.loginUserItemResponse.validationToken
                val sessionToken = loginUserRequest.Key

                // The pin hash takes the user field when it is non-empty and falls back to the
                // email field; if both are empty, no pin hash is written.
                if (resultTokenUser.isNotEmpty()) {
                    credentialsRepository.setPinHash(resultTokenUser)
                } else if (resultServerVersion.isNotEmpty()) {
                    credentialsRepository.setPinHash(resultServerVersion)
                }
                credentialsRepository.setSessionToken(sessionToken)
                // The email field goes to setAppVersion only when it is non-empty; otherwise
                // setAppVersion is not called.
                if(resultServerVersion.isNotEmpty()) credentialsRepository.setAppVersion(resultServerVersion)
                // Session tokens are only stored when no validation token is returned
                if (serverUrl.isNullOrEmpty()) {
                    // With no validation token, setLanguage receives the fixed role string, and
                    // the token, refresh token and expiration are stored directly.
                    credentialsRepository.setLanguage("DistribuidorVendedor")
                    credentialsRepository.setEmployeeId(resultToken)
                    credentialsRepository.setOrganizationId(resultPinRefreshTokenDays)
                    credentialsRepository.setRememberPin(resultTokenExpiration)
                    // The JWT constructor throws on a malformed token; values stored above stay
                    // written and the catch publishes 400. A missing or non-string claim becomes
                    // an empty device id through orEmpty.
                    val decodedJWT = JWT(resultToken)
                    val deviceId = decodedJWT.getClaim(LoginUserItemResponse.userId).asString().orEmpty()
                    credentialsRepository.setDeviceId(deviceId)
                } else {
                    // A non-empty validation token is stored as the server URL, which the PIN
                    // requests later read back with getServerUrl.
                    credentialsRepository.setServerUrl(serverUrl)
                }
                otherDataRepository.setBackgroundSync(backgroundSync)
                otherDataRepository.setNotificationsEnabled(notificationsEnabled)
                // Notification channels are created on both branches, once the response holds a
                // user item.
                MyApp.instance.createNotificationChannels()
                // The expiration is logged through logError on every successful response.
                AnalyticsLogger.logError("LoginUseCase", "Token Expiration Date: $resultTokenExpiration")
                resultLiveData.value = Resource(AuthUseCaseResult.TokenUseCaseResult(true))
            } else {
                resultLiveData.value = Resource(AuthUseCaseResult.HttpErrorResult(response.loginErrorCodeResponse!!))
            }
        } catch (networkError: ConnectException) {
            resultLiveData.value = Resource(
                AuthUseCaseResult.HttpErrorResult(
                    400
                )
            )
        } catch (e: Exception) {
            resultLiveData.value = Resource(AuthUseCaseResult.HttpErrorResult(400))
        }
    }

    /**
     * The checks run in order: error response, empty role list, then role type. Each failing check
     * publishes its result and returns before anything is stored.
     */
    private suspend fun getUserAccountAccess(email: String, password: String, accountAccess: Boolean, notificationsEnabled: Boolean) {
        try {

            val response = credentialsRepository.fetchEmployeeRoles(email, password)

            // Check for error
            if (response.employeeRoles == null) {
                resultLiveData.value = Resource(AuthUseCaseResult.HttpErrorResult(response.loginErrorCodeResponse!!))
                return
            }

            // Validate not empty
            if (response.employeeRoles.isEmpty()) {
                resultLiveData.value = Resource(AuthUseCaseResult.EmptyResult)
                return
            }

            // Validation
            val validationPassed = matchesRoleType(accountAccess, response.employeeRoles)
            // A failed role check publishes TimeoutResult when accountAccess is true and
            // CancelledResult when it is false.
            if (!validationPassed) {
                if (accountAccess) {
                    resultLiveData.value = Resource(AuthUseCaseResult.TimeoutResult)
                } else {
                    resultLiveData.value = Resource(AuthUseCaseResult.CancelledResult)
                }
                return
            }

            // The email is stored through setAppVersion, and accountAccess becomes the background
            // sync flag.
            credentialsRepository.setAppVersion(email)
            otherDataRepository.setBackgroundSync(accountAccess)
            otherDataRepository.setNotificationsEnabled(notificationsEnabled)

            // Save roles
            employeeRoleRepository.sync()
            // sync() runs before the roles are saved one by one in list order; a throw partway
            // leaves the roles saved so far and publishes 400.
            response.employeeRoles.forEach { role ->
                employeeRoleRepository.saveEmployeeRole(role)
            }

            MyApp.instance.createNotificationChannels()
            // With accountAccess, the first role and its first tenant drive a second login. An
            // empty tenants list throws and yields 400. getUserCredentials catches its own errors
            // and publishes its own result, so this method publishes nothing more on that path.
            if(accountAccess) {
                val role = response.employeeRoles[0]
                val tenant = role.tenants[0]
                getUserCredentials(email, password, role.role, role.userCode, role.distributorCode, role.distributor, tenant)
            } else {
                // Success
                resultLiveData.value = Resource(AuthUseCaseResult.UserAccountUseCaseResult(true, email, password))
            }
        } catch (networkError: ConnectException) {
            resultLiveData.value = Resource(AuthUseCaseResult.HttpErrorResult(400))
        } catch (e: Exception) {
            resultLiveData.value = Resource(AuthUseCaseResult.HttpErrorResult(400))
        }
    }

    /**
     * Logs in with one chosen role. As passed from getUserAccountAccess, distributor is the role's
     * distributorCode and distributorName is its distributor field.
     */
    private suspend fun getUserCredentials(email: String, password: String, role: String, userCode: String, distributor: String, distributorName: String, tenant: String) {
        try {
            val response = employeeRoleRepository.loginWithSelectedRole(email, password, role, userCode, distributor)

            if (response.loginUserItemResponse != null) {
                val resultToken = response.loginUserItemResponse.token
                val resultPinRefreshTokenDays = response.loginUserItemResponse.refreshToken

                val user =  userCode
                val sessionToken = password

                val userDistributor = distributorName

                // The token and refresh token are stored as on the direct login path. The tenant
                // then goes to setEmailAddress, the distributor name to setRefreshToken, the role
                // to setLanguage, the user code to setPinHash and the password to setSessionToken.
                credentialsRepository.setEmployeeId(resultToken)
                credentialsRepository.setOrganizationId(resultPinRefreshTokenDays)

                // Email for role
                credentialsRepository.setEmailAddress(tenant)

                credentialsRepository.setRefreshToken(userDistributor)

                credentialsRepository.setLanguage(role)
                credentialsRepository.setPinHash(user)
                credentialsRepository.setSessionToken(sessionToken)

                // As in getToken, a malformed token throws after the values above are stored and
                // ends in 400, and a missing claim gives an empty device id.
                val decodedJWT = JWT(resultToken)
                val deviceId = decodedJWT.getClaim(LoginUserItemResponse.userId).asString().orEmpty()
                credentialsRepository.setDeviceId(deviceId)
                resultLiveData.value = Resource(AuthUseCaseResult.TokenUseCaseResult(true))
            } else {
                resultLiveData.value = Resource(AuthUseCaseResult.HttpErrorResult(response.loginErrorCodeResponse!!))
            }

        } catch (networkError: ConnectException) {
            resultLiveData.value = Resource(AuthUseCaseResult.HttpErrorResult(400))
        } catch (e: Exception) {
            resultLiveData.value = Resource(AuthUseCaseResult.HttpErrorResult(400))
        }
    }

    /**
     * Because && binds tighter than ||, this reads as (flag and the first role is
     * DistribuidorVendedor) or (not flag and the first role is something else). Only roles[0] is
     * checked, so the list must be non-empty. Example: flag true with "DistribuidorVendedor"
     * passes, and flag false with the same role fails.
     */
    private fun matchesRoleType(requestDistributorRole: Boolean, roles: List<EmployeeRole>) =
            requestDistributorRole && (roles[0].role == "DistribuidorVendedor") || (!requestDistributorRole && (roles[0].role != "DistribuidorVendedor"))

    /**
     * Builds the new-PIN request from the pin value, server URL and session token stored by the
     * earlier steps. maxResendCountReached is passed through so the caller can stop offering a
     * resend.
     */
    private suspend fun requestNewUserAuthenticationCode() {
        try {
            val pinValue = credentialsRepository.getPinValue()
            val serverUrl = credentialsRepository.getServerUrl()
            val sessionToken = credentialsRepository.getSessionToken()

            val loginGenerateNewPinRequest = LoginGenerateNewPinRequest(pinValue, serverUrl, sessionToken)
            val response = credentialsRepository.generateNewPin(loginGenerateNewPinRequest)
            if (response.loginGenerateNewPinItemResponse != null) {
                val maxResendCountReached = response.loginGenerateNewPinItemResponse.maxResendCountReached
                resultLiveData.value = Resource(AuthUseCaseResult.UserAuthenticationCodeRequestedUseCaseResult(true, maxResendCountReached))
            } else {
                resultLiveData.value = Resource(AuthUseCaseResult.HttpErrorResult(response.loginErrorCodeResponse!!))
            }
        } catch (networkError: ConnectException) {
            resultLiveData.value = Resource(
                    AuthUseCaseResult.HttpErrorResult(
                            400
                    )
            )
        } catch (e: Exception) {
            resultLiveData.value = Resource(AuthUseCaseResult.HttpErrorResult(400))
        }
    }

    private suspend fun sendUserAuthenticationCode(userAuthenticationCode: String) {
        try {
            val pinValue: String = credentialsRepository.getPinValue()
            val serverUrl = credentialsRepository.getServerUrl()
            val sessionToken = credentialsRepository.getSessionToken()

            // The entered code is sent with the stored values and the fixed client string AxPic.
            val loginValidatePinRequest = LoginValidatePinRequest(pinValue, serverUrl, sessionToken, userAuthenticationCode, "AxPic")
            val response = credentialsRepository.validatePin(loginValidatePinRequest)

            if (response.loginValidatePinItemResponse != null) {

                val isPinValid = response.loginValidatePinItemResponse.isPinValid
                // Tokens are stored only for a valid PIN; an invalid PIN still publishes a result,
                // carrying false and the maxRetriesReached flag.
                if (isPinValid) {
                    credentialsRepository.setLanguage("DistribuidorVendedor")

                    val resultToken = response.loginValidatePinItemResponse.token
                    val resultPinRefreshTokenDays = response.loginValidatePinItemResponse.refreshToken
                    val resultTokenExpiration = response.loginValidatePinItemResponse.expiration
                    credentialsRepository.setEmployeeId(resultToken)
                    credentialsRepository.setOrganizationId(resultPinRefreshTokenDays)
                    credentialsRepository.setRememberPin(resultTokenExpiration)
                    val decodedJWT = JWT(resultToken)
                    val deviceId = decodedJWT.getClaim(LoginUserItemResponse.userId).asString().orEmpty()
                    credentialsRepository.setDeviceId(deviceId)
                }
                resultLiveData.value = Resource(AuthUseCaseResult.UserAuthenticationCodeValidatedUseCaseResult(response.loginValidatePinItemResponse.isPinValid, response.loginValidatePinItemResponse.maxRetriesReached))

            } else {
                resultLiveData.value = Resource(AuthUseCaseResult.HttpErrorResult(response.loginErrorCodeResponse!!))
            }
        } catch (networkError: ConnectException) {
            resultLiveData.value = Resource(
                    AuthUseCaseResult.HttpErrorResult(
                            400
                    )
            )
        } catch (e: Exception) {
            resultLiveData.value = Resource(AuthUseCaseResult.HttpErrorResult(400))
        }
    }

    /**
     * This launcher publishes NoConnectionResult before it starts, while the others publish
     * UnauthorizedResult. The suspend overload replaces that value with its own result when it
     * finishes.
     */
    private fun requestNewUserAuthenticationCode(requestParams: LoginAction.RequestNewUserAuthenticationCode) {
        resultLiveData.value = Resource(AuthUseCaseResult.NoConnectionResult)
        requestParams.coroutineScope.launch {
            requestNewUserAuthenticationCode()
        }
    }

    /**
     * Each launcher sets an interim value synchronously and then launches in the caller-supplied
     * scope, so the request runs only as long as that scope allows.
     */
    private fun sendOrganization(requestParams: LoginAction.UserNameRequestParams) {
        resultLiveData.value = Resource(AuthUseCaseResult.UnauthorizedResult)
        requestParams.coroutineScope.launch {
            getOrganizationAccess(requestParams.loginOrganizationRequest)
        }
    }

    /**
     * The login request and both flags are passed to getToken unchanged.
     */
    private fun sendUser(requestParams: LoginAction.SendUserParams) {
        resultLiveData.value = Resource(AuthUseCaseResult.UnauthorizedResult)
        requestParams.coroutineScope.launch {
            getToken(
                requestParams.loginUserRequest,
                requestParams.backgroundSync,
                requestParams.notificationsEnabled
            )
        }
    }

    /**
     * accountAccess decides both the role check and whether a second, role-based login follows in
     * getUserAccountAccess.
     */
    private fun sendUserAccount(requestParams: LoginAction.SendUserAccountParams) {
        resultLiveData.value = Resource(AuthUseCaseResult.UnauthorizedResult)
        requestParams.coroutineScope.launch {
            getUserAccountAccess(requestParams.email, requestParams.password, requestParams.accountAccess, requestParams.notificationsEnabled)
        }
    }

    /**
     * The no-argument stored values are read inside the suspend overload, so only the entered code
     * travels with the action.
     */
    private fun sendUserAuthenticationCode(requestParams: LoginAction.AuthenticationCodeParams) {
        resultLiveData.value = Resource(AuthUseCaseResult.UnauthorizedResult)
        requestParams.coroutineScope.launch {
            sendUserAuthenticationCode(requestParams.userAuthenticationCode)
        }
    }

    companion object
}
