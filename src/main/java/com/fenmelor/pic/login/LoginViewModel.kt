/*
 * Backs the login screen by handing each login, settings and password-recovery request to a use
 * case, with the view model's scope and the IO dispatcher. Results never come back as return
 * values; they arrive through the LiveData fields taken from those use cases when the object is
 * built. Stored values are read from the repositories on every access, and a few writes run in
 * their own IO coroutines. After login, applyRolePermissions turns the stored token's role claim
 * into four session flags, and getHttpErrorType maps a status code to an HttpErrorType.
 */
package com.fenmelor.pic.login

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pedidos.viewmodel.BaseCoroutineViewModel
import com.auth0.android.jwt.JWT
import com.fenmelor.pic.domain.AuthUseCaseResult
import com.fenmelor.pic.domain.BooleanPairState
import com.fenmelor.pic.domain.ForgotPasswordParams
import com.fenmelor.pic.domain.ForgotPasswordUseCase
import com.fenmelor.pic.domain.LoginAction
import com.fenmelor.pic.domain.LoginUseCase
import com.fenmelor.pic.domain.SettingsUseCase
import com.fenmelor.pic.domain.UrlState
import com.fenmelor.pic.domain.CoverageFlagState
import com.fenmelor.pic.model.adapter.login.LoginOrganizationRequest
import com.fenmelor.pic.model.adapter.login.LoginUserItemResponse
import com.fenmelor.pic.model.adapter.login.LoginUserRequest
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.JobUtils
import com.fenmelor.pic.util.enums.HttpErrorType
import com.fenmelor.pic.util.enums.Role
import app.cache.SyncManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.repository.LoginRepository
import app.repository.SessionState
import app.repository.SettingRepository
import id.Resource

class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val settingsUseCase: SettingsUseCase,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val credencialesRepository: LoginRepository,
    private val settingRepository: SettingRepository,
    private val otherDataRepository: SessionState,
    private val actualizacionDatosController: SyncManager
) : BaseCoroutineViewModel() {

    /**
     * This flag and the inputs and flags further down only hold screen state between calls; no
     * method in this class reads them.
     */
    var  isLoading= false

    /**
     * This field and userLoginLiveData hold the same LiveData from loginUseCase, so observers of
     * organizationsState and userLoginState both receive every login result.
     */
    private var organizationsLiveData: MutableLiveData<Resource<AuthUseCaseResult>> =
        loginUseCase.getObservableResult()
    val organizationsState: LiveData<Resource<AuthUseCaseResult>>
        get() = organizationsLiveData

    private var userLoginLiveData: MutableLiveData<Resource<AuthUseCaseResult>> =
        loginUseCase.getObservableResult()
    val userLoginState: LiveData<Resource<AuthUseCaseResult>>
        get() = userLoginLiveData

    private var settingsLiveData: MutableLiveData<Resource<BooleanPairState>> =
        settingsUseCase.getObservableResult()
    val settingsState: LiveData<Resource<BooleanPairState>>
        get() = settingsLiveData

    private var forgotPasswordLiveData: MutableLiveData<Resource<UrlState>> =
        forgotPasswordUseCase.getObservableResult()
    val forgotPasswordState: LiveData<Resource<UrlState>>
        get() = forgotPasswordLiveData

    var isOfflineMode = false

    var isBiometric = false

    var isAutoLogin = false

    var isShowEmailError= false

    var isCanDownload = false

    var isRememberUser = false

    var email = ""

    var password = ""

    private var lastUserLogged: String = ""

    fun getLastUserLogged(): String {
        return lastUserLogged
    }


    /**
     * The write runs in a new IO scope that is not tied to this view model, so it can finish after
     * the view model is cleared. The lastUserLogged field is left unchanged; only
     * checkLastUserLogged assigns it.
     */
    fun setLastUserLogged(lastUserLogged: String) {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            otherDataRepository.setUserId(lastUserLogged)
        }
    }

    /**
     * Each saved value is read fresh from the repository on every access, with no caching. The
     * getter names do not match the repository calls: savedEmail returns getAppVersion(), and
     * savedUserCode returns getSessionToken().
     */
    val savedEmail: String
        get() = credencialesRepository.getAppVersion()
    val savedUser: String
        get() = credencialesRepository.getPinValue()

    val savedLicense: String
        get() = credencialesRepository.getDeviceId()

    val savedUserId: String
        get() = credencialesRepository.getServerUrl()

    val savedCompany: String
        get() = credencialesRepository.getOrganizationId()

    val savedUserCode: String
        get() = credencialesRepository.getSessionToken()

    val savedOrganization: String
        get() = credencialesRepository.getRefreshToken()



    val setupTelValue: String
        get() {
            // Returns "-" when the setting is missing and also when it exists with a null value.
            val settingValue = settingRepository.findSetting("SetupTel")?.value
            return settingValue ?: "-"
        }

    /**
     * The outcome is posted to settingsState, not returned.
     */
    fun saveSettings() {
        settingsUseCase.execute(CoverageFlagState.CoverageFlagActive(
            scope, Dispatchers.IO,true))
    }

    /**
     * Nothing in this view model is reset; the call only passes the context to the sync manager's
     * license check.
     */
    fun clearSession(context : Context) {
        actualizacionDatosController.checkLicense(context)
    }

    /**
     * Reads the same stored value that applyRolePermissions parses as a JWT, so that method relies
     * on this returning true.
     */
    fun hasSavedCredentials(): Boolean {
        return credencialesRepository.getUserName().isNotEmpty()
    }

    /**
     * Unlike the other login calls, this action carries no user input.
     */
    fun loginWithStoredCredentials() {
        loginUseCase.execute(LoginAction.RequestNewUserAuthenticationCode(scope, Dispatchers.IO))
    }

    fun loginOrganization(loginOrganizationRequest: LoginOrganizationRequest) {
        loginUseCase.execute(LoginAction.UserNameRequestParams(scope, Dispatchers.IO, loginOrganizationRequest))
    }

    /**
     * hasBiometric and refreshToken are forwarded unchanged, and the result reaches userLoginState
     * and organizationsState.
     */
    fun loginUser(loginUserRequest: LoginUserRequest,hasBiometric:Boolean, refreshToken:Boolean) {
        loginUseCase.execute(LoginAction.SendUserParams(scope, Dispatchers.IO, loginUserRequest,hasBiometric,refreshToken))
    }

    fun loginWithEmail(email: String, password: String,hasBiometric:Boolean, refreshToken:Boolean) {
        loginUseCase.execute(LoginAction.SendUserAccountParams(scope, Dispatchers.IO, email, password,hasBiometric,refreshToken))
    }

    fun sendAuthenticationCode(authenticationCode: String) {
        loginUseCase.execute(LoginAction.AuthenticationCodeParams(scope, Dispatchers.IO, authenticationCode))
    }

    /**
     * Starts the background jobs (token refresh first) of the user now logged in; their requests
     * go out with the license saved just before.
     */
    fun sendUser() = JobUtils.scheduleJobs(MyApp.getInstance())

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Assigned asynchronously from getDeviceName(), falling back to "" on null. A
     * getLastUserLogged call made right after this one can still see the old value.
     */
    fun checkLastUserLogged() {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            lastUserLogged = otherDataRepository.getDeviceName() ?: ""
        }
    }

    companion object {
        private val TAG = LoginViewModel::class.java.simpleName
    }

    fun applyRolePermissions() {
        val currentRoles = mutableListOf<String>()
        // Parses the stored user-name value as a JWT and reads the role claim as one
        // comma-separated string, for example "A,B" becomes ["A","B"]. Parts are not trimmed, so "
        // A" would not match any role.
        val roseTmp = JWT(credencialesRepository.getUserName()).getClaim(LoginUserItemResponse.role).asString()
        if (!roseTmp.isNullOrEmpty()) {
            currentRoles.addAll(roseTmp.split(","))
        }
        val firstRow = currentRoles.isNullOrEmpty()
        // An empty or absent claim adds no roles, so the loop is skipped and the defaults below
        // apply.
        if (!firstRow && !currentRoles.isEmpty()) {
            for (role in currentRoles) {
                // The first distributor role found decides the branch, but every flag is then
                // computed from the full list. For example, roles [DISTRIBUTOR_SELLER] give debug
                // false, wifi true, gps true and autoSync false.
                if (role == Role.DISTRIBUTOR_SELLER.role || role == Role.DISTRIBUTOR_CENSUS_TAKER.role || role == Role.DISTRIBUTOR_SELLER_ASSISTANT.role || role == Role.DISTRIBUTOR_MOBILE_SUPPORT.role) {
                    otherDataRepository.setDebugMode(currentRoles.contains(Role.DISTRIBUTOR_CENSUS_TAKER.role))
                    otherDataRepository.setWifiConnected(currentRoles.contains(Role.DISTRIBUTOR_SELLER.role) || currentRoles.contains(Role.DISTRIBUTOR_SELLER_ASSISTANT.role))
                    otherDataRepository.setGpsEnabled(currentRoles.contains(Role.DISTRIBUTOR_SELLER.role))
                    otherDataRepository.setAutoSync(currentRoles.contains(Role.DISTRIBUTOR_MOBILE_SUPPORT.role))
                    return
                }
            }
        }
        // No distributor role in the token: apply the default permissions
        otherDataRepository.setDebugMode(true)
        otherDataRepository.setWifiConnected(true)
        otherDataRepository.setGpsEnabled(true)
        otherDataRepository.setAutoSync(false)
    }

    /**
     * The result is posted to forgotPasswordState.
     */
    fun saveOrganization(organization: String) {
        forgotPasswordUseCase.handleParameters(
            ForgotPasswordParams.EnabledParams(scope, Dispatchers.IO, organization)
        )
    }
    fun forgotPassword(){
        forgotPasswordUseCase.handleParameters(ForgotPasswordParams.RedirectParams(scope,Dispatchers.IO))
    }



    /**
     * Both 401 and 404 map to INVALID_LICENSE, and 500 through 511 inclusive map to SERVER_ERROR.
     * Any other code, such as 403, 512 or 0, falls through to CONNECTION_FAILED.
     */
    fun getHttpErrorType(code: Int): HttpErrorType {
        return when (code) {
            401 -> HttpErrorType.INVALID_LICENSE
            404 -> HttpErrorType.INVALID_LICENSE
            in 500..511 -> HttpErrorType.SERVER_ERROR
            else -> HttpErrorType.CONNECTION_FAILED
        }
    }
}
