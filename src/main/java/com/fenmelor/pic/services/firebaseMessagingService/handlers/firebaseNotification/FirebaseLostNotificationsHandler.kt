/*
 * Replays push messages that were missed. For a non-empty list it runs four steps in fixed order.
 * It sends telemetry with the total count. It shows generic notification commands whose ids are
 * not already pending. It shows only the first planning-updated message. It calls the PED360
 * handler at most once. Each suspend step finishes before the next begins, and the caller's Job is
 * passed on to the PED360 handler.
 */
package com.fenmelor.pic.services.firebaseMessagingService.handlers.firebaseNotification

import com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebasePed360CommandHandler
import com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningUpdatedNotification
import com.fenmelor.pic.util.AnalyticsLogger
import javax.inject.Inject
import kotlinx.coroutines.Job
import app.analytics.FirebaseAnalyticsEventSender
import app.notifications.RemoteMessageModel
import notifications.FirebaseNotificationBuilder
import app.repository.ItemSyncRepository

class FirebaseLostNotificationsHandler @Inject constructor(
     private val firebaseNotificationBuilder: FirebaseNotificationBuilder,
    private val firebaseAnalyticsEventSender: FirebaseAnalyticsEventSender,
    private val firebasePed360CommandHandler: FirebasePed360CommandHandler,
    private val firebasePlanningUpdatedNotification: FirebasePlanningUpdatedNotification,
     private val notificationsRepository: ItemSyncRepository,
) {

    suspend fun showLostNotifications(
        remoteMessageModels: List<RemoteMessageModel>, job: Job
    ) {

        // An empty list returns before telemetry, so no event is sent for zero messages.
        if (remoteMessageModels.isEmpty()) return

        // Log telemetry
        logLostNotificationsCount(remoteMessageModels.size)

        // Show the notifications that are not pending yet
        showVisibleNotifications(
            remoteMessageModels = remoteMessageModels
        )

        // Process the first PW planning notification
        handlePlanningUpdated(remoteMessageModels)

        // Process PED360 commands
        handlePed360Command(remoteMessageModels, job)
    }

    private fun handlePed360Command(remoteMessageModels: List<RemoteMessageModel>, job: Job) {
        // Only whether one exists matters: three PED360 messages still lead to a single
        // manageNotification call.
        val commandId = remoteMessageModels
            .firstOrNull { it.type == "firebase_ped360_command" }

        if (commandId != null) firebasePed360CommandHandler.manageNotification(job)
    }

    private fun logLostNotificationsCount(commandCount: Int) {
        // The count covers every message of every type, not just the ones shown. For example, 5
        // messages give "Comunicacion_Ax_Account: 5".
        firebaseAnalyticsEventSender.sendEvent(
            "PUSH_NOTIFICATIONS_PERDIDAS_AX_ACCOUNT",
            "Comunicacion_Ax_Account: " + commandCount
        )

        AnalyticsLogger.instance.logError(
            "FirebaseLostNotificationsHandler",
            String.format(
                "Amount of Lost notifications to show: %1s",
                commandCount.toString()
            )
        )
    }

    /**
     * Pending ids are fetched once per call, and every message is checked against that same list.
     */
    private suspend fun showVisibleNotifications(remoteMessageModels: List<RemoteMessageModel>) {

        // Get the IDs of the pending notifications
        val notificationIDs = notificationsRepository.getPendingIds()

        // Filter to include only the visible notifications
        val visibleNotifications = remoteMessageModels.filter { remoteMessage ->
            // Only mark generic commands as visible 
            shouldShowNotification(remoteMessage.type, remoteMessage.id, notificationIDs)
        }

        // Notify about each visible notification.
        visibleNotifications.forEach { firebaseNotificationBuilder.show(it) }
    }


    /**
     * Messages of this type after the first are ignored, so only one planning notification is
     * shown per batch.
     */
    private suspend fun handlePlanningUpdated( remoteMessageModels: List<RemoteMessageModel>) {
        val firstPlanningMessage = remoteMessageModels
            .firstOrNull { message ->
                message.type == "firebase_pw_planning_updated_notification_command"
            }

        if (firstPlanningMessage != null) {
            firebasePlanningUpdatedNotification.show(firstPlanningMessage)
        }
    }

    /**
     * Type "firebase_notification_command" with id 7 and pending [3, 7] gives false. Id 8 gives
     * true. A null id always gives false because idMissing stays false.
     */
    private fun shouldShowNotification(
        type: String?,
        id: Int?,
        pendingIds: List<Int>
    ): Boolean {
        val commandFlag = type == "firebase_notification_command"

        var idMissing = false

        id?.let { idMissing = !pendingIds.contains(id) }

        return commandFlag && idMissing
    }
}
