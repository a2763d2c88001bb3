/*
 * Contract for login and stored session values, also Syncable. Suspend request and response calls
 * cover organization login, user login, PIN generation, PIN validation and the role fetch. Stored
 * fields include tokens, ids, server URL, language and PIN. Every getter is a plain call returning
 * a non-null String, while every setter suspends.
 */
package app.repository

import com.fenmelor.pic.model.adapter.login.EmployeeRolesResponse
import com.fenmelor.pic.model.adapter.login.LoginGenerateNewPinRequest
import com.fenmelor.pic.model.adapter.login.LoginGenerateNewPinResponse
import com.fenmelor.pic.model.adapter.login.LoginOrganizationRequest
import com.fenmelor.pic.model.adapter.login.LoginOrganizationResponse
import com.fenmelor.pic.model.adapter.login.LoginUserRequest
import com.fenmelor.pic.model.adapter.login.LoginUserResponse
import com.fenmelor.pic.model.adapter.login.LoginValidatePinRequest
import com.fenmelor.pic.model.adapter.login.LoginValidatePinResponse

interface LoginRepository : Syncable {
    suspend fun generateNewPin(request: LoginGenerateNewPinRequest): LoginGenerateNewPinResponse
    suspend fun loginUser(request: LoginUserRequest): LoginUserResponse
    suspend fun loginOrganization(request: LoginOrganizationRequest): LoginOrganizationResponse
    suspend fun validatePin(request: LoginValidatePinRequest): LoginValidatePinResponse
    suspend fun fetchEmployeeRoles(organizationId: String, userName: String): EmployeeRolesResponse
    fun getAppVersion(): String
    fun getDeviceId(): String
    fun getEmployeeId(): String
    fun getOrganizationId(): String
    fun getOrganizationName(): String
    /**
     * The PIN hash and the PIN value are separate stored values, each with its own setter.
     */
    fun getPinHash(): String
    fun getPinValue(): String
    fun getLanguage(): String
    fun getRefreshToken(): String
    fun getSessionToken(): String
    fun getServerUrl(): String
    fun getUserName(): String
    suspend fun setEmailAddress(email: String)
    suspend fun setLanguage(language: String)
    suspend fun setOrganizationId(organizationId: String)
    suspend fun setPinHash(pinHash: String)
    suspend fun setUserName(userName: String)
    /**
     * The only setter here that accepts null.
     */
    suspend fun setDeviceId(deviceId: String?)
    suspend fun setEmployeeId(employeeId: String)
    suspend fun setRefreshToken(refreshToken: String)
    suspend fun setAppVersion(version: String)
    suspend fun setSessionToken(sessionToken: String)
    /**
     * Takes a String, while isPinRemembered reports a Boolean.
     */
    suspend fun setRememberPin(value: String)
    suspend fun setServerUrl(serverUrl: String)
    /**
     * Suspends, unlike getPinValue, and also returns a non-null String.
     */
    suspend fun fetchSavedPin(): String
    suspend fun isPinRemembered(): Boolean
    suspend fun setPinValue(pin: String)
}
