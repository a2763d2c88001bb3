/*
 * Runs as queued background work that decides which refreshes to dispatch through
 * NoveltiesAutoUpdateUseCase, then reschedules its own alarm and stops. onHandleWork reads
 * repository state on the IO dispatcher inside runBlocking and walks a tree of checks: no update
 * running, a PIN present, and the camera ready. For stock, Ped360 and productivity it compares the
 * time since the last stored update against a limit, writes the "Stock", "Orders360" and
 * "Productivity" flags, and dispatches ProcessState values that share one SupervisorJob scope.
 * Global MyApp flags (sessionActive, loadingShown, offlineMode, pendingSync) gate each dispatch,
 * and sessionActive is also claimed here for a stock run.
 */
package com.fenmelor.pic.services

import android.content.Context
import android.content.Intent
import com.fenmelor.pic.broadcast.NoveltiesUpdateAlarmReceiver
import com.fenmelor.pic.domain.NoveltiesAutoUpdateUseCase
import com.fenmelor.pic.domain.ProcessState
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.orders.AddOrderFragment
import com.fenmelor.pic.orders.ArticleListLoadOrdersFragment
import com.fenmelor.pic.orders.OrderItemListFragment
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.util.AnalyticsLogger
import dagger.android.HasAndroidInjector
import events.OperationEvent
import config.FeatureFlags
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.messages.PreferencesHelper
import app.repository.LoginRepository
import app.repository.SessionState
import app.repository.SettingRepository
import org.greenrobot.eventbus.EventBus
import androidx.core.app.JobIntentService

/**
 * Fields are injected in onCreate, so they are set before any onHandleWork call uses them.
 */
class NoveltiesAutoUpdateService: JobIntentService() {

    /**
     * The application context must implement HasAndroidInjector, or the cast throws; without this
     * injection every lateinit field below would throw on first use.
     */
    override fun onCreate() {
        super.onCreate()
        (applicationContext as HasAndroidInjector).androidInjector().inject(this)
    }

    @Inject
    lateinit var noveltiesAutoUpdateUseCase: NoveltiesAutoUpdateUseCase

    @Inject
    lateinit var settingRepository: SettingRepository

    /**
     * Supplies the camera readiness, encryption, print and battery checks used to choose branches.
     */
    @Inject
    lateinit var otherDataRepository: SessionState

    /**
     * An empty PIN from this repository skips every check and dispatch; the alarm is still
     * rescheduled.
     */
    @Inject
    lateinit var credencialesRepository: LoginRepository

    /**
     * Whatever happens in the checks, the method ends by scheduling the next alarm and calling
     * stopSelf. An Exception is printed and then falls through to the normal rescheduling, while
     * any other Throwable reschedules and is rethrown.
     */
    override fun onHandleWork(intent: Intent) {
        AnalyticsLogger.logVerbose("novelties_auto_update", "onHandleWork()")

        // Fallback alarm interval, used when the "Stock.ModoTiempoReal.Intervalo" setting is
        // absent.
        var tReintentar: Long = 15

        // runBlocking waits for the checks and the dispatches they start, so the rescheduling
        // and stopSelf at the end run after they finish.
        try {
            // Catches Exceptions from the checks, including a child failure rethrown after the
            // join, so they do not skip the rescheduling that follows.
            try {

                //COROUTINES//
                val job = SupervisorJob()
                // Holds the last uncaught failure of a coroutine launched in the scope. The
                // SupervisorJob keeps one failed dispatch from cancelling its siblings.
                var failure: Throwable? = null
                // The handler records the failure instead of letting it crash the process; it is
                // rethrown only after all children have finished.
                val scope = CoroutineScope(Dispatchers.IO + job + CoroutineExceptionHandler { _, t -> failure = t })
                runBlocking {
                    withContext(Dispatchers.IO) {
                        // These three reads happen once, before any branch, so every decision in
                        // this run uses the same snapshot.
                        val isSettingLoaded = settingRepository.isLoaded()
                        val cameraReady = otherDataRepository.isCameraReady()
                        val pin = credencialesRepository.getPinValue()

                        // True unless both the feature flag and encryption are on, in which case
                        // it is whatever isCameraAllowed returns.
                        val respectCameraEncryption = if (FeatureFlags.isEncryptionCheckEnabled() && otherDataRepository.isEncryptionEnabled()) {
                            otherDataRepository.isCameraAllowed()
                        } else {
                            true
                        }

                        // While UpdateFragment reports an update in progress, nothing is checked
                        // or dispatched.
                        if (!UpdateFragment.isUpdating()) {

                            if (pin.isNotEmpty()) {

                                if (cameraReady) {

                                    // Existencia
                                    var applyExistencia = true

                                    // sessionActive works as a claim on the stock run. If it is
                                    // already held, or printing is enabled, stock is skipped;
                                    // otherwise this run takes it. The paths that post event 1 or
                                    // dispatch the stock sync leave it set, and every other path
                                    // releases it.
                                    if (MyApp.sessionActive || otherDataRepository.isPrintEnabled()) {
                                        applyExistencia = false
                                    } else {
                                        MyApp.sessionActive = true
                                    }

                                    if (applyExistencia) {

                                        val settingModo = settingRepository.findSetting("Stock.Modo")
                                        val settingModoMaxIntervalo = settingRepository.findSetting("Stock.ModoTiempoReal.MaxTiempoActualizacion")
                                        // Default limit in minutes when the max-interval setting
                                        // is missing.
                                        var maxIntervalo = 30

                                        if (settingModoMaxIntervalo != null) {
                                            // A non-numeric value throws NumberFormatException,
                                            // which ends the checks and lands in the catch below;
                                            // the alarm is still rescheduled.
                                            maxIntervalo = settingModoMaxIntervalo.value.toInt()
                                        }

                                        // Only mode "3" gets the time-based stock refresh; any
                                        // other mode, or no mode setting, releases the claim and
                                        // marks "Stock" as fresh.
                                        if (settingModo != null && settingModo.value
                                                        .equals("3", ignoreCase = true)
                                        ) {
                                            // Elapsed milliseconds since the last stock update
                                            // stay -1 when none has been stored, which forces a
                                            // refresh.
                                            val lastUpdateStock = PreferencesHelper.getLastUpdateStock()
                                            var interval = -1L
                                            if (lastUpdateStock !== null) {
                                                interval = Date().time - lastUpdateStock.time
                                            }

                                            // Strictly greater than the limit. For example, a
                                            // 30-minute limit is 1,800,000 ms, and a last update
                                            // 31 minutes ago (1,860,000 ms) triggers the refresh.
                                            if ((interval == -1L) || (interval > ((maxIntervalo) * 60 * 1000))) {
                                                //Recien se inicializa o es mayor al tiempo, tira actualizacion
                                                PreferencesHelper.setDefaultBooleanAsync(false, "Stock")

                                                //SINCRONIZACION
                                                var enqArt = false

                                                // With the add-order screen open and no loading or
                                                // offline state, the screen is told through
                                                // OperationEvent(1) instead of a dispatch, and the
                                                // claim stays held.
                                                if (AddOrderFragment.isCurrentlyRunning && !MyApp.loadingShown && !MyApp.offlineMode) {
                                                    EventBus.getDefault().post(OperationEvent(1))
                                                } else {
                                                    // Auto-send with no open activities, or a loading or
                                                    // offline state, releases the claim without syncing.
                                                    if (MyApp.autoSendEnabled && MyApp.activeActivities.isEmpty()) {
                                                        MyApp.sessionActive = false
                                                    } else if (!MyApp.loadingShown && !MyApp.offlineMode) {
                                                        enqArt = true
                                                    } else {
                                                        MyApp.sessionActive = false
                                                    }
                                                }

                                                if (enqArt) {

                                                    noveltiesAutoUpdateUseCase.dispatch(ProcessState.Flagged(scope, Dispatchers.IO, false))

                                                }


                                            } else {
                                                // Still fresh: release the claim and mark "Stock" as
                                                // fresh.
                                                MyApp.sessionActive = false
                                                PreferencesHelper.setDefaultBooleanAsync(true, "Stock")
                                            }
                                        } else {
                                            MyApp.sessionActive = false
                                            PreferencesHelper.setDefaultBooleanAsync(true, "Stock")
                                        }
                                    }

                                    // Runs after the stock branch, so it sees any sessionActive
                                    // claim taken above and then skips its dispatch.
                                    if(FeatureFlags.isProductivityEnabled()) {
                                        refreshIfStale(
                                            true,
                                            scope
                                        )
                                    }

                                    // Ped360
                                    if (isSettingLoaded && respectCameraEncryption) {

                                        var applyPed360 = true

                                        // While any of the three order screens is running, the
                                        // time check is skipped and the flag is cleared instead.
                                        if(AddOrderFragment.isCurrentlyRunning
                                            || ArticleListLoadOrdersFragment.isCurrentlyRunning
                                            || OrderItemListFragment.isCurrentlyRunning
                                            ){
                                            applyPed360 = false
                                        }

                                        if (applyPed360) {

                                            // Limit in minutes: 40 normally, and 15 (900,000 ms)
                                            // when the battery level reads 2.
                                            var maxTimeUpdatePed360 = 40

                                            if(otherDataRepository.getBatteryLevel() == 2){
                                                maxTimeUpdatePed360 = 15
                                            }
                                            val lastUpdatePed360 = PreferencesHelper.getLastUpdatePed360()
                                            var intervalPed360 = -1L
                                            if (lastUpdatePed360 !== null)
                                                intervalPed360 = Date().time - lastUpdatePed360.time

                                            // Uses >= rather than the stock check's >. With the
                                            // 40-minute limit, a last update exactly 2,400,000 ms
                                            // ago already triggers the refresh.
                                            if ((intervalPed360 == -1L) || (intervalPed360 >= (maxTimeUpdatePed360 * 60 * 1000))) {
                                                //Recien se inicializa o es mayor al tiempo, tira actualizacion
                                                AnalyticsLogger.logVerbose(
                                                        "watchdog",
                                                        "watchdog Enter to Alarm PED360 (interval >= (maxTimeUpdatePed360 * 60 * 1000))"
                                                )
                                                PreferencesHelper.setDefaultBooleanAsync(false, "Orders360")
                                                // sessionActive is read after the stock branch may
                                                // have claimed it, so a stock sync started in this
                                                // run suppresses the Ped360 dispatch.
                                                if (!MyApp.sessionActive && !MyApp.offlineMode) {

                                                    noveltiesAutoUpdateUseCase.dispatch(ProcessState.Labeled(scope, Dispatchers.IO, null, true))

                                                }
                                            } else {
                                                PreferencesHelper.setDefaultBooleanAsync(true, "Orders360")
                                            }
                                        }else{
                                            //Limpiar flag de ped360 mientras se esta utilizando el modulo
                                            PreferencesHelper.setDefaultBooleanAsync(false, "Orders360")
                                            // Event 3 is posted only when no session holds the
                                            // claim and the app is online.
                                            if (!MyApp.sessionActive && !MyApp.offlineMode) {

                                                EventBus.getDefault().post(OperationEvent(3))

                                            }
                                        }

                                    } else {
                                        AnalyticsLogger.logVerbose(
                                                "novelties_auto_update",
                                                "Alarm STOCK - PED360. (no tiene activo ped360 setting o no tiene habilitado pedidos)"
                                        )
                                    }

                                } else {
                                    // Camera not ready: if the "GoalsCoveragesAndOrders" flag is
                                    // false, the Started process runs with the application context
                                    // instead of any time checks.
                                    val goalsDate: Boolean = PreferencesHelper.getDefaultBoolean("GoalsCoveragesAndOrders")
                                    if (!goalsDate) {
                                        noveltiesAutoUpdateUseCase.dispatch(ProcessState.Started(scope, Dispatchers.IO,applicationContext,
                                            isSettingLoaded))
                                    } else {

                                        // This path uses a fixed 40-minute limit with no battery
                                        // adjustment, and it gates on pendingSync rather than
                                        // sessionActive.
                                        if (isSettingLoaded && respectCameraEncryption) {
                                            val maxTimeUpdatePed360 = 40
                                            val lastUpdatePed360 = PreferencesHelper.getLastUpdatePed360()
                                            var intervalPed360 = -1L
                                            if (lastUpdatePed360 != null)
                                                intervalPed360 = Date().time - lastUpdatePed360.time

                                            // The inverse of the other checks: fresh only when a
                                            // timestamp exists and is under 2,400,000 ms old;
                                            // otherwise it is stale and may dispatch.
                                            if ((intervalPed360 != -1L) && (intervalPed360 < (maxTimeUpdatePed360 * 60 * 1000))) {

                                                PreferencesHelper.setDefaultBooleanAsync(true, "Orders360")

                                            }else {

                                                PreferencesHelper.setDefaultBooleanAsync(false, "Orders360")
                                                if(!MyApp.pendingSync && !MyApp.offlineMode) {

                                                    noveltiesAutoUpdateUseCase.dispatch(ProcessState.Labeled(scope, Dispatchers.IO, null, true))

                                                }
                                            }
                                        }

                                        // Passes false, so refreshIfStale gates its dispatch on
                                        // pendingSync instead of sessionActive.
                                        if(FeatureFlags.isProductivityEnabled()) {
                                            refreshIfStale(
                                                false,
                                                scope
                                            )
                                        }
                                    }
                                }
                            }
                        }

                    }
                    // The job has no body of its own, so join would never return without complete.
                    // After complete, join returns once every child launched in the scope has
                    // finished.
                    job.complete()
                    job.join()
                    // Rethrows a recorded child failure so the Exception catch below prints it.
                    failure?.let { throw it }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (th: Throwable) {
            // Reached only for Throwables the inner catch does not take, such as Errors. The alarm
            // chain is kept alive before the throwable is rethrown.
            val setting2 = settingRepository.findSetting("Stock.ModoTiempoReal.Intervalo")
            var tReintentar2 = tReintentar
            if (setting2 != null) {
                tReintentar2 = setting2.value.toLong()
            }
            NoveltiesUpdateAlarmReceiver.scheduleAlarm(
                applicationContext,
                tReintentar2,
                false
            )
            stopSelf()
            throw th
        }

        // Normal path: the setting overrides the 15 fallback, and a non-numeric value throws
        // NumberFormatException here, outside both catches.
        val setting = settingRepository.findSetting("Stock.ModoTiempoReal.Intervalo")
        if (setting != null) {
            tReintentar = setting.value.toLong()
        }
        NoveltiesUpdateAlarmReceiver.scheduleAlarm(
            applicationContext,
            tReintentar,
            false
        )
        stopSelf()
    }

    /**
     * aminute chooses the gate: sessionActive when true, pendingSync when false, and both also
     * require loadingShown to be off. The limit is 7,200,000 ms (2 hours). For example, a last
     * update 90 minutes ago gives 5,400,000 ms, which is under the limit, so the flag is set true
     * and nothing is dispatched.
     */
    private fun refreshIfStale(aminute: Boolean, scope: CoroutineScope) {
        val maxTimeUpdateProd: Long = 7_200_000

        val lastUpdateProd = PreferencesHelper.getLastUpdateProductivity()
        // -1 when no productivity update has been stored, which always counts as stale.
        val intervalProd = if (lastUpdateProd != null) Date().time - lastUpdateProd.time else -1

        if(aminute){
            if ((intervalProd != -1L) && (intervalProd < maxTimeUpdateProd)) {
                PreferencesHelper.setDefaultBooleanAsync(true, "Productivity")
            } else {
                PreferencesHelper.setDefaultBooleanAsync(false, "Productivity")
                if (!MyApp.sessionActive && !MyApp.loadingShown) {

                    noveltiesAutoUpdateUseCase.dispatch(ProcessState.Finished(scope, Dispatchers.IO))

                }
            }
        }else {
            if ((intervalProd != -1L) && (intervalProd < maxTimeUpdateProd)) {
                PreferencesHelper.setDefaultBooleanAsync(true, "Productivity")
            } else {
                PreferencesHelper.setDefaultBooleanAsync(false, "Productivity")
                if (!MyApp.pendingSync && !MyApp.loadingShown) {

                    noveltiesAutoUpdateUseCase.dispatch(ProcessState.Finished(scope, Dispatchers.IO))

                }
            }
        }

    }

    /**
     * Stops the service directly, without running any of the checks or rescheduling the alarm.
     */
    override fun onTimeout(startId: Int, flags: Int) {
        stopForeground(1)
        stopSelf()
    }

    companion object {

        /**
         * All work for this service is queued under job id 1000, and every enqueue must reuse the
         * same id.
         */
        fun enqueue(context: Context, work: Intent) {
            JobIntentService.enqueueWork(
                context,
                NoveltiesAutoUpdateService::class.java,
                1000,
                work
            )
        }
    }
}
