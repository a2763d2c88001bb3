/*
 * Marks the tutorial as shown and clears the session, then shows the received message with its id
 * replaced by the injected daysAhead value.
 */
package com.fenmelor.pic.services.firebaseMessagingService.handlers.planning

import app.notifications.RemoteMessageModel
import notifications.FirebaseNotificationBuilder
import app.repository.SessionState
import javax.inject.Inject

class FirebasePlanningUpdatedNotification @Inject constructor(
    private val otherDataSource: SessionState,
    private val firebaseNotificationBuilder: FirebaseNotificationBuilder,
    private val daysAhead: Int
) {
    suspend fun show(model: RemoteMessageModel) {
        otherDataSource.setTutorialShown(true)
        otherDataSource.clearSession()
        // copy leaves the received model unchanged; only the copy passed to the builder carries
        // the new id.
        firebaseNotificationBuilder.show(model.copy(id = daysAhead))
    }
}
