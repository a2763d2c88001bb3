/*
 * Runs three logout flows and reports each outcome as a Resource on resultLiveData. dispatch picks
 * the flow from the ScopedTaskState subtype. Each entry method first sets LoggedOutResult
 * directly, then launches the work on the caller's coroutine scope and dispatcher, where results
 * are sent with postValue. changeUser and logout call the logout endpoint through logoutService
 * and treat a 401 like success. logoutKeepData makes no network call. All three read and reset
 * state held in the injected repositories, the session cache and the MyApp instance.
 */
package com.fenmelor.pic.domain

import app.cache.SesionCache
import app.messages.PreferencesHelper
import app.repository.ClientRepository
import app.repository.LoginRepository
import app.repository.SessionState
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.adapter.login.LogoutResponse
import com.fenmelor.pic.services.AxPicService
import com.fenmelor.pic.services.AxumAccountsServiceLogin
import com.fenmelor.pic.util.AnalyticsLogger
import id.Resource
import java.net.ConnectException
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class LogoutUseCase
@Inject
constructor(
    val credencialesRepository: LoginRepository,
    val otherDataRepository: SessionState,
    val clientRepository: ClientRepository,
    val axPicService: AxPicService,
    val axumAccountsServiceLogin: AxumAccountsServiceLogin,
    val cacheCtrl: SesionCache
) :
    ResultLiveDataUseCase<ScopedTaskState, Resource<UserSessionResult>>() {

    companion object {}

    // Maps StopTask to a full logout, RetryTask to a logout that keeps the current user id, and
    // StartTask to a user change.
    fun dispatch(parameters: ScopedTaskState) {
        when(parameters) {
            is ScopedTaskState.ScopedStopTask ->
                onLogout(parameters)
            is ScopedTaskState.ScopedRetryTask ->
                onLogoutKeepData(parameters)
            is ScopedTaskState.ScopedStartTask ->
                onChangeUser(parameters)
        }
    }

    // Handles a user change. On success or 401 it clears only the employee's credentials and some
    // conditional settings, not everything clearData resets. Any other response code posts
    // ValueResult with the response message.
    private suspend fun changeUser() {
        try {
            val response = logoutService()

            AnalyticsLogger.logError("LogoutUseCase", "Logout code response: ${response.code()}")

            if(response.isSuccessful || response.code() == 401){ // a 401 is handled like a successful logout
                // Both flags are read before anything is cleared, and they are passed on in
                // FlagsResult.
                val cameraReady = otherDataRepository.isCameraReady()
                val printerReady = otherDataRepository.isPrinterReady()
                val refresh_token = credencialesRepository.getRefreshToken()
                val session_token = credencialesRepository.getSessionToken()

                credencialesRepository.setEmployeeId("")
                credencialesRepository.setPinHash("")
                otherDataRepository.setLocale("")
                cacheCtrl.vendedor = null

                // Whether each field is cleared depends on the token values read above. For
                // example, an empty refresh token with a non-empty session token clears only the
                // server URL.
                if (refresh_token.isNotEmpty()) {
                    credencialesRepository.setAppVersion("")
                }

                if (session_token.isNotEmpty()) {
                    credencialesRepository.setServerUrl("")
                }

                // The printer-ready flag also decides which service logoutService called.
                if (printerReady) {
                    credencialesRepository.setEmailAddress("")
                    credencialesRepository.setLanguage("")
                }

                resultLiveData.postValue(Resource(UserSessionResult.FlagsResult(cameraReady, printerReady)))

            }else{
                resultLiveData.postValue(Resource(UserSessionResult.ValueResult(response.message())))
            }
        }catch (error: ConnectException){
           resultLiveData.postValue(Resource(UserSessionResult.ValueResult(error.message)))
        }catch (se: Exception){
            resultLiveData.postValue(Resource(UserSessionResult.ValueResult(se.message)))
        }
    }

    // Sets LoggedOutResult before the request starts, so observers see it first. The outcome of
    // changeUser follows later through postValue.
    private fun onChangeUser(parameters: ScopedTaskState.ScopedStartTask) {
        resultLiveData.value = Resource(UserSessionResult.LoggedOutResult)
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) { changeUser() }
        }
    }

    // Performs the full local reset. It syncs otherDataRepository first, then logs out the MyApp
    // state, clears the license, blanks the search key and the stored database version, and clears
    // pendingSync.
    private suspend fun clearData(){
        otherDataRepository.sync()
        MyApp.logout(false)
        MyApp.getInstance().clearLicense(clientRepository)
        MyApp.getInstance().prefsRepository.setClaveBusqueda("")
        MyApp.pendingSync = false
        PreferencesHelper.saveVersionInformacionBd(MyApp.getInstance(), "")
    }

    // On success or 401 it runs clearData and then posts NoUserResult. Other codes and exceptions
    // post ValueErrorResult, which is a different kind from the ValueResult that changeUser posts.
    private suspend fun logout(){
        try {
            val response = logoutService()

            AnalyticsLogger.logError("LogoutUseCase", "Logout code response: ${response.code()}")

            if(response.isSuccessful || response.code() == 401){ // a 401 is handled like a successful logout
                clearData()
                resultLiveData.postValue(Resource(UserSessionResult.NoUserResult))
            }else{
                resultLiveData.postValue(Resource(UserSessionResult.ValueErrorResult(response.message())))
            }
        }catch (error: ConnectException){
            resultLiveData.postValue(Resource(UserSessionResult.ValueErrorResult(error.message)))
        }catch (se: Exception){
            resultLiveData.postValue(Resource(UserSessionResult.ValueErrorResult(se.message)))
        }
    }

    private fun onLogout(parameters: ScopedTaskState.ScopedStopTask) {
        resultLiveData.value = Resource(UserSessionResult.LoggedOutResult)
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) { logout() }
        }
    }

    // Keeps the current user id across clearData: it reads the id before the reset and writes it
    // back afterwards. If the id is null, the !! throws after clearData has already run, and the
    // general catch posts EmptySessionResult.
    private suspend fun logoutKeepData(){
        try {
            val userId = MyApp.getInstance().prefsRepository.getCensistaActual()
            val cameraReady = otherDataRepository.isCameraReady()
            val printerReady = otherDataRepository.isPrinterReady()
            clearData()
            otherDataRepository.setUserId(userId!!)
            resultLiveData.postValue(Resource(UserSessionResult.CurrentUserResult(userId!!, cameraReady, printerReady)))
        }catch (error: ConnectException){
            resultLiveData.postValue(Resource(UserSessionResult.EmptySessionResult))
        }catch (se: Exception){
            resultLiveData.postValue(Resource(UserSessionResult.EmptySessionResult))
        }
    }

    private fun onLogoutKeepData(parameters: ScopedTaskState.ScopedRetryTask) {
        resultLiveData.value = Resource(UserSessionResult.LoggedOutResult)
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) { logoutKeepData() }
        }
    }

    // The printer-ready flag chooses the service: axumAccountsServiceLogin when true, axPicService
    // otherwise. For example, employee id 42 is sent as the string "42" including its quotes. An
    // empty id is sent as two quote characters.
    private suspend fun logoutService(): Response<LogoutResponse> {
        val employeeId = credencialesRepository.getEmployeeId()
        // the id is sent wrapped in double quotes
        return if (otherDataRepository.isPrinterReady()) {
            axumAccountsServiceLogin.logout("\"" + employeeId + "\"")
        } else {
            axPicService.logout("\"" + employeeId + "\"")
        }
    }
}
