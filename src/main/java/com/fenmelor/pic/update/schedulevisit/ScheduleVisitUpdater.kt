/*
 * Downloads the scheduled visits of the last 30 days and stores them locally in one transaction,
 * linking each visit to the clients whose search matches its client ids. Progress goes to an
 * optional callback through a single AdvanceState object: first for the fetch, then as a
 * percentage of visits stored. The result pairs a status with a message, where 1 means success or
 * a skipped run and 0 means failure. Status and message are fields, so a skipped run returns
 * whatever message the previous call left.
 */
package com.fenmelor.pic.update.schedulevisit

import app.messages.ResultUpdater
import app.repository.ClientRepository
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.schedulevisit.ScheduleVisit
import com.fenmelor.pic.model.schedulevisit.ScheduleVisitClient
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import schedulevisit.data.ScheduleVisitRepository
import updater.UpdaterUtils
import com.fenmelor.pic.update.showDownloadSize
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class ScheduleVisitUpdater @Inject constructor(private val scheduleVisitSource: ScheduleVisitRepository,
                                               private val clientSource: ClientRepository,
                                               private val updaterUtils: UpdaterUtils
) : ScheduleVisitDownloader {

    private var message = ""
    private var status = 0

    override suspend fun download(callback: UpdateCallback?): ResultUpdater {
        // Any mode other than 0 skips the whole download and reports status 1 without touching
        // stored data.
        if (MyApp.currentMode != 0){
            status = 1
            return ResultUpdater(status, message)
        }

        val advance = UpdateFragment.AdvanceState()
        advance.message = "Recibiendo datos Visitas Programadas"
        advance.total = 0
        advance.advance = 0
        callback?.setFragmentListener(advance)
        try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val today = LocalDateTime.now()
            // Both dates are formatted as yyyy-MM-dd, so the time of day is dropped and the range
            // runs from 30 days before today through today.
            val priorDays = today.minusDays(30)

            val to = today.format(formatter)
            val from = priorDays.format(formatter)
            val result = scheduleVisitSource.fetchScheduleVisits(from, to)
            if (result.isSuccessful) {

                updaterUtils.showDownloadSize(result.headers().get("Content-Length"), "Visitas Programadas", advance, callback)

                val result1= result.body()
                // A null body sets status 0 before any transaction is opened, so nothing local
                // changes.
                if (result1==null){
                    status = 0
                    message ="Error en Visitas Programadas\n result = null"
                }else{
                    try{
                        // The transaction wraps sync and every insert; endTransaction in finally
                        // closes it whether or not setTransactionSuccessful was reached.
                        updaterUtils.beginTransaction(true)

                        advance.total = 100
                        advance.advance = 0
                        callback?.setFragmentListener(advance)

                        scheduleVisitSource.sync()

                        var idx = 1
                        for (scheduleVisit in result1) {
                            try {
                                // Client links use the id returned by this insert, not the
                                // downloaded visit id.
                                val visitId = scheduleVisitSource.insertScheduleVisit(ScheduleVisit(scheduleVisit.id(), scheduleVisit.description(), scheduleVisit.date()))

                                for (clientId in scheduleVisit.clientIds()) {
                                    // The client id is searched as text, and every match is
                                    // linked, so it may produce zero or several links.
                                    val clientsList = clientSource.searchClients(clientId.toString())
                                    for (client in clientsList)
                                        scheduleVisitSource.insertClient(ScheduleVisitClient(visitId, client.codigo))
                                }
                                // Integer division. With 4 visits this reports 25, 50, 75 and 100.
                                // An empty list never enters the loop, so there is no division by
                                // zero.
                                advance.advance = (idx * 100 / result1.size)
                                callback?.setFragmentListener(advance)
                                // The index only advances after a visit's inserts succeed; a
                                // failing visit ends the run and the transaction is not committed.
                                idx++
                            }catch (e: Exception){
                                AnalyticsLogger.instance.logVerbose("ScheduleVisits", "\nScheduleVisits: update error: ${e.message}")
                                // Rethrowing sends the error to the catch below, which sets status
                                // 0 and skips marking the transaction successful.
                                throw e
                            }
                        }
                        updaterUtils.setTransactionSuccessful(true)
                        status = 1
                    }catch (ex: Exception){
                        AnalyticsLogger.instance.logDebugException("ScheduleVisitUpdater", ex.message?:"", ex)
                        ex.printStackTrace()
                        status = 0
                        message ="Error en Visitas Programadas\n"+ex.message
                    }
                    finally {
                        updaterUtils.endTransaction(true)
                    }
                }

            }else {
                status = 0
                // With a reason of "Not Found" and code 404, the message ends "Not Found - Code:
                // 404". An empty reason leaves only " Code: 404".
                message = "Error en Visitas Programadas\n" +(if(result.message().isNullOrEmpty()) "" else  result.message()+" -")+" Code: ${result.code()}"
            }
        } catch (ex: Exception) {
            // Catches failures from the fetch itself, such as a thrown network error, which never
            // reach the inner handlers.
            AnalyticsLogger.instance.logDebugException("ScheduleVisitUpdater", ex.message?:"", ex)
            status = 0
            message = "Error en Visitas Programadas\n"+ex.message
        }

        return ResultUpdater(status, message)
    }

    companion object
}
