/*
 * Handles an incoming push message in one of two flows, chosen by the ModelJobState subtype, and
 * runs each flow in a new coroutine. Both flows first check the message id against the
 * repository's record of sent items, then record the id. That shared record is what drops
 * duplicates. The active flow shows the notification, recovers missed notifications starting from
 * this id and schedules a watchdog. The idle flow logs an analytics event and shows a
 * planning-update notification.
 */
package com.fenmelor.pic.domain

import android.content.Context
import app.notifications.RemoteMessageModel
import notifications.FirebaseNotificationBuilder
import app.analytics.FirebaseAnalyticsEventSender
import app.repository.ItemSyncRepository
import id.Resource
import com.fenmelor.pic.services.firebaseMessagingService.handlers.firebaseNotification.FirebaseLostNotificationsHandler
import com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningUpdatedNotification
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.JobUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Despite the Resource<Any> type argument, execute produces no value here; all results are side
 * effects on the repository, notifications, analytics and the job scheduler.
 */
class FirebaseNotificationUseCase @Inject constructor(
    private val notificationsRepository: ItemSyncRepository,
    private val firebaseNotificationBuilder: FirebaseNotificationBuilder,
    private val firebaseLostNotificationsHandler: FirebaseLostNotificationsHandler,
    private val firebaseAnalyticsEventSender: FirebaseAnalyticsEventSender,
    private val context: Context,
    private val firebasePlanningUpdatedNotification: FirebasePlanningUpdatedNotification,
) : UseCase<ModelJobState, Resource<Any>>() {

    companion object {}

    override fun execute(parameters: ModelJobState) {
        // Only ModelJobActive leads to lost-notification recovery and the watchdog; ModelJobIdle
        // takes the planning path instead.
        when (parameters) {
            is ModelJobState.ModelJobActive -> with(parameters) {
                onNotificationReceived(model, dispatcher, job)
            }

            is ModelJobState.ModelJobIdle -> with(parameters) {
                onPlanningNotificationReceived(model, dispatcher, job)
            }
        }
    }

    // Fetches the notifications missed since the given id, shows them and reports them back.
    private suspend fun getLostNotifications(id: Int?, job: Job) {
        // Without an id there is no starting point for the lookup, so nothing is fetched or
        // reported.
        if (id == null) return
        AnalyticsLogger.logError(
            tag = "FirebaseNotificationUseCase",
            message = String.format("Start request for lost pushes from ID: %1s", id)
        )
        val lostNotifications = notificationsRepository.getItemsByOrder(id)

        // Only a null result ends here; an empty list still goes to the handler and to sendItems.
        if (lostNotifications == null) {
            AnalyticsLogger.logVerbose(
                tag = "FirebaseNotificationUseCase",
                message = "There is no lost pushes"
            )
            return
        } else {
            with(firebaseLostNotificationsHandler) {
                showLostNotifications(lostNotifications, job)
            }
            // Missed items are reported back only after the handler has shown them.
            notificationsRepository.sendItems(lostNotifications)
        }
    }

    private fun onNotificationReceived(
        model: RemoteMessageModel,
        dispatcher: CoroutineDispatcher,
        job: Job
    ) {
        // The passed job becomes the parent of the launched coroutine, so cancelling it cancels
        // this work; execute returns without waiting.
        CoroutineScope(dispatcher + job).launch {
            // A message whose id is already recorded is logged and dropped before anything is
            // shown or saved.
            if (notificationsRepository.isItemSent(model.id)) {
                AnalyticsLogger.logError(
                    tag = "FirebaseNotificationUseCase",
                    message = String.format(
                        "The notification received has an existing id registered: %1s",
                        model.id.toString()
                    )
                )
                return@launch
            }
            showNotification(model)
            // The id is recorded before the lost lookup, which takes that same id as its starting
            // point.
            saveNotification(model)
            getLostNotifications(model.id, job)
            // Runs only after recovery of missed notifications has finished, and only in this
            // flow.
            scheduleWatchdog()
        }
    }

    private fun onPlanningNotificationReceived(
        model: RemoteMessageModel,
        dispatcher: CoroutineDispatcher,
        job: Job
    ) {
        CoroutineScope(dispatcher + job).launch {
            if (notificationsRepository.isItemSent(model.id)) {
                AnalyticsLogger.logError(
                    tag = "FirebaseNotificationUseCase",
                    message = String.format(
                        "The notification received has an existing id registered: %1s",
                        model.id.toString()
                    )
                )
                return@launch
            }

            // Unlike the active flow, the id is recorded before anything is shown, so a failure in
            // show leaves the id marked and a repeat would be dropped.
            saveNotification(model)
            trackAxAccountEvent()
            firebasePlanningUpdatedNotification.show(model)
        }
    }

    private fun scheduleWatchdog() {
        AnalyticsLogger.logError(
            tag = "FirebaseNotificationUseCase",
            message = "Schedule watchdog for notifications"
        )
        JobUtils.scheduleWatchdog(context)
    }

    private suspend fun saveNotification(model: RemoteMessageModel) {
        // A null id is only logged as a warning; nothing is recorded, so a later copy of the
        // message passes the duplicate check.
        model.id?.let {
            notificationsRepository.markSent(it)
        } ?: AnalyticsLogger.logWarning(
            tag = "FirebaseNotificationUseCase",
            message = "There is no ID to save."
        )
    }

    /**
     * Both flows send this same event, once per message that passes the duplicate check.
     */
    private fun trackAxAccountEvent() {
        firebaseAnalyticsEventSender.sendEvent(
            eventName = "PUSH_NOTIFICATION_AX_ACCOUNT",
            relatedOptionOfMenu = "Comunicacion_Ax_Account"
        )
    }

    private fun showNotification(model: RemoteMessageModel) {
        trackAxAccountEvent()
        firebaseNotificationBuilder.show(model)
    }

}
