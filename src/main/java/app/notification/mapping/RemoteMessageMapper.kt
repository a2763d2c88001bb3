/*
 * Converts a Firebase RemoteMessage into a RemoteMessageModel. mapRemoteMessage first checks
 * hasContent. If that passes, buildNotification reads the id, title, message and type from the
 * data map, and mapNotificationContent copies the notification's title and body. A message with an
 * empty data map and no notification payload is logged at debug level and yields null.
 */
package app.notification.mapping

import app.notifications.RemoteMessageModel
import app.notifications.RemoteMessageNotificationModel
import com.fenmelor.pic.util.AnalyticsLogger
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

/**
 * Clase responsable de mapear objetos RemoteMessage a objetos RemoteMessageModel
 */
class RemoteMessageMapper @Inject constructor() {

    fun mapRemoteMessage(remoteMessage: RemoteMessage): RemoteMessageModel? {
        // A message with only a notification payload still passes this check and gives a model
        // whose data fields are all null.
        return if (hasContent(remoteMessage)) {
            val content = remoteMessage.data
            val notification = remoteMessage.notification
            buildNotification(content, notification)
        } else {
            AnalyticsLogger.instance.logDebug(CLASS_TAG, "La notificación recibida no tiene 'Data'")
            null
        }
    }

    fun hasContent(message: RemoteMessage): Boolean = message.data.isNotEmpty() || message.notification != null

    fun buildNotification(content: Map<String, String>, notification: RemoteMessage.Notification?): RemoteMessageModel {
        // An absent "pk" gives a null id. A "pk" that is not an integer makes toInt throw
        // NumberFormatException.
        return RemoteMessageModel(
            id = content[REMOTE_ID_EXTRA_KEY]?.toInt(),
            title = content[REMOTE_TITLE_EXTRA_KEY],
            message = content[REMOTE_MESSAGE_EXTRA_KEY],
            type = content[REMOTE_TYPE_PARAMETER_KEY],
            notification = mapNotificationContent(notification)
        )
    }

    fun mapNotificationContent(notification: RemoteMessage.Notification?): RemoteMessageNotificationModel? {
        // Returns null when the message has no notification payload.
        return notification?.let {
            RemoteMessageNotificationModel(
                title = it.title,
                body = it.body
            )
        }
    }

    companion object {
        /** Etiqueta personalizada para el registro */
        private const val CLASS_TAG = "RemoteMessageMapper"

        /** Clave para el parametro ID */
        private const val REMOTE_ID_EXTRA_KEY = "pk"

        /** Clave para el parametro Título */
        private const val REMOTE_TITLE_EXTRA_KEY = "notificationTitle"

        /** Clave para el parametro Mensaje */
        private const val REMOTE_MESSAGE_EXTRA_KEY = "notificationMessage"

        /** Clave para el parametro Tipo de notificación */
        private const val REMOTE_TYPE_PARAMETER_KEY = "type"
    }
}
