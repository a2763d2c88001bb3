/*
 * Backs a home screen: it exposes counters, flags and LiveData that the screen observes, and
 * forwards user actions to HomeUseCase as HomeParameters messages carrying the base class scope
 * and the IO dispatcher. Counting runs on background coroutines: getPDVsCount picks the active
 * zone, resolves a target, loads that zone's de-duplicated clients, then counts visits either from
 * today's checkins or from two report queries, posting visited and total. The end-of-day notice is
 * fetched over HTTP by sendAvisoFin and reported through avisoFinResults as a Result2. homeState
 * is the use case's own LiveData object, so getCurrentState reads the state the use case last set.
 * The remaining flags are direct reads of session, cache, setting and preference stores.
 */
package com.fenmelor.pic.home

import app.extra.adapter.ExtraItem
import android.content.Context
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.ClienteController
import app.cache.SesionCache
import app.cache.SyncManager
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.home.HomeUseCase
import com.fenmelor.pic.domain.home.HomeViewState
import com.fenmelor.pic.domain.home.HomeParameters
import com.fenmelor.pic.domain.rewards.CampaignGroupsResult
import com.fenmelor.pic.domain.rewards.RewardsUseCase
import com.fenmelor.pic.domain.rewards.ScopedRewardState
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Setting
import com.fenmelor.pic.model.Zona
import com.fenmelor.pic.model.checkin.CheckinEntity
import com.fenmelor.pic.model.rewards.transaction.RewardBalance
import com.fenmelor.pic.services.AxPicService
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.OrderUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.extra.ExtraLink
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.messages.PreferencesHelper
import pedidos.viewmodel.BasePedidosViewModel
import app.reports.AppPreferences
import app.reports.SalesReports
import app.repository.AnswerRepository
import app.repository.ClientRepository
import app.repository.LoginRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.repository.VisitRepository
import app.repository.ZoneRepository
import id.Resource
import rewards.repository.RewardsApi

/**
 * Most constructor arguments go straight to the base class; the ones this class also uses are
 * stored again in its own private fields in init, because plain constructor parameters are not
 * properties.
 */
class HomeViewModel @Inject constructor(clientRepository: ClientRepository, zonaRepository: ZoneRepository, pedidosRepository: OrderRepository, answerRepository: AnswerRepository, cacheController: SesionCache, clienteController: ClienteController, actualizacionDatosController: SyncManager, settingRepository: SettingRepository, otherDataRepository: SessionState, clienteDiaVisitaRepository: VisitRepository, axPicService: AxPicService, credencialesRepository: LoginRepository, homeUseCase: HomeUseCase, rewardsUseCaseUpdate: RewardsUseCase, rewardsBalanceSource: RewardsApi, sharedPreferencesHelper: AppPreferences) : BasePedidosViewModel(clientRepository, zonaRepository, pedidosRepository, answerRepository, cacheController, actualizacionDatosController, otherDataRepository, settingRepository, sharedPreferencesHelper) {
    private val credencialesRepository: LoginRepository
    private val zonaRepository: ZoneRepository
    private val clientRepository: ClientRepository
    private val homeUseCase: HomeUseCase
    /**
     * Not a new object: init points it at rewardsUseCase.resultLiveData, so whatever the use case
     * posts after refreshRewards reaches rewardsUpdatesLiveData.
     */
    private val rewardsUpdates: MutableLiveData<CampaignGroupsResult>
    private val rewardBalance: MutableLiveData<RewardBalance>
    private val cacheController: SesionCache
    private val clienteController: ClienteController
    /**
     * Receives a Success with the notice text or Empty from getAvisoFin and sendAvisoFin; nothing
     * is posted when the request succeeds with an empty body.
     */
    private val avisoFinResults: MutableLiveData<Resource<Result2>>
    private val homeState: MutableLiveData<Resource<HomeViewState>>
    private val settingRepository: SettingRepository
    /**
     * Shared by scheduleCardVisible and primary; showScheduleCard sets it, and clearLoading resets
     * it to false, which sendAvisoFin does after every notice request.
     */
    private val scheduleCardShown: ObservableBoolean
    private val visitedCount: MutableLiveData<Int>
    private val totalCount: MutableLiveData<Int>
    private val ordersCount: MutableLiveData<Int>
    private val sendError: MutableLiveData<Boolean>
    private val otherDataRepository: SessionState
    private val clienteDiaVisitaRepository: VisitRepository
    private val axPicService: AxPicService
    private val rewardsUseCase: RewardsUseCase
    /**
     * This class only ever sets it to false, in clearAvisoFinPending; it is exposed both as
     * avisoFinPendingFlag and as primaryVisible.
     */
    private val avisoFinPending: ObservableBoolean
    private val rewardsBalanceSource: RewardsApi
    private val sharedPreferencesHelper: AppPreferences
    /**
     * Both flags have no effect inside this class: each is written only by its setter and read
     * only by its getter.
     */
    private var avisoFinInProgress = false
    private var sendErrorPending = false

    var lastMessage: String? = null

    init {
        this.clientRepository = clientRepository
        this.zonaRepository = zonaRepository
        this.cacheController = cacheController
        this.clienteController = clienteController
        this.settingRepository = settingRepository
        this.otherDataRepository = otherDataRepository
        this.clienteDiaVisitaRepository = clienteDiaVisitaRepository
        this.axPicService = axPicService
        this.credencialesRepository = credencialesRepository
        this.homeUseCase = homeUseCase
        rewardsUseCase = rewardsUseCaseUpdate
        this.rewardsBalanceSource = rewardsBalanceSource
        this.sharedPreferencesHelper = sharedPreferencesHelper
        avisoFinResults = MutableLiveData()
        // A cast, not a copy: if homeUseCase.homeState is not a MutableLiveData the constructor
        // throws ClassCastException. Sharing the object lets getCurrentState read the value the
        // use case last posted.
        homeState = homeUseCase.homeState as MutableLiveData<Resource<HomeViewState>>
        scheduleCardShown = ObservableBoolean(false)
        visitedCount = MutableLiveData()
        totalCount = MutableLiveData()
        ordersCount = MutableLiveData()
        sendError = MutableLiveData()
        avisoFinPending = ObservableBoolean(false)
        rewardBalance = MutableLiveData()
        rewardsUpdates = rewardsUseCase.resultLiveData
        // Must stay last in init: the counting coroutine reads the repositories and posts to
        // visitedCount and totalCount, all of which are assigned above.
        getPDVsCount()
    }

    /**
     * Called only from sendAvisoFin, which catches what it throws. A successful response with a
     * non-empty body becomes Success with text from OrderUtils.getAvisoFinText; a failed response
     * or null body is logged and becomes Empty; a successful empty body posts nothing.
     */
    private suspend fun getAvisoFin() {
        // Server URL, then vendor code, then the fin flag and the current time in milliseconds,
        // for example ...&fin=1&t=123456; the timestamp makes each request URL differ.
        val url: String = getCredentialToken() + currentUrlSuffix + "&fin=1&t=" + System.currentTimeMillis()
        val response = axPicService.getURL(url)
        if (response.isSuccessful && response.body() != null) {
            val res: String = response.body()!!
            if (res.length > 0) {
                val message: String = OrderUtils.getAvisoFinText(res)
                avisoFinResults.postValue(Resource(Result2.Success(message)))
            }
        } else {
            AnalyticsLogger.logError("AXPEDIDOS", "Unable to submit post to API.")
            avisoFinResults.postValue(Resource(Result2.Empty))
        }
    }

    /**
     * Example: with no cached zone, censos() false and the camera ready, the repository's current
     * zone is used, or clienteController.defaultZona when that is null; if a zone is cached,
     * censos() is true or the camera is not ready, the cached zone is returned even when it is
     * null.
     */
    val activeZona: Zona?
        get() = if (cacheController.getZonaActual() == null && !cacheController.censos() && otherDataRepository.isCameraReady()) zonaRepository.getCurrentZone() ?: clienteController.defaultZona else cacheController.getZonaActual()

    fun countPdvsForZona(zona: Zona): Int = clienteDiaVisitaRepository.countVisits(zona)

    /**
     * Counts visits over days 1 through 7 with the day position stored in PreferencesHelper;
     * resolveTarget falls back to it when no zone is known.
     */
    val defaultVisitCount: Int
        get() {
            val positionSelected: Int = PreferencesHelper.getDiaVisitaSelected()
            val days: MutableList<Int> = ArrayList()
            days.addAll(listOf(1, 2, 3, 4, 5, 6, 7))
            return clienteDiaVisitaRepository.countVisitsOnDays(days, positionSelected)
        }

    /**
     * Like the other request methods, this only dispatches a message; the resulting state arrives
     * later through homeStateLiveData.
     */
    fun setActiveDay(day: Int) {
        homeUseCase.dispatch(HomeParameters.SetActiveDay(scope, Dispatchers.IO, day))
    }

    val homeStateLiveData: LiveData<Resource<HomeViewState>>
        get() = homeState

    fun getCustomTags(): List<ExtraLink> = otherDataRepository.getCatalogEntries()

    /**
     * Builds the cards in a fixed order: Instagram first, the perfect store card when enabled, one
     * card per custom link, and the new-card entry last. With the store disabled and two links the
     * list has four items.
     */
    fun buildCardItems(context: Context): List<ExtraItem> {
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(
                Color.parseColor("#feda75"),
                Color.parseColor("#d62976"),
                Color.parseColor("#4f5bd5")))
        // GradientDrawable takes the radius in pixels.
        gradientDrawable.cornerRadius = 26f
        val items: MutableList<ExtraItem> = ArrayList()
        items.add(ExtraItem("Instagram", "", "INSTAGRAM_TAG", null, gradientDrawable, context.resources.getColor(R.color.white), R.drawable.ic_logo_ax))
        if (cacheController.isPerfectStoreEnabled()) {
            items.add(ExtraItem("Club de los perfeccionistas", "", "PERFECT_STORE_TAG", context.resources.getColor(R.color.clubdelosperfeccionistas_background_color), null, context.resources.getColor(R.color.white), -1))
        }
        val customTags: List<ExtraLink> = getCustomTags()
        if (!customTags.isEmpty()) {
            for (link in customTags) {
                val name: String = link.name
                // Defaults for one link: when link.color does not parse (for example "abc"),
                // Color.parseColor throws, the parsed color stays white and the other color
                // switches from the white resource to gray, so one bad link does not stop the
                // list.
                var color: Int = context.resources.getColor(R.color.white)
                var stringColor: Int = Color.parseColor("#FFFFFF")
                try {
                    stringColor = Color.parseColor(link.color)
                } catch (e: Exception) {
                    color = context.resources.getColor(R.color.gray)
                }
                // The link name is used as both title and tag, so two links with the same name get
                // the same tag.
                items.add(ExtraItem(name, "", name, stringColor, null, color, -1))
            }
        }
        items.add(ExtraItem("+ Nueva Card", "", "NEW_CARD_TAG", context.resources.getColor(R.color.white), null, context.resources.getColor(R.color.gray), -1))
        return items
    }

    /**
     * Each call starts a separate coroutine on IO, so overlapping calls may post in any order;
     * visited is posted before total.
     */
    fun getPDVsCount() {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                val zona = activeZona
                // The count from resolveTarget is passed as getClientesByZona's second argument.
                val target = resolveTarget(zona)
                val vendor = currentUrlSuffix
                val clientes = getClientesByZona(zona, target, vendor)
                val total = clientes.size
                // Two different measures: with the flag on, clients of this zone with a valid
                // checkin today; otherwise the report queries for lastCliente, which do not use
                // clientes at all.
                val visited = if (isVisitCountEnabled) countVisitsToday(clientes) else countVisitedPdvs()
                visitedCountLiveData.postValue(visited)
                totalCountLiveData.postValue(total)
            }
        }
    }

    /**
     * Forms the start of the end-of-day request URL in getAvisoFin.
     */
    fun getCredentialToken(): String = credencialesRepository.getServerUrl()

    val credentialSecret: String
        get() = credencialesRepository.getLanguage()

    val totalCountLiveData: MutableLiveData<Int>
        get() = totalCount

    val visitedCountLiveData: MutableLiveData<Int>
        get() = visitedCount

    val rewardBalanceLiveData: MutableLiveData<RewardBalance>
        get() = rewardBalance

    /**
     * Fetches the balance on IO and posts it; observers of rewardBalanceLiveData receive it on the
     * main thread.
     */
    fun getRewardsInfo() {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                rewardBalanceLiveData.postValue(rewardsBalanceSource.getRewardBalance())
            }
        }
    }

    /**
     * Nothing is returned here; the outcome arrives on rewardsUpdatesLiveData, which is the use
     * case's own result LiveData.
     */
    fun refreshRewards() {
        rewardsUseCase.execute(ScopedRewardState.FinishedScopedRewardState(scope, Dispatchers.IO))
    }

    val rewardsUpdatesLiveData: LiveData<CampaignGroupsResult>
        get() = rewardsUpdates
    val sendErrorLiveData: MutableLiveData<Boolean>
        get() = sendError

    /**
     * Uses postValue, so it may be called from any thread; the count is the size of the base
     * class's pedidos2 at call time.
     */
    fun updateOrdersCount() {
        val count: Int = pedidos2.size
        ordersCount.postValue(count)
    }

    val ordersCountLiveData: MutableLiveData<Int>
        get() = ordersCount
    val avisoFinResultLiveData: LiveData<Resource<Result2>>
        get() = avisoFinResults

    /**
     * De-duplicates by codigo keeping the first occurrence and original order, then keeps only the
     * given vendor's clients when shortCodeVendor is non-null. Example: codes A, B, A with vendors
     * v1, v2, v1 and vendor v1 give just the first A; with a null vendor they give A and B. A null
     * zona falls back to the repository's current zone.
     */
    fun getClientesByZona(zona: Zona?, negocio: Int, shortCodeVendor: String?): List<Cliente> {
        val clientsByZone: List<Cliente> = clientRepository.getClientsByZone(zona ?: zonaRepository.getCurrentZone(), negocio)
        val seenCodes: MutableSet<String> = HashSet()
        val uniqueClients: MutableList<Cliente> = ArrayList()
        for (cliente in clientsByZone) {
            if (seenCodes.add(cliente.codigo)) {
                uniqueClients.add(cliente)
            }
        }
        if (shortCodeVendor != null) {
            val filtradosPorId: MutableList<Cliente> = ArrayList()
            for (cliente in uniqueClients) {
                if (cliente.vendedor == shortCodeVendor) {
                    filtradosPorId.add(cliente)
                }
            }
            return filtradosPorId
        }
        return uniqueClients
    }

    val currentUrlSuffix: String?
        get() = cacheController.getVendorCode()

    /**
     * A cached total of -1 means none is set; then the zone's visit count is used, or
     * defaultVisitCount without a zone. Example: cantidadTotal 40 returns 40 for any zone; -1 with
     * zone Z returns countPdvsForZona(Z).
     */
    fun resolveTarget(zona: Zona?): Int {
        val total: Int = cacheController.cantidadTotal()
        if (total == -1) {
            return if (zona != null) {
                countPdvsForZona(zona)
            } else {
                defaultVisitCount
            }
        }
        return total
    }

    /**
     * Counts how many of the given clients have at least one valid checkin today; duplicates in
     * filtrados would be counted twice, which getClientesByZona prevents.
     */
    fun countVisitsToday(filtrados: List<Cliente>): Int {
        val inicioDia: Long = DateUtil.startOfDay(0).getTimeInMillis()
        val finDia: Long = DateUtil.startOfDay(1).getTimeInMillis()
        val checkinsHoy: MutableList<CheckinEntity> = ArrayList<CheckinEntity>()
        for (checkin in CheckinEntity.getAll().whereEsHoy().execute<CheckinEntity>()) {
            // Keeps checkins that started at or after the start of today and ended by the start of
            // tomorrow; a checkin with no checkout time is skipped.
            if (checkin.fechaHoraCheckin != null && checkin.fechaHoraCheckin.getTime() >= inicioDia && checkin.fechaHoraCheckout != null && checkin.fechaHoraCheckout.getTime() <= finDia) {
                checkinsHoy.add(checkin)
            }
        }
        val checkinsValidos: MutableList<CheckinEntity> = ArrayList<CheckinEntity>()
        for (checkin in checkinsHoy) {
            // A checkin counts only when both invalidity reasons equal the empty string; a null
            // reason fails this comparison.
            if (checkin.motivoInvalidezCheckin == "" && checkin.motivoInvalidezCheckout == "") {
                checkinsValidos.add(checkin)
            }
        }
        var pdvsVisitados: Int = 0
        for (cliente in filtrados) {
            // The break stops at the first match, so a client with three valid checkins still adds
            // one. Example: clients A and B with valid checkins for A, A and C give 1.
            for (checkin in checkinsValidos) {
                if (checkin.codigoCliente == cliente.codigo) {
                    pdvsVisitados++
                    break
                }
            }
        }
        return pdvsVisitados
    }

    /**
     * Counts from two report queries over today's window, filtered by lastCliente's code, which is
     * null when there is no last client. A failure is recorded to Crashlytics and the count
     * reached so far is returned.
     */
    fun countVisitedPdvs(): Int {
        var visitedCount = 0
        val inicioDia = DateUtil.startOfDay(0).timeInMillis
        val finDia = DateUtil.startOfDay(1).timeInMillis
        val base = lastCliente
        val cliente = base?.codigo
        val uniqueClientCodes = HashMap<String, String>()
        var cursor: Cursor? = null
        var checkinCursor: Cursor? = null
        try {
            cursor = SalesReports.getAnswersByClientQuery(cliente, inicioDia, finDia)
            checkinCursor = SalesReports.getClientsWithOrdersQuery(cliente, inicioDia, finDia)
            if (checkinCursor != null) {
                // Every row of this query adds one and records its first column as a client code.
                while (checkinCursor.moveToNext()) {
                    visitedCount++
                    uniqueClientCodes[checkinCursor.getString(0)] = ""
                }
            }
            // Clients already counted from the first cursor are skipped here
            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    // The code here is read from column 1, not column 0 as in the loop above.
                    if (!uniqueClientCodes.containsKey(cursor.getString(1))) {
                        visitedCount++
                    }
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } finally {
            // Both cursors are closed whether or not a query or read throws.
            cursor?.close()
            checkinCursor?.close()
        }
        return visitedCount
    }

    val avisoFinPendingFlag: ObservableBoolean
        get() = avisoFinPending

    fun clearAvisoFinPending() {
        avisoFinPending.set(false)
    }

    val scheduleCardVisible: ObservableBoolean
        get() = scheduleCardShown

    fun clearLoading() {
        scheduleCardShown.set(false)
    }

    val isNewUsaFlagEnabled: Boolean
        get() {
            // Enabled only when the setting exists and its value is exactly "1".
            val setting: Setting? = settingRepository.findSetting("Cmq.UsaAxumV2")
            return setting != null && setting.value.equals("1")
        }

    val isVisitCountEnabled: Boolean
        get() = otherDataRepository.isBiometricEnabled()

    val hasFeatureAndAccount: Boolean
        get() = otherDataRepository.isDebugMode() && otherDataRepository.isCameraReady()

    val hasFeatureAndAccountB: Boolean
        get() = otherDataRepository.isSoundEnabled() && otherDataRepository.isCameraReady()

    val isDailyAvisoEnabled: Boolean
        get() = settingRepository.isLoaded()

    val isNewReportDesign: Boolean
        get() = cacheController.isNuevoDisenoReporteListaPedido()

    val isOrderReportEnabled: Boolean
        get() = otherDataRepository.isDarkTheme() && otherDataRepository.isCameraReady()

    fun sendAvisoFin() {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                try {
                    getAvisoFin()
                    // Loading is cleared when the request completes; a thrown exception posts an
                    // empty result and also clears loading.
                    clearLoading()
                } catch (e: Exception) {
                    avisoFinResults.postValue(Resource(Result2.Empty))
                    clearLoading()
                }
            }
        }
    }

    fun requestSync() {
        homeUseCase.dispatch(HomeParameters.RequestSync(scope, Dispatchers.IO))
    }

    fun setAvisoFinInProgress(inProgress: Boolean) {
        avisoFinInProgress = inProgress
    }

    /**
     * Posts isCheckinDone() to sendErrorLiveData from an IO coroutine.
     */
    fun checkSendError() {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                sendErrorLiveData.postValue(otherDataRepository.isCheckinDone())
            }
        }
    }

    fun setSendErrorPending(pending: Boolean) {
        sendErrorPending = pending
    }

    fun requestCheckin(explicit: Boolean) {
        // getCurrentState is null until the use case has posted a state with data; the null is
        // passed on unchanged, as in requestSubmit.
        homeUseCase.dispatch(HomeParameters.RequestCheckin(scope, Dispatchers.IO, getCurrentState(), explicit))
    }

    fun saveVisitMap(map: Map<String?, Boolean>?) {
        cacheController.setMapaEstados(map)
    }

    fun requestStart() {
        homeUseCase.dispatch(HomeParameters.RequestStart(scope, Dispatchers.IO))
    }

    fun setCheckinFlag(value: Boolean) {
        cacheController.setSincronizacionValida(value)
    }

    fun requestStop() {
        homeUseCase.dispatch(HomeParameters.RequestStop(scope, Dispatchers.IO))
    }

    fun requestPause() {
        homeUseCase.dispatch(HomeParameters.RequestPause(scope, Dispatchers.IO))
    }

    /**
     * Touches the card flag only when the Cmq.UsaAxumV2 setting is on, making it visible when the
     * last checkin time is not today; with the setting off the flag keeps its previous value.
     */
    fun showScheduleCard() {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO) {
                if (isNewUsaFlagEnabled) {
                    val ultimoAxpicTime: Long = otherDataRepository.getLastCheckinTime()
                    // DateUtils.isToday compares against the device's current day, so a checkin
                    // from late yesterday still shows the card.
                    val hasText: Boolean = !DateUtils.isToday(ultimoAxpicTime)
                    scheduleCardVisible.set(hasText)
                }
            }
        }
    }

    fun requestResume() {
        homeUseCase.dispatch(HomeParameters.RequestResume(scope, Dispatchers.IO))
    }

    fun requestSubmit(fin: Boolean) {
        homeUseCase.dispatch(HomeParameters.RequestSubmit(scope, Dispatchers.IO, getCurrentState(), fin))
    }

    fun requestCancel() {
        homeUseCase.dispatch(HomeParameters.RequestCancel(scope, Dispatchers.IO))
    }

    fun hasPendingDownload(): Boolean = otherDataRepository.isTrackingEnabled()

    /** The masuno home's module flags (settings read through the session state). */
    fun isIncentivesEnabled(): Boolean = otherDataRepository.isDebugMode()
    /**
     * Each flag is a direct SessionState read with no caching, so its value can change between
     * calls.
     */
    fun isDailyIncentivesEnabled(): Boolean = otherDataRepository.isSoundEnabled()
    fun isCommercialActionsEnabled(): Boolean = otherDataRepository.isInternetAllowed()
    fun isPedidos360Enabled(): Boolean = otherDataRepository.isSyncing()
    fun isOrderListEnabled(): Boolean = otherDataRepository.isCameraAllowed()

    val isAvisoFinInProgress: Boolean
        get() = avisoFinInProgress
    val isSendErrorPending: Boolean
        get() = sendErrorPending

    fun requestRefresh() {
        homeUseCase.dispatch(HomeParameters.RequestRefresh(scope, Dispatchers.IO))
    }

    /** The last state HomeUseCase reported; RequestCheckin and RequestSubmit act on it. */
    fun getCurrentState(): HomeViewState? = homeState.value?.data

    /** Read by fragment_home_new's binding: cardSecondary (schedule) and cardPrimary (rewards). */
    val primary: ObservableBoolean
        get() = scheduleCardShown
    val primaryVisible: ObservableBoolean
        get() = avisoFinPending

    fun isSeller(): Boolean = sharedPreferencesHelper.isSeller()

    val isSellerOnly: Boolean
        get() = cacheController.isSurveyModeEnabled()

    /**
     * Starts true and only refreshMenuData sets it false; nothing sets it back.
     */
    var isFirstLoad = true
        private set

    val vendorCode: String?
        get() = cacheController.getSellerName()

    /** Reloads the home counters; the first reload ends the first load. */
    fun refreshMenuData() {
        getPDVsCount()
        updateOrdersCount()
        isFirstLoad = false
    }

    fun isGestionEnabled(): Boolean = otherDataRepository.isMapVisible()

    /**
     * True in either order mode defined by the base class.
     */
    fun isQuavolinVisible(): Boolean = isConPedidosMode || isSinPedidosMode

    fun isVariedadesEnabled(): Boolean = isVariedadesMode

    fun isQuavolinEnabled(): Boolean = isTenantRestricted()

    fun isQuavolinDisabled(): Boolean = isTenantInBaja()

    fun getQuavolinUrl(): String = sharedPreferencesHelper.getQuavolinRemoteConfigUrlVideoKey()

    /**
     * A null tenant code becomes an empty string.
     */
    fun getQuavolinTenantCode(): String = tenantCode.orEmpty()

    /**
     * Requires both the sound setting and camera readiness, through hasFeatureAndAccountB.
     */
    fun isRewardsGoalsEnabled(): Boolean = hasFeatureAndAccountB

    fun isOrdersEnabledCard(): Boolean = otherDataRepository.isCameraAllowed()

    fun isAutoSendEnabled(): Boolean = otherDataRepository.isNetworkAvailable()

    fun isAutoSendActive(): Boolean = cacheController.getEnvioAutomatico()

    fun isAvisoFinAllowed(): Boolean = isDailyAvisoEnabled

    /**
     * Reads the use case's live state directly, not the last posted homeState value.
     */
    fun isRunning(): Boolean = homeUseCase.isRunning

    fun isPaused(): Boolean = homeUseCase.isPaused

    fun hasOpenVisits(): Boolean = otherDataRepository.getCheckins().isNotEmpty()

    fun hasPendingOrders(): Boolean = hasPedidos

    fun getCurrentPackageName(): String = MyApp.getInstance().packageName

    fun checkBackup() {
        homeUseCase.dispatch(HomeParameters.CheckBackup(scope, Dispatchers.IO))
    }

    /** With nothing left to confirm at the end of the route, the run stops. */
    fun cancelPendingOrders() = requestStop()

    /**
     * A suspend function, so it must be called from a coroutine; it returns whatever the base
     * class's fetchRemoteState returns.
     */
    suspend fun getCurrentWarning() = fetchRemoteState()

    companion object {
        private val TAG: String = HomeViewModel::class.java.simpleName

        // Outcome of the end-of-day notice request: Success carrying the text, or the single Empty
        // object.
        sealed class Result2 {
            class Success(val result: String) : Result2() {
                /**
                 * Equality and hash both depend only on result, so two Success values with the
                 * same text are equal and hash alike.
                 */
                override fun equals(obj: Any?): Boolean {
                    if (this === obj) return true
                    if (obj == null || javaClass != obj.javaClass) return false

                    val sucessful: Success = obj as Success
                    return result == sucessful.result
                }

                override fun hashCode(): Int = result.hashCode()

                override fun toString(): String = "Sucessful(result=$result)"
            }

            object Empty : Result2()
        }
    }
}
