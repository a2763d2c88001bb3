/*
 * Logs a received notification's id, title and message, then passes the model to
 * FirebaseNotificationUseCase. The model is wrapped in ModelJobActive together with
 * Dispatchers.Default and the caller's Job. The class is a singleton, so every injection point
 * shares one handler.
 */
package com.fenmelor.pic.services.firebaseMessagingService.handlers

import com.fenmelor.pic.domain.FirebaseNotificationUseCase
import com.fenmelor.pic.domain.ModelJobState
import com.fenmelor.pic.util.AnalyticsLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.notifications.RemoteMessageModel

@Singleton
class FirebaseNotificationHandler @Inject constructor(
    private val firebaseNotificationUseCase: FirebaseNotificationUseCase,
) {

    fun handleNotification(model: RemoteMessageModel, job: Job) {

        // String.format prints a null id, title or message as the text "null" rather than failing.
        AnalyticsLogger.instance.logError(
            "FirebaseNotificationHandler",
            String.format(
                "Notification received with data: ID %1s, Title: %2s, Message: %3s",
                model.id, model.title, model.message
            )
        )

        firebaseNotificationUseCase.execute(ModelJobState.ModelJobActive(model, Dispatchers.Default, job))
    }

}
