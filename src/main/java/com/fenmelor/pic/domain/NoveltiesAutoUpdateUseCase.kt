/*
 * Runs background syncs and records in the default preferences which of them finished. The syncs
 * cover orders, stock, productivity, and a combined goals, coverage and orders pass. Callers hand
 * a ProcessState to dispatch. It picks a private get method, which posts an idle Resource to
 * resultLiveData and then launches the matching suspend fetch on that state's scope and
 * dispatcher. The fetch methods use flags on MyApp as in-progress guards. Before each step and
 * before saving a success flag, they re-check UpdateFragment.isBusy() and MyApp.activeActivities.
 * The combined pass also keeps an ongoing notification with id 2000 current and cancels it through
 * AndroidUtils when it ends.
 */
package com.fenmelor.pic.domain

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import config.FeatureFlags
import com.activeandroid.ActiveAndroid
import com.fenmelor.masuno.R
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.coverage.CoverageDownloader
import com.fenmelor.pic.update.coveragebybrand.CoverageByBrandDownloader
import com.fenmelor.pic.update.productivity.ProductivityDownloader
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.AndroidUtils
import app.messages.PreferencesHelper
import app.messages.ResultUpdater
import id.Resource
import javax.inject.Inject
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import events.OperationEvent
import resources.StringProvider
import app.dto.StockItem
import formatting.CurrencyFormatter
import app.module.access.ModuleAccessChecker
import app.repository.LoginRepository
import app.repository.OrderDownloadTask
import app.repository.SessionState

/**
 * ProcessState is the input that dispatch accepts. Results are posted as a Resource of
 * Ped360UseCaseState into resultLiveData, which comes from the base class.
 */
class NoveltiesAutoUpdateUseCase @Inject constructor(
    private val downloadOrders360Repository: OrderDownloadTask,
    private val otherDataRepository: SessionState,
    private val credencialesRepository: LoginRepository,
    private val coverageByBrandUpdater: CoverageByBrandDownloader,
    private val coverageNoSellerUpdater: CoverageDownloader,
    private val productivityUpdater: ProductivityDownloader,
    private val resourceManager: StringProvider,
): ResultLiveDataUseCase<ProcessState,Resource<out Ped360UseCaseState>>()
{
    private val logTag: String = NoveltiesAutoUpdateUseCase::class.java.name

    /**
     * Builds an ongoing, non-auto-cancelling notification on the channel whose id comes from
     * resources, and tries to show it at once. The builder is returned so later steps can change
     * its text and post it again under the same id.
     */
    fun createNotification(context: Context): androidx.core.app.NotificationCompat.Builder {
        val notification = androidx.core.app.NotificationCompat.Builder(context, resourceManager.getString2(R.string.checkin_notif_channel_id)).setSmallIcon(R.drawable.ic_notifications_active_black_24dp)
        val title = "Actualizando Maestros"
        val message = "Sincronizando objetivos, avances, coberturas y pedidos"
        notification.setContentTitle(title).setContentText(message).setOngoing(true).setAutoCancel(false)
        showNotification(context, notification)
        return notification
    }

    /**
     * Runs the orders download and then the stock refresh one after the other. coverage becomes
     * the orders tag, and watchdog decides whether the stock saves share one database transaction.
     */
    suspend fun fetchAll(coverage: String?, watchdog: Boolean, fromWatchdogExecuted: Boolean) {
        fetchPedidos360(coverage, fromWatchdogExecuted)
        fetchStock(watchdog)
    }

    /**
     * Each of the three parts runs only while its preference flag is false. So repeated calls do
     * just the parts that have not yet succeeded.
     */
    private suspend fun fetchGoalsCoveragesAndOrders(context: Context, vibrate: Boolean) {
        // This local shadows the isPartialSync property. Inside this method the name means the
        // "GoalsAndAdvances" preference, not the read-only setting.
        val isPartialSync = PreferencesHelper.getDefaultBoolean("GoalsAndAdvances")
        // When coverage by brand is switched off, this part counts as already done, so it never
        // triggers a sync.
        val isByBrandUpdated = if (FeatureFlags.isCoverageByBrandEnabled()) PreferencesHelper.getDefaultBoolean("CoverageByBrand") else true
        // Orders count as pending only when vibrate is true and orders are enabled. In every other
        // case they are treated as done.
        val fetchOrders360 = if (vibrate && this.isOrders360Enabled) PreferencesHelper.getDefaultBoolean("Orders360") else true
        // Example: if GoalsAndAdvances is true, CoverageByBrand is false and orders count as done,
        // the branch runs and only the by-brand step below does any work.
        if (!MyApp.pendingSync && !MyApp.activeActivities.isEmpty() && (!isPartialSync || !isByBrandUpdated || !fetchOrders360)) {
            val start = Date()
            val notification = this.createNotification(context)
            // pendingSync stops a second call from starting while this one runs. It is reset when
            // this branch ends, even if a step throws.
            MyApp.pendingSync = true
            try {
            var msg: String
            var updateResult: ResultUpdater
            // Each step repeats the busy and active-activity checks, because the user may open the
            // update screen or leave the app between steps.
            if (!isPartialSync && !UpdateFragment.isBusy() && !MyApp.activeActivities.isEmpty()) {
                msg = "Sincronizando objetivos y avances"
                this.updateNotificationText(context, notification, msg)
                updateResult = this.coverageNoSellerUpdater.download(null)
                // A resultCode of 1 is the only code treated as success. Any other code leaves the
                // flag false, so the step is retried on a later call.
                if (updateResult.resultCode == 1 && !UpdateFragment.isBusy() && !MyApp.activeActivities.isEmpty()) {
                    PreferencesHelper.setDefaultBooleanAsync(true, "GoalsAndAdvances")
                }
            }

            if (!isByBrandUpdated && !UpdateFragment.isBusy() && !MyApp.activeActivities.isEmpty()) {
                msg = "Sincronizando coberturas"
                this.updateNotificationText(context, notification, msg)
                updateResult = this.coverageByBrandUpdater.download(null)
                if (updateResult.resultCode == 1 && !UpdateFragment.isBusy() && !MyApp.activeActivities.isEmpty()) {
                    PreferencesHelper.setDefaultBooleanAsync(true, "CoverageByBrand")
                }
            }

            if (!fetchOrders360 && !UpdateFragment.isBusy() && !MyApp.activeActivities.isEmpty()) {
                msg = "Sincronizando pedidos"
                this.updateNotificationText(context, notification, msg)
                // fetchPedidos360 has its own loadingShown guard and sets "Orders360" itself. That
                // means this step can be skipped quietly if an orders download is already running.
                this.fetchPedidos360(null, true)
            }

            // Example: a diff of 125000 ms gives 2 minutes and 5 seconds.
            val diff = Date().time - start.time
            val minutes = diff / (1000 * 60)
            val seconds = diff / 1000 % 60
            // The combined flag depends only on this module check. The step results above do not
            // feed into it.
            if (ModuleAccessChecker.isGoalsModuleEnabled(vibrate, this.isOrders360Enabled)) {
                PreferencesHelper.setDefaultBooleanAsync(true, "GoalsCoveragesAndOrders")
            }

            AnalyticsLogger.logError("UPDATE_IN_BACKGROUND", "Time to update data in background: $minutes minutes $seconds seconds")
            AnalyticsLogger.logBackgroundUpdateTime(context, diff)
            } finally {
            MyApp.pendingSync = false
            // Uses id 2000, the same id showNotification posts under, so the ongoing notification
            // is cancelled however the steps ended.
            AndroidUtils.cancelNotification(context, 2000)
            }
        } else {
            // Reached when a sync is already pending, when no activity is active, or when all
            // three parts are done. Only the last case marks the combined flag.
            if (isPartialSync && isByBrandUpdated && fetchOrders360) {
                PreferencesHelper.setDefaultBooleanAsync(true, "GoalsCoveragesAndOrders")
            }

        }
    }

    /**
     * Downloads orders at most once at a time, and only while orders are enabled. On success it
     * stamps the last-update date.
     */
    private suspend fun fetchPedidos360(tag: String?, fromWatchdogExecuted: Boolean) {
        AnalyticsLogger.logError(
            "NoveltiesUseCase",
            "fetchPedidos360 started. fromWatchdogExecuted=$fromWatchdogExecuted, inRunPedidos360Update=${MyApp.loadingShown}"
        )
        // loadingShown guards against overlapping order downloads. It is set before the download
        // starts, cleared at once when the user id is required but empty, and otherwise cleared
        // when the download ends, whatever its outcome.
        if (!MyApp.loadingShown && this.isOrders360Enabled) {
            // The values are read before loadingShown is set. Every download call below reuses
            // them.
            val pin = this.credencialesRepository.getPinValue()
            val userId = this.otherDataRepository.getUserId().orEmpty()
            val batteryThreshold = this.otherDataRepository.getBatteryLevel()
            MyApp.loadingShown = true
            try {
            val result = ResultUpdater()
            var updateResult: ResultUpdater
            // When vibration mode is on but there is no user id, no download is made. The result
            // stays a fresh ResultUpdater, and the later success checks test its resultCode.
            if (this.otherDataRepository.isVibrationEnabled() && userId.length == 0) {
                MyApp.loadingShown = false
                updateResult = result
            } else {
                // tag defaults to an empty string. The credential pin is passed here, and the last
                // argument reports whether a user id exists.
                updateResult = this.downloadOrders360Repository.downloadOrders360(null, true, fromWatchdogExecuted, tag.orEmpty(), batteryThreshold, this.isPartialSync, this.isNoveltiesEnabled, this.isSyncEnabled, pin, false, userId.length > 0)
            }

            if (updateResult.resultCode == 1 && userId.length > 0 && !UpdateFragment.isBusy() && !MyApp.activeActivities.isEmpty()) {
                // The second call runs only after a successful first call with a non-empty user
                // id. It passes the user id where the pin was and true for both trailing flags,
                // and its result replaces the first one.
                updateResult = this.downloadOrders360Repository.downloadOrders360(null, true, fromWatchdogExecuted, tag.orEmpty(), batteryThreshold, this.isPartialSync, this.isNoveltiesEnabled, this.isSyncEnabled, userId, true, true)
            }

            // The orders flag and date are saved only when the final result is 1 and the app is
            // still in use.
            if (updateResult.resultCode == 1 && !UpdateFragment.isBusy() && !MyApp.activeActivities.isEmpty()) {
                PreferencesHelper.setDefaultBooleanAsync(true, "Orders360")
                PreferencesHelper.setLastUpdatePed360(Date())
            } else if (updateResult.resultCode == 0) {
                MyApp.loadingShown = false
            }
            } finally {
                MyApp.loadingShown = false
            }

        }
    }

    /**
     * MyApp.offlineMode acts as the in-progress guard here. A second call made during a download
     * returns without doing anything.
     */
    private suspend fun fetchProductivity() {
        if (!MyApp.offlineMode) {
            MyApp.offlineMode = true
            val updateResult = this.productivityUpdater.download(null)
            if (updateResult.resultCode == 1 && !UpdateFragment.isBusy() && !MyApp.activeActivities.isEmpty()) {
                PreferencesHelper.setDefaultBooleanAsync(true, "Productivity")
                PreferencesHelper.setLastUpdateProductivity(Date())
            }

            MyApp.offlineMode = false
        }
    }

    /**
     * Copies fetched stock levels onto every locally stored product. Each path through this method
     * ends by setting MyApp.sessionActive to false.
     */
    private suspend fun fetchStock(vibrate: Boolean) {
        // The refresh runs when auto-send is off, or when an activity is still active.
        if (!MyApp.autoSendEnabled || !MyApp.activeActivities.isEmpty()) {
            AnalyticsLogger.logError("novelties_auto_update", "fetchingStock..")
            // In vibration mode the user id stands in for the pin. An empty value skips the fetch
            // entirely.
            val pin: String = if (this.otherDataRepository.isVibrationEnabled()) this.otherDataRepository.getUserId().orEmpty() else this.credencialesRepository.getPinValue()
            if (pin.isNotEmpty()) {
                val adb: SQLiteDatabase = ActiveAndroid.getDatabase()
                // When vibrate is true, all product saves below share one transaction. Otherwise
                // each save is written on its own.
                if (vibrate) {
                    adb.enableWriteAheadLogging()
                    adb.beginTransaction()
                }

                try {
                    try {
                        val stains: List<StockItem> = MyApp.getInstance().session
                            .getArticulosService().fetchStock(pin, StockListTypeToken().type)
                        val stockBySku = HashMap<String, StockItem>()
                        val stockIterator = stains.iterator()

                        var stockItem: StockItem
                        while (stockIterator.hasNext()) {
                            stockItem = stockIterator.next()
                            if (UpdateFragment.isBusy() || MyApp.activeActivities.isEmpty()) {
                                break
                            }

                            // Items are keyed by codigo. If two items share a code, the later one
                            // overwrites the earlier.
                            stockBySku[stockItem.codigo] = stockItem
                        }

                        val products = MyApp.getInstance().prefsRepository.getArticulos()
                        val i = products.iterator()

                        var producto: Articulo
                        while (i.hasNext()) {
                            producto = i.next()
                            if (UpdateFragment.isBusy() || MyApp.activeActivities.isEmpty()) {
                                // Breaking here leaves the remaining products unchanged. The
                                // transaction below is still marked successful for the ones
                                // already saved.
                                break
                            }

                            // A product with no matching stock item has its stock counts cleared
                            // and is marked not blocked, rather than left with old values.
                            val stock = stockBySku[producto.codigo]
                            if (stock != null) {
                                producto.bultosEnStock = stock.bultos
                                producto.unidadesEnStock = stock.unidades
                                // Only the exact string "1" counts as blocked.
                                producto.bloqueado = stock.bloqueado == "1"
                            } else {
                                producto.bultosEnStock = null
                                producto.unidadesEnStock = null
                                producto.bloqueado = false
                            }

                            producto.save()
                        }

                        if (vibrate) {
                            // This is reached only if nothing above threw. On an exception,
                            // endTransaction in the finally block rolls back every save.
                            adb.setTransactionSuccessful()
                        }

                        // The "Stock" flag and date are recorded only when the app is still active
                        // and the update screen is not busy.
                        if (!UpdateFragment.isBusy() && !MyApp.activeActivities.isEmpty()) {
                            PreferencesHelper.setDefaultBooleanAsync(true, "Stock")
                            PreferencesHelper.setLastUpdateStock(Date())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Exceptions are logged and swallowed, so callers such as fetchAll carry
                        // on as if the refresh returned.
                        AnalyticsLogger.logDebugException("novelties_auto_update", "error fetchingStock: " + e.message, e)
                    }
                } finally {
                    // Runs on both success and failure, so the transaction is always ended and
                    // listeners always receive the event.
                    MyApp.sessionActive = false
                    if (vibrate) {
                        adb.endTransaction()
                    }

                    // Posts OperationEvent(2) on the default EventBus once the refresh attempt
                    // ends, whether it succeeded or not.
                    org.greenrobot.eventbus.EventBus.getDefault().post(OperationEvent(2))
                }

            } else {
                // An empty pin also clears sessionActive, as the other exits do.
                MyApp.sessionActive = false
            }
        } else {
            MyApp.sessionActive = false
        }
    }

    /**
     * label becomes the orders tag, enabled becomes the watchdog stock flag, and forced becomes
     * fromWatchdogExecuted.
     */
    private fun getAllData(params: ProcessState.Pending) {
        // Idle is posted (dispatch runs on the services' background threads) before the work is
        // launched; later results come only from the coroutine.
        this.resultLiveData.postValue(Resource(Ped360UseCaseState.Ped360IdleResult))
        params.coroutineScope.launch {
            withContext(params.dispatcher) {
                fetchAll(params.label, params.enabled, params.forced)
            }
        }
    }

    /**
     * enabled is used as the vibrate argument, which decides whether pending orders count in the
     * combined pass.
     */
    private fun getGoalsCoveragesAndOrders(params: ProcessState.Started) {
        this.resultLiveData.postValue(Resource(Ped360UseCaseState.Ped360IdleResult))
        params.coroutineScope.launch {
            withContext(params.dispatcher) {
                fetchGoalsCoveragesAndOrders(params.context, params.enabled)
            }
        }
    }

    /**
     * Read fresh on each access and passed through to downloadOrders360.
     */
    private val isSyncEnabled: Boolean
        private get() {
            return this.otherDataRepository.isPhotoTaken()
        }

    private val isPartialSync: Boolean
        private get() {
            return this.otherDataRepository.isReadOnly()
        }

    /**
     * label becomes the tag and enabled becomes fromWatchdogExecuted.
     */
    private fun getPedidos360(params: ProcessState.Labeled) {
        this.resultLiveData.postValue(Resource(Ped360UseCaseState.Ped360IdleResult))
        params.coroutineScope.launch {
            withContext(params.dispatcher) {
                fetchPedidos360(params.label, params.enabled)
            }
        }
    }

    private fun getProductivity(params: ProcessState.Finished) {
        this.resultLiveData.postValue(Resource(Ped360UseCaseState.Ped360IdleResult))
        params.coroutineScope.launch {
            withContext(params.dispatcher) {
                fetchProductivity()
            }
        }
    }

    /**
     * enabled decides whether the stock saves share one transaction.
     */
    private fun getStock(params: ProcessState.Flagged) {
        this.resultLiveData.postValue(Resource(Ped360UseCaseState.Ped360IdleResult))
        params.coroutineScope.launch {
            withContext(params.dispatcher) {
                fetchStock(params.enabled)
            }
        }
    }

    /**
     * Example: with the orders feature flag on and encryption enabled, the result is whatever
     * isCameraAllowed returns. If either of those two is off, the result is true.
     */
    private val isOrders360Enabled: Boolean
        private get() {
            return if (!FeatureFlags.isOrdersFeatureEnabled()) true else if (!this.otherDataRepository.isEncryptionEnabled()) true else this.otherDataRepository.isCameraAllowed()
        }

    /**
     * Read fresh on each access and passed through to downloadOrders360.
     */
    private val isNoveltiesEnabled: Boolean
        private get() {
            return this.otherDataRepository.isNotificationsEnabled()
        }

    /**
     * Every branch returns at once after posting idle and launching the work. A subtype not listed
     * here matches no branch, so nothing is posted or launched.
     */
    fun dispatch(parameters: ProcessState) {
        when (parameters) {
            is ProcessState.Labeled -> {
                this.getPedidos360(parameters)
            }

            is ProcessState.Flagged -> {
                this.getStock(parameters)
            }

            is ProcessState.Finished -> {
                this.getProductivity(parameters)
            }

            is ProcessState.Pending -> {
                this.getAllData(parameters)
            }

            is ProcessState.Started -> {
                this.getGoalsCoveragesAndOrders(parameters)
            }
        }
    }

    /**
     * Posts under id 2000 only when the channel exists and POST_NOTIFICATIONS is granted (0 is
     * PackageManager.PERMISSION_GRANTED). Otherwise the update is skipped without an error.
     */
    private fun showNotification(context: Context, notification: androidx.core.app.NotificationCompat.Builder) {
        val notificationManager = androidx.core.app.NotificationManagerCompat.from(context)
        val channelId = this.resourceManager.getString2(R.string.checkin_notif_channel_id)
        val channel = notificationManager.getNotificationChannel(channelId)
        if (channel != null && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            notificationManager.notify(2000, notification.build())
        }

    }

    /**
     * Changes the shared builder in place and posts it again under the same id, so the visible
     * notification is replaced rather than duplicated.
     */
    private fun updateNotificationText(context: Context, notification: androidx.core.app.NotificationCompat.Builder, text: String) {
        notification.setContentText(text)
        this.showNotification(context, notification)
    }

    /**
     * Subclassing Gson's TypeToken keeps the ArrayList<StockItem> type argument available at
     * runtime for deserialization.
     */
    class StockListTypeToken : com.google.gson.reflect.TypeToken<ArrayList<StockItem>>()

    companion object
}
