/*
 * Routes a push message body by its leading text and, for one command, tears down the user's push
 * and session state. handleMessage always logs the body first, then matches two fixed prefixes
 * without regard to case: "firebase addusers" starts a session sync through FirebaseSync, and
 * "firebase baja" runs unsubscribeUser. Any other body is only logged. unsubscribeUser is public,
 * so it can also be called directly. It drops topic subscriptions, clears stored preferences,
 * login, license and version data, then sends a local broadcast so receivers in the same process
 * can react.
 */
package com.fenmelor.pic.services.firebaseMessagingService.handlers

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.reports.AppPreferences
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.FirebaseSync
import app.messages.PreferencesHelper
import javax.inject.Inject

class FirebaseCommandHandler @Inject constructor(private val context: Context) {

    fun handleMessage(messageBody: String) {

        // Log the entire notification
        AnalyticsLogger.instance.logError(
            "FirebaseLogTag",
            "Firebase push notification - Message body: $messageBody"
        )
        // These are prefix matches, so "FIREBASE ADDUSERS now" matches, but a body that has the
        // phrase only after other text does not. The two prefixes differ, so at most one branch
        // runs.
        if (isAddUsersCommand(messageBody)) {

            AnalyticsLogger.instance.logError("FirebaseLogTag", "Add users logic initialized")

            // Sync the session
            FirebaseSync.syncSession(context)

        } else if (isUnsubscribeCommand(messageBody)) {
            unsubscribeUser()
        }
    }

    private fun isAddUsersCommand(messageBody: String): Boolean {
        return messageBody.startsWith("firebase addusers", ignoreCase = true)
    }

    private fun isUnsubscribeCommand(messageBody: String): Boolean {
        return messageBody.startsWith("firebase baja", ignoreCase = true)
    }

    /**
     * The stored topic must be read before the reset to "" further down. Otherwise the device
     * would stay subscribed to its old topic.
     */
    fun unsubscribeUser() {
        AnalyticsLogger.instance.logError("FirebaseLogTag", "Unsubscribe user logic initialized")

        // Unsubscribe from "all" topic
        FirebaseSync.unsubscribeTopic("all")

        // Get current topic from MyApp, allowing it to be nullable
        val topic = MyApp.getInstance().prefsRepository.getCurrentTopic()

        // Unsubscribe from the topic if it is not null or empty
        if (!topic.isNullOrEmpty()) {
            // An empty or null stored topic skips this call, so the only unsubscribe is from
            // "all".
            FirebaseSync.unsubscribeTopic(topic)
        }

        // Clear preferences
        AppPreferences(MyApp.getInstance()).clear2()

        // Perform logout and clear licenses
        MyApp.logout(false)
        MyApp.getInstance().clearLicense(MyApp.getInstance().licenseManager)
        // Runs after the topic was read and unsubscribed above. Moving it earlier would make that
        // lookup return "".
        MyApp.getInstance().prefsRepository.setCurrentTopic("")
        MyApp.pendingSync = false

        // Save version information as empty
        PreferencesHelper.saveVersionInformacionBd(context, "")

        // Notify via broadcast
        LocalBroadcastManager.getInstance(MyApp.getInstance())
            .sendBroadcast(
                Intent("com.fenmelor.pic.MyFirebaseMessagingService_Baja_BROADCAST")
                    .putExtra("com.fenmelor.pic.MyFirebaseMessagingService_STATUS", true)
            )
    }

}
