package com.fenmelor.pic.services.firebaseMessagingService

import com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebaseCommandHandler
import com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebaseNotificationHandler
import com.fenmelor.pic.services.firebaseMessagingService.handlers.FirebasePed360CommandHandler
import com.fenmelor.pic.services.firebaseMessagingService.handlers.planning.FirebasePlanningNotifier
import com.fenmelor.pic.util.AnalyticsLogger
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import app.notifications.RemoteMessageModel

class FirebaseNotificationDecider @Inject constructor(
    private val firebaseTitleMessagingHandler: FirebaseCommandHandler,
    private val firebasePed360CommandHandler: FirebasePed360CommandHandler,
    private val firebaseNotificationHandler: FirebaseNotificationHandler,
    private val firebasePlanningUpdatedHandler: FirebasePlanningNotifier
){

    companion object {
    }
    /**
     * All these checks are case-insensitive substring matches, so a type containing a longer
     * command name also matches a shorter one it contains.
     */
    private fun isFirebaseNotificationCommand(type: String): Boolean =
        type.contains("firebase_notification_command", ignoreCase = true)

    private fun isPed360Command(type: String): Boolean =
        type.contains("firebase_ped360_command", ignoreCase = true)

    private fun isPlanningUpdatedCommand(type: String): Boolean =
        type.contains("firebase_pw_planning_updated_notification_command", ignoreCase = true)

    private fun isFirebaseCommand(type: String): Boolean =
        type.contains("firebase command", ignoreCase = true)

    fun handle(
        remoteMessage: RemoteMessageModel,
        job: CompletableJob
    ) {
        // Any data field sends the message to command dispatch, even when it also carries a valid
        // notification; the notification path runs only for messages without fields.
        if(remoteMessage.hasAnyField()){
            this.dispatchCommand(
               remoteMessage = remoteMessage,
               serviceScope = job
            )
        }else if(remoteMessage.hasValidNotification()){
            firebaseNotificationHandler.handleNotification(
                model = remoteMessage,
                job = job
            )
        }
    }

    /**
     * Gestiona la decisión sobre el canal a usar para el envío del comando desde un servicio de Firebase Cloud Messaging (FCM).
     *
     * @param remoteMessage El mensaje recibido desde FCM ya mapeado, que contiene los datos del mensaje.
     * @param serviceScope El `Job` bajo el cual se ejecutarán las tareas relacionadas con el procesamiento del comando.
     *
     * @return Nada (Unit).
     *
     * Este método evalúa el contenido del mensaje para determinar
     * el tipo de comando o acción que se debe ejecutar. Dependiendo del comando recibido, se
     * invoca el manejador correspondiente que se encarga de procesar o mostrar la notificación.
     */
    fun dispatchCommand(
        remoteMessage: RemoteMessageModel, serviceScope: CompletableJob
    ) {
        // Branch order decides ties: the title check wins first, then the type checks in order, so
        // a type matching several names goes to the earliest one.
        when {
            // This branch checks the title, not the type, and looks for "firebase command" with a
            // space, unlike the underscore names below.
            isFirebaseCommand(remoteMessage.title.orEmpty()) -> this.firebaseTitleMessagingHandler.handleMessage(remoteMessage.message.orEmpty())
            isPed360Command(remoteMessage.type.orEmpty()) -> this.firebasePed360CommandHandler.manageNotification(serviceScope)
            isFirebaseNotificationCommand(remoteMessage.type.orEmpty()) -> this.firebaseNotificationHandler.handleNotification(remoteMessage, serviceScope)
            isPlanningUpdatedCommand(remoteMessage.type.orEmpty()) -> this.firebasePlanningUpdatedHandler.publish(remoteMessage, serviceScope)
            else -> {
                // Unmatched events are only logged at verbose level and nothing else happens.
                AnalyticsLogger.logVerbose("FIREBASE_NOTIFICATION_DECIDER_TAG", "Evento no mappeado")
            }
        }
    }
}
