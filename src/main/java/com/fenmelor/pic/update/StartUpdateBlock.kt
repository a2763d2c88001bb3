package com.fenmelor.pic.update

import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.AnalyticsLogger
import config.FeatureFlags
import app.messages.ResultUpdater
import java.util.Date
import kotlinx.coroutines.delay

suspend fun UpdateViewModel.startUpdateBlock(keepData: Boolean, previousFragment: String?) {
    // INICIO PROCESO DE ACTUALIZACION DE DATOS
    val updateStarted = Date()

    // VUELVO A 0 EL STATUS DE PROCESOS
    this.currentStep = 0
    // Every result holder is replaced so a previous run's outcome cannot leak into this summary.
    this.updateStatus = 0
    this.coreData = ResultUpdater()
    this.images = ResultUpdater()
    this.incentivos = ResultUpdater()
    this.pedidos360 = ResultUpdater()
    this.rewards = ResultUpdater()
    this.resume = ResultUpdater()

    AnalyticsLogger.logError(UpdateViewModel.TAG, "Starting to UPDATE. Keep Data: $keepData")

    // REFRESCO LA APLICACION
    prepareUpdate()

    // EVALUO SI ESTA PENDIENTE DE SYNC
    val isPending = FeatureFlags.isPendingOrdersEnabled && repository.hasPendingOrders()
    // Both pending checks are taken before syncing, so later steps see the state at start.
    val hasPendingSync  = repository.hasPendingSync()

    // SI EMBEBIDO REALIZO LA SINCRONIZACION DE PEDIDOS PENDIENTES
    if (FeatureFlags.isEmbedded) {
        if (isSessionActive) { // pedidos pendientes a sincronizar
            syncPending()
        } else { // flujo normal descargo configuraciones actualizadas
            currentStep = 1
            // Settings replace the stored ones only when a non-empty list arrives; null entries
            // are dropped.
            if (previousFragment == null) { // Solo me traigo la configuracion si ingreso a update data desde menu
                // PUEDE QUE NO ME HAYAN RETORNADO NINGUNA CONFIG
                loadSettings()?.takeIf { it.isNotEmpty() }?.let { newSettings ->
                    settingRepository.sync()
                    newSettings.filterNotNull().forEach { settingRepository.saveSetting(it) }
                }
            }
        }
    } else {
        currentStep = 1
    }

    // ESTABLEZCO LICENCIA ANTES DE PROCEDER CON EL PROCESO COMPLETO
    if (MyApp.getCurrentMode() == 2 || needsFullSync()) {
        checkLicense()
    }

    // SI NO EXISTE SESION ACTIVA, PROCESO TODA LA INFORMACION
    if (!isSessionActive) {
        // Espera hasta un minuto mientras haya una sincronizacion pendiente
        while (!((Date().time - updateStarted.time) / (1000 * 60) >=1 || !MyApp.pendingSync))
        {
            // Esperar...
        }

        // REINICIO LAS VARIABLES PARA IMAGENES
        syncManager.resetFlags()

        downloadData()

        // Exchanges and photos are processed before cleanup so their data is not removed first.
        if (FeatureFlags.isEmbedded && userType == 1) {
            // PROCESAR CANJE
            taskRunner.processExchanges()

            // PROCESAR FOTOS
            taskRunner.processPhotos()

            // LIMPIAR DATOS
            if (!keepData) {
                cleanupData()
            }

            // LIMPIO LAS ACCIONES COMERCIALES
            if (hasPendingCommercialActions()) {
                // Settings are reloaded after clearing actions so the store reflects the cleared
                // state.
                quariNiaRepository.clearActions()

                // RECARGO LOS SETTINGS EN SETTINGSTORE
                settingsStore.refresh()
            }
        }

        // FINALIZO LA ACTUALIZACION Y LIMPIO VARIABLES
        finishUpdate()
    } else {
        // SELECCIONO EL MODO DE ACTUALIZACION
        if (isPending || FeatureFlags.isEmbedded) {
            // The preview mode decides updateStatus only with pending orders or the embedded
            // flavour.
            this.updateStatus = selectModePreview(previousFragment)
        }

        if (userType == 1) {
            // Coming from FocusUserFragment skips the per-group downloads but may still fetch the
            // daily resume.
            if (previousFragment != "FocusUserFragment") {
                // INCENTIVOS Y NOVEDADES
                if (needsNovelties()) {
                    downloadIncentivos(forceDownload)
                }

                // PEDIDOS 360
                if (needsRewards()) {
                    downloadPedidos360(forceDownload)
                }

                // OBJETIVOS Y AVANCES
                if (needsGoals()) {
                    downloadGoalsAndAdvances(forceDownload)
                }

                // CORE DATA
                if (hasPendingSync) {
                    downloadCoreData(keepData, forceDownload)
                }
            }

            if (
                (needsFirstSync() && hasPendingData())
                && !MyApp.loadingShown // Y no se ha mostrado el mensaje aún.
            ) {
                // The flag is set before downloading so the resume loads at most once while MyApp
                // keeps it.
                MyApp.loadingShown = true // Marca que ya se mostró

                val tiempoInicial = Date()
                val result = downloadGarneTorTarget(previousFragment, forceDownload)
                this.resume = result
                // This sets the property; the local updateDuration declared below shadows it
                // afterwards.
                updateDuration = Date().time - tiempoInicial.time
            } else {
                this.resume = ResultUpdater()
            }
        }
    }

    // Short suspend before measuring, so it is included in the reported duration.
    delay(500)

    // OBTENGO EL TIEMPO TERMINACION DE ACTUALIZACION
    val updateFinished = Date()
    val updateDuration = updateFinished.time - updateStarted.time
    // Example: 125000 ms gives 2 min and (125 % 60) = 5 seconds.
    val mins = (updateDuration / (1000 * 60)).toInt()
    val seconds = ((updateDuration / 1000) % 60).toInt()
    AnalyticsLogger.logError("UPDATE", "Time to update data: $mins min $seconds segundos")

    // NOTIFICO AL USUARIO RESULTADO DE ACTUALIZACION
    var isError = false
    if (MyApp.getCurrentMode() == 0) {
        // Without shouldNotifyResult the restart is always treated as non-error, whatever pending
        // state existed.
        if (!shouldNotifyResult) isError = false
        else isError = (FeatureFlags.isPendingOrdersEnabled && (isPending)) || (FeatureFlags.isEmbedded && secondaryMode == 1)
    } else {
        if (!shouldNotifyResult) isError = false
        else isError = (FeatureFlags.isPendingOrdersEnabled && (isPending)) || FeatureFlags.isEmbedded
    }

    // CLOSE AND RESTART APP
    closeAndRestartApp(isError, getUpdateSummary(), updateDuration, isPending)
}
