/*
 * Runs as a WorkManager coroutine worker that loads pending items from the repository, hands them
 * to the lost-notifications handler to be shown, and then sends them back through the repository.
 * The fetch, show and send steps run in that order on the IO dispatcher, and doWork suspends until
 * all three finish. Any exception in them makes the worker return retry, so WorkManager runs it
 * again later. A null result from the repository skips showing and sending, and the worker still
 * returns success.
 */
package com.fenmelor.pic.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fenmelor.pic.services.firebaseMessagingService.handlers.firebaseNotification.FirebaseLostNotificationsHandler
import com.fenmelor.pic.util.AnalyticsLogger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.ItemSyncRepository

class LostNotificationsJob(private val appContext: Context,
                           private val workerParams: WorkerParameters,
                           private val notificationsRepository: ItemSyncRepository,
                           private val firebaseLostNotificationsHandler: FirebaseLostNotificationsHandler,
): CoroutineWorker(appContext, workerParams) {

    /**
     * A SupervisorJob is passed to the handler, so a failing child coroutine started under it does
     * not cancel its sibling children.
     */
    private val job: CompletableJob = SupervisorJob()
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val coroutineScope: CoroutineScope = CoroutineScope(dispatcher + job)

    companion object {}

    override suspend fun doWork(): Result {

        try {
            AnalyticsLogger.logVerbose("LOST_NOTIFICATIONS_JOB", "Lost notifications job started")

            // doWork waits until the items are fetched and sent, and errors inside the block are
            // caught by this try.
            withContext(dispatcher) {
                val lostNotifications = notificationsRepository.getPendingItems()
                // Null means there is nothing pending.
                if (lostNotifications != null) {
                    firebaseLostNotificationsHandler.showLostNotifications(lostNotifications, job)
                    // Items are sent only after showLostNotifications has returned without
                    // throwing.
                    notificationsRepository.sendItems(lostNotifications)
                }
                AnalyticsLogger.logVerbose("LOST_NOTIFICATIONS_JOB", "Coroutine launched.")
            }
        } catch (e:  Exception) {
            AnalyticsLogger.logDebug("LOST_NOTIFICATIONS_JOB", "Exception while retrieving lost notifications. Message:  + ${ e.message }")
            // The job is scheduled to run again later.
            return Result.retry()
        }
        AnalyticsLogger.logVerbose("LOST_NOTIFICATIONS_JOB", "Job successful.")
        return Result.success()
    }
}
