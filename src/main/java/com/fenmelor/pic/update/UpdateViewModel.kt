package com.fenmelor.pic.update

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.SesionCache
import app.cache.SyncManager
import app.census.CensorResetter
import app.combo.ComboRepository
import combocomponente.ComboComponenteRepository
import app.data.dao.AppDao
import app.data.dao.BancoDao
import app.data.dao.FacturaDao
import app.data.dao.ValorDao
import app.datasource.UpdateDataSource
import app.dorrodor.DorroDorStore
import app.galtaren.GaltaRenRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository
import app.garnetor.data.GroupProductIPClienteRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository
import app.garnetor.data.GroupProductSourceEntityRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository
import app.garnetor.data.GroupProductVolumenDao
import app.messages.PreferencesHelper
import app.messages.ResultUpdater
import app.question.QuestionRepository
import app.reports.AppPreferences
import app.repository.AnswerRepository
import app.repository.ArticleRepository
import app.repository.ClientRepository
import app.repository.LoginRepository
import app.repository.OrderDownloadTask
import app.repository.OrderRepository
import app.repository.QuariNiaSource
import app.repository.SessionState
import app.repository.SettingRepository
import app.repository.SurveyRepository
import app.survey.SurveySectionClearer
import combo.alcance.ComboAlcanceCache
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.model.cobranzas.Factura
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Setting
import com.fenmelor.pic.services.AxPicService
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.update.answer.UpdateAnswerHandler
import com.fenmelor.pic.update.article.ArticleUpdateContract
import com.fenmelor.pic.update.articuloSugeridoOrden.ArticuloSugeridoOrdenDownloader
import com.fenmelor.pic.update.calretix.CalreTixDownloader
import com.fenmelor.pic.update.client.ClientDownloader
import com.fenmelor.pic.update.clientroute.ClientRouteDownloader
import com.fenmelor.pic.update.coverage.CoverageRefresher
import com.fenmelor.pic.update.coveragebybrand.CoverageByBrandDownloader
import com.fenmelor.pic.update.dailyresumetarget.GarneTorTargetDownloader
import com.fenmelor.pic.update.incentivos.IncentivosDownloader
import com.fenmelor.pic.update.notVendor.DataUpdater
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.update.productivity.ProductivityDownloader
import com.fenmelor.pic.update.rewards.RewardsDownloader
import com.fenmelor.pic.update.schedulevisit.ScheduleVisitDownloader
import com.fenmelor.pic.update.stock.StockDownloader
import com.fenmelor.pic.update.volumebybu.VolumeDownloader
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import config.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pedidos.viewmodel.BaseCoroutineViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The data update (the first download after login, the sync button, notification 1100): settings,
 * licence, then each group of master data through the updaters and downloaders, each reporting its
 * status to the screen through UpdateCallback. The sequence itself is startUpdateBlock.
 * The constructor takes its dependencies in UpdateViewModelFactory's order.
 */
class UpdateViewModel @Inject constructor(
    val coverage: CoverageRefresher,
    val coverageByBrand: CoverageByBrandDownloader,
    val volumeByBu: VolumeDownloader,
    val productivity: ProductivityDownloader,
    val clientRoute: ClientRouteDownloader,
    val repository: UpdateDataSource,
    val calreTix: CalreTixDownloader,
    val incentivesDownloader: IncentivosDownloader,
    val rewardsDownloader: RewardsDownloader,
    val article: ArticleUpdateContract,
    val answer: UpdateAnswerHandler,
    val stock: StockDownloader,
    val notVendor: DataUpdater,
    val client: ClientDownloader,
    val garneTorTarget: GarneTorTargetDownloader,
    val axPicService: AxPicService,
    val axPicServiceDPlus: AxPicServiceDPlus,
    val settingsStore: SesionCache,
    val syncManager: SyncManager,
    val appPreferences: AppPreferences,
    val quariNiaRepository: QuariNiaSource,
    val answerRepository: AnswerRepository,
    val loginRepository: LoginRepository,
    val sessionState: SessionState,
    val settingRepository: SettingRepository,
    val groupProductRepository: GroupProductRepository,
    val groupProductVolumenRepository: GroupProductVolumenDao,
    val groupProductCoberturaRepository: GroupProductCoberturaRepository,
    val groupProductIPClienteRepository: GroupProductIPClienteRepository,
    val groupProductSourceEntityRepository: GroupProductSourceEntityRepository,
    val groupProductSourceRepository: GroupProductSourceRepository,
    val groupProductArticleRepository: GroupProductArticleRepository,
    val facturaDao: FacturaDao,
    val bancoDao: BancoDao,
    val appDao: AppDao,
    val valorDao: ValorDao,
    val clientRepository: ClientRepository,
    val articleRepository: ArticleRepository,
    val surveyRepository: SurveyRepository,
    val surveySectionClearer: SurveySectionClearer,
    val questionRepository: QuestionRepository,
    val dorroDorStore: DorroDorStore,
    val censorResetter: CensorResetter,
    val comboRepository: ComboRepository,
    val comboAlcanceCache: ComboAlcanceCache,
    val comboComponenteRepository: ComboComponenteRepository,
    val orderRepository: OrderRepository,
    val orderSource: OrderSourceStore,
    val orderDownloadTask: OrderDownloadTask,
    val galtaRenRepository: GaltaRenRepository,
    val articuloSugeridoOrden: ArticuloSugeridoOrdenDownloader,
    val scheduleVisit: ScheduleVisitDownloader,
) : BaseCoroutineViewModel(), UpdateCallback {

    // region State read by startUpdateBlock

    var currentStep = 0
    var updateStatus = 0
    var coreData = ResultUpdater()
    var images = ResultUpdater()
    var incentivos = ResultUpdater()
    var pedidos360 = ResultUpdater()
    var rewards = ResultUpdater()
    var resume = ResultUpdater()
    var updateDuration = 0L

    /** A seller (1) downloads the per-group data; other users only the core data. */
    val userType: Int
        get() = if (appPreferences.isSeller()) 1 else 0

    /** A session already holds data: the update refreshes by group instead of downloading all. */
    val isSessionActive: Boolean
        get() = MyApp.sessionActive

    /** Set by the sync button and the 1100 notification: the groups download even if recent. */
    var forceDownload = false

    /** The result screen is shown after the update (not after a silent background refresh). */
    var shouldNotifyResult = true

    /** The secondary mode of the embedded flavour (1 = pending orders kept apart). */
    var secondaryMode = 0

    var errorMessage = ""
    var isRunning = true
    var isLoading = false
    var isConnected = true

    // endregion

    // region What the screen observes

    private val _items = MutableLiveData<UpdateResult>()
    /** Each group's status as it changes. */
    val items: LiveData<UpdateResult> get() = _items

    private val _progress = MutableLiveData<UpdateFragment.AdvanceState>()
    /** The message and advance of the step running now. */
    val progress: LiveData<UpdateFragment.AdvanceState> get() = _progress

    private val _finished = MutableLiveData<UpdateFinished?>()
    /** Posted once the update ends: whether it failed, its summary and duration. */
    val finished: LiveData<UpdateFinished?> get() = _finished

    val successMessage = MutableLiveData<String>()
    val facturas = MutableLiveData<List<Factura>>()

    /** The progress of the image and invoice steps, shown like the other steps. */
    val progressDialog = ProgressReporter()

    private val groupResults = LinkedHashMap<UpdateGroupsEnum, UpdateStatusEnum>()
    private var job: Job? = null

    // endregion

    /** Starts the update once; a second call while it runs is ignored. */
    fun startUpdate(keepData: Boolean, previousFragment: String?, force: Boolean) {
        if (job?.isActive == true) return
        forceDownload = force
        isRunning = true
        job = scope.launch {
            withContext(Dispatchers.IO) { startUpdateBlock(keepData, previousFragment) }
        }
    }

    /** Stops between steps (UpdateActivity's up button); the step running now ends first. */
    fun pauseUpdate() {
        isRunning = false
    }

    // region UpdateCallback

    override fun setFragmentListener(listener: UpdateFragment.AdvanceState) {
        _progress.postValue(listener)
    }

    override fun onStatusChanged(status: UpdateStatusEnum, group: UpdateGroupsEnum) {
        setGroupStatus(status, group)
    }

    fun setGroupStatus(status: UpdateStatusEnum, group: UpdateGroupsEnum) {
        synchronized(groupResults) { groupResults[group] = status }
        _items.postValue(UpdateResult(group, status))
    }

    // endregion

    // region Steps called by startUpdateBlock

    /** Marks the update as running and clears the previous run's statuses. */
    fun prepareUpdate() {
        UpdateFragment.updating = true
        synchronized(groupResults) { groupResults.clear() }
        errorMessage = ""
        MyApp.syncInProgress = true
    }

    /** The distributor's settings from the server (BajarSettingsDistribuidora); null when none came. */
    suspend fun loadSettings(): List<Setting?>? {
        return try {
            val response = axPicService.getAllSettings()
            val settings = if (response.isSuccessful) response.body() else null
            setGroupStatus(if (settings != null) UpdateStatusEnum.COMPLETE else UpdateStatusEnum.FAIL, UpdateGroupsEnum.SETTINGS)
            settings
        } catch (e: Exception) {
            errorMessage = e.message.toString()
            setGroupStatus(UpdateStatusEnum.FAIL, UpdateGroupsEnum.SETTINGS)
            null
        }
    }

    /** Everything is downloaded again when no data has been loaded yet. */
    fun needsFullSync(): Boolean = !isSessionActive

    /** Reads the stored licence; the update goes on either way, licensed features stay as the licence says. */
    fun checkLicense() {
        MyApp.hasValidLicense = syncManager.checkLicense(MyApp.getInstance())
    }

    /** Sends what is pending now (the automatic send, run at once) before downloading. */
    fun syncPending() {
        MyApp.schedulePoll(true)
    }

    /**
     * The full download of a session without data: settings, then the master data group by group
     * through the legacy commands and the REST downloaders, each reporting its status.
     */
    suspend fun downloadData() {
        currentStep = 1
        loadSettings()?.takeIf { it.isNotEmpty() }?.let { newSettings ->
            settingRepository.sync()
            newSettings.filterNotNull().forEach { settingRepository.saveSetting(it) }
        }
        downloadCoreData(keepData = false, force = true)
        if (!isRunning) return
        downloadIncentivos(true)
        downloadRewards()
        downloadGoalsAndAdvances(true)
        downloadPedidos360(true)
        resume = downloadGarneTorTarget(null, true)
    }

    /** Clients, articles, stock, combos, surveys, objectives and the REST master data. */
    suspend fun downloadCoreData(keepData: Boolean, force: Boolean) {
        currentStep = 2
        if (!keepData) cleanupData()
        val fecha = if (keepData && !force) lastUpdateDate() else ""
        val steps: List<Pair<UpdateGroupsEnum, suspend () -> Unit>> = listOf(
            UpdateGroupsEnum.CORE_DATA_CLIENTS to { legacy(syncManager.downloadClientes(settingsStore.usuario, fecha, keepData)) },
            UpdateGroupsEnum.CORE_DATA_ARTICLES to { legacy(syncManager.downloadArticulos(fecha)) },
            UpdateGroupsEnum.CORE_DATA_COMBO to { legacy(syncManager.downloadCombos(fecha)) },
            UpdateGroupsEnum.CORE_DATA_CENSOS to { legacy(syncManager.downloadPreguntas(fecha, !keepData)) },
            UpdateGroupsEnum.CORE_DATA_PERFECT_STORE to { legacy(syncManager.downloadPerfectStore(fecha)) },
            UpdateGroupsEnum.OBJ_ADVANCE to { legacy(syncManager.downloadObjetivos()) },
        )
        val results = mutableListOf<ResultUpdater>()
        for ((group, step) in steps) {
            if (!isRunning) break
            results += runStep(group) { step(); ResultUpdater() }
        }
        if (isRunning) {
            results += runStep(UpdateGroupsEnum.CORE_DATA_ARTICLES_POSITIONS) { article.downloadArticlesPosition(this) }
            results += runStep(UpdateGroupsEnum.CORE_DATA_ARTICLES) { article.syncArticlesSearchExtraData(this) }
            results += runStep(UpdateGroupsEnum.CORE_DATA_STOCK) { stock.downloadStockWithMultipleWarehouse(this, false) }
            results += runStep(UpdateGroupsEnum.CLIENTS_ROUTES) { clientRoute.download(this) ?: ResultUpdater(0, "") }
            results += runStep(UpdateGroupsEnum.SCHEDULED_CLIENTS) { scheduleVisit.download(this) }
            results += runStep(UpdateGroupsEnum.PRODUCTIVITY) { productivity.download(this) }
            results += runStep(UpdateGroupsEnum.CORE_DATA_ARTICLES) { calreTix.download(this) }
            results += runStep(UpdateGroupsEnum.ARTICULOS_SUGERIDOS_ORDEN) { articuloSugeridoOrden.download(this) }
            results += runStep(UpdateGroupsEnum.CORE_DATA_BANCOS) { downloadBancos() }
            results += runStep(UpdateGroupsEnum.CORE_DATA_VALORES) { downloadValores() }
            downloadFacturas()
            if (userType != 1) {
                results += runStep(UpdateGroupsEnum.CORE_DATA_CLIENTS) { notVendor.downloadData(this, 0) }
            }
            // The clients' ecommerce codes go to the clients of the seller, so they follow the step
            // that stores each client's seller (the clients it stores carry no code).
            results += runStep(UpdateGroupsEnum.CORE_DATA_CLIENTS) { client.download(this, false) }
        }
        coreData = results.firstOrNull { it.resultCode != 1 } ?: ResultUpdater()
        if (isRunning && results.all { it.resultCode == 1 }) {
            PreferencesHelper.saveVersionInformacionBd(MyApp.getInstance(), SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()))
        }
    }

    /** The banks a cheque, deposit or transfer is drawn on (B_BancosPIC), replacing the stored ones. */
    suspend fun downloadBancos(): ResultUpdater {
        val bancos = axPicService.getBancos().body() ?: return ResultUpdater(0, "B_BancosPIC")
        bancoDao.sync()
        bancos.forEach { bancoDao.insertBanco(it) }
        return ResultUpdater()
    }

    /** The seller's payment values, the collection's payment types (B_CobranzasValoresPIC), replacing the stored ones. */
    suspend fun downloadValores(): ResultUpdater {
        val valores = axPicService.getValores(settingsStore.censistaActual ?: "").body() ?: return ResultUpdater(0, "B_CobranzasValoresPIC")
        valorDao.sync()
        valores.forEach { valorDao.insertValor(it) }
        return ResultUpdater()
    }

    suspend fun downloadIncentivos(force: Boolean) {
        incentivos = runStep(UpdateGroupsEnum.INCENTIVOS) { incentivesDownloader.download(this) }
    }

    /** The points movements and balance that the rewards points screen shows. */
    suspend fun downloadRewards() {
        rewards = runStep(UpdateGroupsEnum.REWARDS) { rewardsDownloader.download(this) }
    }

    /** Objectives and progress: coverage, coverage by brand and volume by business unit. */
    suspend fun downloadGoalsAndAdvances(force: Boolean) {
        listOf(
            runStep(UpdateGroupsEnum.OBJ_ADVANCE) { coverage.refresh(this) },
            runStep(UpdateGroupsEnum.COBERTURA_POR_MARCAS) { coverageByBrand.download(this) },
            runStep(UpdateGroupsEnum.VOLUMEN_BUSINESSUNIT) { volumeByBu.download(this) },
        ).firstOrNull { it.resultCode != 1 }?.let { coreData = it }
    }

    /** The orders of the last days from Pedidos 360, for the seller's clients. */
    suspend fun downloadPedidos360(force: Boolean) {
        pedidos360 = runStep(UpdateGroupsEnum.PEDIDOS360) {
            orderDownloadTask.downloadOrders360(
                this, false, false, "", 0,
                !isSessionActive, !isSessionActive, !isSessionActive,
                "", false, false, force
            )
        }
    }

    suspend fun downloadGarneTorTarget(previousFragment: String?, force: Boolean): ResultUpdater =
        runStep(UpdateGroupsEnum.DAILY_RESUME_TARGET) { garneTorTarget.download(this) }

    /** With a session holding data, the per-group downloads run when the update was asked for. */
    fun needsNovelties(): Boolean = forceDownload
    fun needsRewards(): Boolean = forceDownload
    fun needsGoals(): Boolean = forceDownload
    fun needsFirstSync(): Boolean = !MyApp.loadingShown
    fun hasPendingData(): Boolean = orderRepository.hasPendingOrders() || clientRepository.hasPendingSync()
    fun hasPendingCommercialActions(): Boolean = FeatureFlags.isEmbedded

    /** With pending orders the update keeps them (1) unless it came from the menu (2). */
    fun selectModePreview(previousFragment: String?): Int = if (previousFragment == null) 2 else 1

    /** Clears the tables a full download fills again (surveys, questions, combos, census, zones...). */
    suspend fun cleanupData() {
        listOf(
            surveyRepository, surveySectionClearer, questionRepository, dorroDorStore, censorResetter,
            comboRepository, comboAlcanceCache, comboComponenteRepository
        ).forEach { it.sync() }
    }

    /** The embedded flavour's exchanges and photos go out with the automatic send, run at once. */
    val taskRunner = TaskRunner()

    class TaskRunner {
        fun processExchanges() = MyApp.schedulePoll(true)
        fun processPhotos() = MyApp.schedulePoll(true)
    }

    /**
     * Ends the update: MyApp.initSettings (run after every login or sync: purges by the retention
     * settings, survey codes, cache reload, automatic send) and the session holds data from now on.
     */
    suspend fun finishUpdate() {
        // initSettings reports a failure with a toast, so it runs on the main thread.
        withContext(Dispatchers.Main) { MyApp.initSettings() }
        MyApp.sessionActive = true
        MyApp.syncInProgress = false
        UpdateFragment.updating = false
        settingsStore.refresh()
    }

    /** The groups that ended in FAIL, one a line. */
    fun getUpdateSummary(): String = synchronized(groupResults) {
        groupResults.filterValues { it == UpdateStatusEnum.FAIL }.keys.joinToString("\n") { it.groupName }
    }

    /** Posts the end of the update to the screen, which moves on to the result screen. */
    fun closeAndRestartApp(isError: Boolean, summary: String, duration: Long, isPending: Boolean) {
        MyApp.syncInProgress = false
        UpdateFragment.updating = false
        val failed = isError || synchronized(groupResults) { groupResults.containsValue(UpdateStatusEnum.FAIL) }
        AnalyticsLogger.logError(TAG, "Update finished. Error: $failed, pending: $isPending, summary: $summary")
        _finished.postValue(UpdateFinished(failed, summary, duration))
    }

    // endregion

    // region Helpers of the Download blocks

    fun setFacturasStatus(status: Int) {
        coreData.resultCode = status
    }

    fun reportFacturasResult(success: Boolean) {
        setGroupStatus(if (success) UpdateStatusEnum.COMPLETE else UpdateStatusEnum.FAIL, UpdateGroupsEnum.CORE_DATA_FACTURAS)
    }

    var imageIndex = 0
    var currentCodigo: String? = null
    var currentCodigoBarra: String? = null
    val imageUrl: String get() = currentCodigo ?: ""
    val imageDestination: String get() = currentCodigoBarra ?: ""

    fun setImagesStatus(status: Int) {
        images.resultCode = status
    }

    fun reportImagesResult(success: Boolean) {
        setGroupStatus(if (success) UpdateStatusEnum.COMPLETE else UpdateStatusEnum.FAIL, UpdateGroupsEnum.IMAGES)
    }

    fun refreshProgress(reporter: ProgressReporter) {
        _progress.postValue(reporter.state())
    }

    /** The progress of a step told in a dialog's terms: message, progress and maximum. */
    inner class ProgressReporter {
        private var message = ""
        private var progress = 0
        private var max = 0
        fun setMessage(text: String) { message = text; refreshProgress(this) }
        fun setProgress(value: Int) { progress = value }
        fun setMax(value: Int) { max = value }
        fun state() = UpdateFragment.AdvanceState().apply {
            message = this@ProgressReporter.message
            advance = progress
            total = max
        }
    }

    // endregion

    /** A legacy download answers with a status text; "No hay Datos" is an empty download, "Error..." fails the step. */
    private fun legacy(status: String?) {
        AnalyticsLogger.logVerbose(TAG, status ?: "")
        if (status?.startsWith("Error") == true) throw Exception(status)
    }

    /** Runs one group's step, reporting it INCOMPLETE, then COMPLETE or FAIL by its result. */
    private suspend fun runStep(group: UpdateGroupsEnum, step: suspend () -> ResultUpdater): ResultUpdater {
        if (!isRunning) return ResultUpdater(0, "")
        setGroupStatus(UpdateStatusEnum.INCOMPLETE, group)
        _progress.postValue(UpdateFragment.AdvanceState().apply { message = group.groupName })
        val result = try {
            step()
        } catch (e: Exception) {
            AnalyticsLogger.logError(TAG, "${group.name}: ${e.message}")
            errorMessage = e.message.toString()
            ResultUpdater(0, e.message.toString())
        }
        setGroupStatus(if (result.resultCode == 1) UpdateStatusEnum.COMPLETE else UpdateStatusEnum.FAIL, group)
        return result
    }

    /** The date of the last complete download, as the legacy commands take it (empty = everything). */
    private fun lastUpdateDate(): String = PreferencesHelper.getVersionInformacionBd(MyApp.getInstance())

    data class UpdateFinished(val isError: Boolean, val summary: String, val duration: Long)

    companion object {
        val TAG: String = UpdateViewModel::class.java.simpleName

        /** Whether the operative day is open; with it closed the invoices are not fetched. */
        @JvmStatic
        var isOperativeDayOpen = true
    }
}
