package com.fenmelor.pic.domain

import com.fenmelor.pic.broadcast.NoveltiesUpdateAlarmReceiver
import com.fenmelor.pic.model.MyApp
import kotlinx.coroutines.withContext

/**
 * Update Stock Coroutine
 *
 * @param parameters parameters for the worker call
 * @return Unit
 */
suspend fun ProfilePdvUseCase.updateStockWork(parameters: ClientRequestState.CoroutineRequest) =
    withContext(parameters.dispatcher) {
        // Delete alarm before update stock
        NoveltiesUpdateAlarmReceiver.cancelAlarm(MyApp.getInstance().applicationContext)
        // Update stock
        updateStockIfNeeded()
        // Reschedule novelties update
        MyApp.getInstance().scheduleNoveltiesUpdate()
    }
