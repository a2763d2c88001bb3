/*
 * Receives Firebase Cloud Messaging pushes, maps each one with the injected mapper and hands the
 * result to FirebaseNotificationDecider together with the service-wide SupervisorJob, which
 * onDestroy cancels. When Firebase issues a new token, the service may register it with the
 * backend on a background coroutine and store it locally, depending on the feature flags, a stored
 * setting and the saved preferences.
 */
package com.fenmelor.pic.services.firebaseMessagingService

import android.app.Service
import com.fenmelor.pic.data.repositories.CredencialesRepository
import com.fenmelor.pic.data.repositories.SettingRepositoryImpl
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.AnalyticsLogger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import config.FeatureFlags
import dagger.android.AndroidInjection
import app.dao.SettingDao
import app.messages.PreferencesHelper
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.notification.mapping.RemoteMessageMapper
import app.reports.AppPreferences

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
    }

    @Inject
    lateinit var credencialesRepository : CredencialesRepository
    @Inject
    lateinit var sharedPreferencesHelper: AppPreferences
    @Inject
    lateinit var remoteMessageMapper: RemoteMessageMapper
    @Inject
    lateinit var firebaseNotificationTypeDecider: FirebaseNotificationDecider


    // Job handed to the notification handlers, cancelled in onDestroy
    private val serviceScope : CompletableJob = SupervisorJob()

    private val webPrefix = "(by web): "


    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit fields are set before any callback
        // reads them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        // Cancel the work started by the notification handlers
        serviceScope.cancel()
        super.onDestroy()
    }

    /**
     * Drops the foreground notification and stops the service when the system reports that its
     * time limit is reached.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        stopForeground(Service.STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AnalyticsLogger.logVerbose(
            "MyFirebaseMessagingService",
            "Firebase push notification - From: ${remoteMessage.from}"
        )

        try {
            // A null mapping ends handling here, so the decider never sees the message.
            val mappedMessage = remoteMessageMapper.mapRemoteMessage(remoteMessage = remoteMessage) ?: return
            firebaseNotificationTypeDecider.handle(
                remoteMessage = mappedMessage,
                job = serviceScope
            )
        }catch (ex:java.lang.Exception){
            AnalyticsLogger.logDebug("MyFirebaseMessagingService","Firebase Error: ${ex.message}")
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(currentToken: String) {

         if (MyApp.getInstance() != null) {
            val cacheController = MyApp.getInstance().prefsRepository
              val setting = SettingRepositoryImpl(SettingDao(), cacheController).findSetting("SetupTel")

              // With the conditional flag on, registration waits until the "SetupTel" setting
              // holds a value other than null or "-".
              if (FeatureFlags.isTokenUpdateConditional() && (setting?.value == null || setting.value == "-")) {
                  return
              }

            val wasFirebaseTokenSentToNotiservice = sharedPreferencesHelper.isFirebaseTokenSentToNotiservice()
            // "0" is returned when no token has been saved yet.
            val savedToken = PreferencesHelper.getUsuarioToken(MyApp.getInstance(), "0")

            if (credencialesRepository.getServerUrl().isNotEmpty()) {

                // This scope has its own SupervisorJob and is not tied to serviceScope, so
                // onDestroy does not cancel the request.
                CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {

                    withContext(Dispatchers.IO) {
                        // Example: with the sent flag true and a saved token of "0", notiservice
                        // is skipped; a different saved token forces a new call.
                        if (wasFirebaseTokenSentToNotiservice && (savedToken == currentToken || savedToken == "0")) {
                            //No debe hacer notiservice cuando ya se envio, se ejecuta 1 sola vez el back
                        } else {
                            var notiserviceRespuesta = credencialesRepository.notiservice(currentToken)

                            // If neither flag is on, the new token is never saved, even after a
                            // successful call.
                            if (FeatureFlags.isTokenUpdateAlways() || (FeatureFlags.isTokenUpdateConditional() && notiserviceRespuesta)) {
                                PreferencesHelper.setUsuarioToken(MyApp.getInstance(), currentToken)
                            }
                        }
                    }
                }
            }
        }
    }

}
