/*
 * Sends an analytics event named by eventName and tagged with a menu option through
 * AnalyticsLogger, using the app's Firebase Analytics instance. Any exception thrown while logging
 * is caught and written to the debug log instead of propagating.
 */
package app.analytics

import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.AnalyticsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class FirebaseAnalyticsEventSender @Inject constructor() {

    fun sendEvent(eventName: String, relatedOptionOfMenu: String) {
        try {
            AnalyticsLogger.logEventWithDefaults(
                FirebaseAnalytics.getInstance(MyApp.getInstance()),
                eventName,
                relatedOptionOfMenu,
                null
            )
        } catch (e: Exception) {
            // A null message is replaced, so the debug log always gets text.
            val errorMsg = e.message ?: "Empty error message"
            AnalyticsLogger.logDebug(FIREBASE_ANALYTICS_ERROR_TAG, errorMsg)
        }
    }

    companion object {
        const val FIREBASE_ANALYTICS_ERROR_TAG = "FIREBASE_ANALYTICS_ERROR_TAG"
    }
}
