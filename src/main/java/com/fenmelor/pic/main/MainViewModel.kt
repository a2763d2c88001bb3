/*
 * Backs the main screen by exposing use-case results as LiveData and dispatching sync and logout
 * commands to those use cases on the IO dispatcher within the shared scope. It also reads session,
 * settings and login values for the drawer and home screen. Each LiveData property is the use
 * case's own observable result, so a dispatch call emits through the matching property instead of
 * returning a value. Navigation and refresh state live in plain mutable fields that the screen
 * sets. The cache-clearing helpers run in a fixed order before the pending-data check.
 */
package com.fenmelor.pic.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import pedidos.viewmodel.BasePedidosViewModel

import app.cache.SesionCache
import app.cache.SyncManager

import com.fenmelor.pic.domain.BooleanFlagState
import com.fenmelor.pic.domain.FlaggedLaunchState
import com.fenmelor.pic.domain.LogoutUseCase
import com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase
import com.fenmelor.pic.domain.Ped360UseCaseState
import com.fenmelor.pic.domain.RateMyAppState
import com.fenmelor.pic.domain.RateMyAppSurveyUseCase
import com.fenmelor.pic.domain.ScopedTaskState
import com.fenmelor.pic.domain.SettingsForHomeUseCase
import com.fenmelor.pic.domain.UiState
import com.fenmelor.pic.domain.UserSessionResult
import com.fenmelor.pic.domain.main.MainUseCase
import com.fenmelor.pic.domain.main.OrderActionResult
import com.fenmelor.pic.domain.main.SyncCommand
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.NumberUtils

import app.reports.AppPreferences

import app.repository.AnswerRepository
import app.repository.ClientRepository
import app.repository.LoginRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.repository.ZoneRepository

import id.Resource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Several dependencies are both kept here and passed to the base view model, so the same instances
 * serve both.
 */
class MainViewModel @Inject constructor (
    clientRepository: ClientRepository,
    zonaRepository: ZoneRepository,
    pedidosRepository: OrderRepository,
    answerRepository: AnswerRepository,
    private val cacheController: SesionCache,
    actualizacionDatosController: SyncManager,
    private val otherDataRepository: SessionState,
    private val rateMyAppSurveyUseCase: RateMyAppSurveyUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val credencialesRepository: LoginRepository,
    private val settingsForHomeUseCase: SettingsForHomeUseCase,
    private val settingRepository: SettingRepository,
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val noveltiesAutoUpdateUseCase: NoveltiesAutoUpdateUseCase,
    private val mainUseCase: MainUseCase,
    private val sharedPreferencesHelper: AppPreferences
) : BasePedidosViewModel(
    clientRepository,
    zonaRepository,
    pedidosRepository,
    answerRepository,
    cacheController,
    actualizacionDatosController,
    otherDataRepository,
    settingRepository,
    sharedPreferencesHelper
) {
    /**
     * The cast fails at construction if the use case returns any other LiveData type; results
     * appear here after openRateMyApp is called.
     */
    val rateMyAppSurveyState: LiveData<Resource<RateMyAppState>> =
        rateMyAppSurveyUseCase.getObservableResult() as MutableLiveData<Resource<RateMyAppState>>

    val isDataLoaded: Boolean
        get() = otherDataRepository.isPrinterReady()

    fun openRateMyApp() {
        rateMyAppSurveyUseCase.execute(UiState.Idle)
    }

    /**
     * pendingTab is written by onTryToNavigateAway and stays null until then.
     */
    var navigateAwayPending = false
    var pendingTab: Int? = null

    /**
     * Emits the results of all three logout dispatches: logoutUser sends the stop task,
     * logoutSession the start task and clearSession the retry task.
     */
    val logoutState: LiveData<Resource<UserSessionResult>> =
        logoutUseCase.getObservableResult() as MutableLiveData<Resource<UserSessionResult>>

    fun logoutUser() {
        logoutUseCase.dispatch(ScopedTaskState.ScopedStopTask(scope, Dispatchers.IO))
    }

    var selectedIndex: Int = 0
    var refreshing: Boolean = false

    /**
     * Written only by onTryToNavigateAway and exposed read-only through navigationInProgress.
     */
    private var navigationLoading = MutableLiveData<Boolean>()

    val navigationInProgress: LiveData<Boolean>
        get() = navigationLoading

    // Remembers the requested tab and raises the loading flag for one second.
    fun onTryToNavigateAway(current: Int) {
        // The tab is stored at once, before the coroutine starts, so it is kept even if the scope
        // is cancelled during the delay.
        pendingTab = current
        scope.launch {
            // postValue is needed because this block runs on the IO dispatcher. A call at 0 ms
            // shows true until about 1000 ms. A second call at 500 ms posts its own true, but the
            // first call's false at 1000 ms still drops the flag before the second call's false at
            // 1500 ms.
            withContext(Dispatchers.IO) {
                navigationLoading.postValue(true)
                delay(1000)
                navigationLoading.postValue(false)
            }
        }
    }

    val settingsForHomeState: LiveData<Resource<BooleanFlagState>> =
        settingsForHomeUseCase.getObservableResult() as MutableLiveData<Resource<BooleanFlagState>>

    /**
     * Falls back to "-" when the SetupTel setting is missing or its value is null.
     */
    val setupTel: String
        get() = settingRepository.findSetting("SetupTel")?.value ?: "-"

    private val noveltiesState = noveltiesAutoUpdateUseCase.getObservableResult() as MutableLiveData<Resource<Ped360UseCaseState>>

    companion object {
        val TAG = MainViewModel::class.java.simpleName
    }

    /**
     * Basic sync; its results arrive on mainUiState.
     */
    fun loadMainData() {
        mainUseCase.dispatch(
            SyncCommand.SyncBasicCommand(scope, Dispatchers.IO)
        )
    }

    /**
     * The result arrives on settingsForHomeState.
     */
    fun updateSettingsForHome(flag: Boolean) {
        settingsForHomeUseCase.execute(FlaggedLaunchState.FlaggedLaunch(scope, Dispatchers.IO, flag))
    }

    /** A census taker's session: the census-name setting is set. */
    fun isCensista(): Boolean {
        return otherDataRepository.isSignatureSaved()
    }

    fun isSyncPending(): Boolean = otherDataRepository.isSyncPending()

    fun isSeller(): Boolean = sharedPreferencesHelper.isSeller()

    /** The drawer shows the role and e-mail unless a seller is focused. */
    fun showRoleAndEmailInDrawer(): Boolean = getFocusedUserRaw().isEmpty()

    /** Set once the rate-my-app check has been asked for on reaching home. */
    var isLoading = false

    /**
     * Reads the session state's isEncryptionEnabled flag; deleteData negates it for its return
     * value.
     */
    fun hasPendingData(): Boolean {
        return otherDataRepository.isEncryptionEnabled()
    }

    fun isUsaDplusConnectorEnabled(): Boolean {
        return cacheController.isNewSettingUsaDplusConnector()
    }

    /**
     * Built from storedRole and storedEmail, which read the login repository's getAppVersion and
     * getRefreshToken.
     */
    val drawerRoleAndEmail: String
        get() = NumberUtils.getRoleAndEmailForDrawer(storedRole, storedEmail)

    fun logoutSession() {
        logoutUseCase.dispatch(ScopedTaskState.ScopedStartTask(scope, Dispatchers.IO))
    }

    /**
     * Full sync takes the three options in the order given, plus the retry flag from
     * getSyncExtras.
     */
    fun loadNovelties(firstOption: Boolean, secondOption: Boolean, thirdOption: Boolean) {
        mainUseCase.dispatch(
            SyncCommand.SyncFullCommand(scope, Dispatchers.IO, firstOption, secondOption, thirdOption, getSyncExtras())
        )
    }

    /** The retry flag the full and deep syncs filter the unconfirmed orders by. */
    private fun getSyncExtras(): Boolean = retryFlag ?: false

    /**
     * The command takes firstOption, thirdOption, secondOption in that order, so
     * loadSettings(true, false, true) sends true, true, false.
     */
    fun loadSettings(firstOption: Boolean, secondOption : Boolean, thirdOption: Boolean) {
        mainUseCase.dispatch(
            SyncCommand.SyncPartialCommand(scope, Dispatchers.IO, firstOption, thirdOption, secondOption)
        )
    }

    /**
     * Quiet sync passes its flags unchanged and, unlike the full and deep syncs, sends no retry
     * flag.
     */
    fun loadClientData(event: Boolean, secondOption : Boolean, thirdOption: Boolean) {
        mainUseCase.dispatch(
            SyncCommand.SyncQuietCommand(scope, Dispatchers.IO, event, secondOption, thirdOption)
        )
    }

    /**
     * Clears only the invoice type and quantity; zone and position are cleared by resetCache.
     */
    fun clearCache() {
        with(cacheController) {
            setTipoFactura(null)
            setCantidad(0)
        }
    }

    /**
     * A position of -1 and a disabled flag are the reset values; deleteData calls this after
     * clearCache.
     */
    fun resetCache() {
        with(cacheController) {
            setZona(null)
            setPosicion(-1)
            setHabilitado(false)
        }
    }

    /**
     * Drops the previous role's session choices (invoice type, quantity, zone, position) after a
     * role change; true when no data is left pending to send.
     */
    fun deleteData(): Boolean {
        // The cache is cleared in both outcomes; only the return value depends on hasPendingData.
        clearCache()
        resetCache()
        return !hasPendingData()
    }

    fun clearSession() {
        logoutUseCase.dispatch(ScopedTaskState.ScopedRetryTask(scope, Dispatchers.IO))
    }

    /**
     * Deep sync uses the same argument order as loadNovelties, including the retry flag.
     */
    fun syncData(event: Boolean, secondOption: Boolean, thirdOption: Boolean) {
        mainUseCase.dispatch(
            SyncCommand.SyncDeepCommand(scope, Dispatchers.IO, event, secondOption, thirdOption, getSyncExtras())
        )
    }

    /**
     * Like loadSettings, swaps the second and third options: refreshData(false, true, false) sends
     * false, false, true.
     */
    fun refreshData(event: Boolean, secondOption: Boolean, thirdOption: Boolean) {
        mainUseCase.dispatch(
            SyncCommand.SyncLightCommand(scope, Dispatchers.IO, event, thirdOption, secondOption)
        )
    }

    val mainUiState : LiveData<Resource<OrderActionResult>> =
        mainUseCase.getObservableResult() as MutableLiveData<Resource<OrderActionResult>>

    /** The new order-list design (the focus screen then hides the activity's progress itself). */
    fun isNuevoDisenoListaPedido(): Boolean = cacheController.isNuevoDisenoReporteListaPedido()

    /**
     * A null user id becomes an empty string, which showRoleAndEmailInDrawer and
     * getFocusedUserForDrawer2 treat as no focused seller.
     */
    fun getFocusedUserRaw(): String {
        return otherDataRepository.getUserId() ?: ""
    }

    fun getFocusedUserForDrawer2(): String {
        val raw = getFocusedUserRaw()
        // Only a non-empty id is passed to salesRepTitle; an empty id yields an empty title.
        return if (raw.isNotEmpty())
            NumberUtils.salesRepTitle(raw)
        else
            ""
    }

    fun getOrganization(): String {
        // ifEmpty falls back to storedOrganization, the repository's server URL, only when the
        // name is an empty string.
        return credencialesRepository.getOrganizationName().ifEmpty { storedOrganization }
    }

    /**
     * Combines getOrganization, with its fallback, and the repository's PIN value.
     */
    fun getOrganizationAndUserForDrawer2(): String {
        return NumberUtils.buildSellerTitle(getOrganization(), getStoredUserName())
    }

    /**
     * Each stored property reads the login repository on every access; nothing is cached here.
     */
    val storedOrganization: String
        get() = credencialesRepository.getServerUrl()

    val storedUser: String
        get() = credencialesRepository.getDeviceId()

    val storedRole: String
        get() = credencialesRepository.getAppVersion()

    fun getStoredUserName(): String {
        return credencialesRepository.getPinValue()
    }

    val storedEmail: String
        get() = credencialesRepository.getRefreshToken()


}
