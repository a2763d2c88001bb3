/*
 * Logs a verbose analytics entry for a planning-update message, then passes the message to the
 * notification use case as an idle job state that also carries the IO dispatcher and the caller's
 * job.
 */
package com.fenmelor.pic.services.firebaseMessagingService.handlers.planning

import com.fenmelor.pic.domain.FirebaseNotificationUseCase
import com.fenmelor.pic.domain.ModelJobState
import com.fenmelor.pic.util.AnalyticsLogger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.notifications.RemoteMessageModel

class FirebasePlanningNotifier @Inject constructor(
    private val firebaseNotificationUseCase: FirebaseNotificationUseCase
) {
    companion object {}

    /**
     * The caller supplies the Job that goes into the state with the message; this method neither
     * creates nor cancels it.
     */
    fun publish(model: RemoteMessageModel, job: Job) {
        AnalyticsLogger.logVerbose("FirebasePlanningUpdated", "Message Notification from PLANNING UPDATE")
        firebaseNotificationUseCase.execute(ModelJobState.ModelJobIdle(model, Dispatchers.IO, job))
    }
}
