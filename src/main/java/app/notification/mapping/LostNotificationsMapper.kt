/*
 * Turns a lost-notifications response into a list of RemoteMessageModel. mapNotifications passes
 * each result through mapExtraNotification, which reads the title, message and type from the
 * result's extraData map. It then keeps only the items that isValidNotification accepts. A result
 * whose extraData is null or empty becomes RemoteMessageModel.empty() and is logged as an error.
 * Every discarded item is logged as a warning.
 */
package app.notification.mapping

import app.notifications.LostNotificationsModel
import app.notifications.LostNotificationsResponse
import app.notifications.RemoteMessageModel
import com.fenmelor.pic.util.AnalyticsLogger
import javax.inject.Inject

/**
 * Clase responsable de mapear las notificaciones perdidas
 */
class LostNotificationsMapper @Inject constructor() {

    fun mapNotifications(response: LostNotificationsResponse?): List<RemoteMessageModel> {
        val notifications = response?.results?.map { lostNotification ->
            mapExtraNotification(lostNotification)
        }
        // notifications is null only when the response or its results list is null. An empty
        // results list skips this log and returns an empty list from the filter.
        return if (notifications != null) {
            notifications.filter { isValidNotification(it) }.toList()
        } else {
            AnalyticsLogger.instance.logError(CLASS_TAG, "There is no notifications to map or there are not valid.")
            emptyList<RemoteMessageModel>()
        }
    }

    fun mapExtraNotification(lostNotification: LostNotificationsModel): RemoteMessageModel {
        val content = lostNotification.extraData

        if (content.isNullOrEmpty()) {
            AnalyticsLogger.instance.logError(CLASS_TAG, "The lost notification content in ExtraData is null or empty")
            return defaultNotification()
        }

        return createNotification(
            id = lostNotification.pk,
            content = content
        )
    }

    /**
     * A missing pk becomes EMPTY_ID (0), and any key absent from content leaves the matching field
     * null.
     */
    fun createNotification(id: Int?, content: Map<String, String>): RemoteMessageModel {
        return RemoteMessageModel(
            id = id ?: EMPTY_ID,
            title = content[LOST_TITLE_EXTRA_KEY],
            message = content[LOST_MESSAGE_EXTRA_KEY],
            type = content[LOST_TYPE_PARAMETER_KEY],
            notification = null
        )
    }

    fun isValidNotification(notification: RemoteMessageModel): Boolean {
        return if (notification.hasAnyField()) {
            true
        } else {
            // The four fields fill the placeholders in order, and a null field prints as "null".
            val invalidNotificationMsg = IS_NOT_VALID_NOTIFICATION.format(
                notification.id,
                notification.title,
                notification.message,
                notification.type
            )

            AnalyticsLogger.instance.logWarning(CLASS_TAG, invalidNotificationMsg)
            false
        }
    }

    fun defaultNotification(): RemoteMessageModel {
        return RemoteMessageModel.empty()
    }

    companion object {
        /** Etiqueta personalizada para el registro */
        private const val CLASS_TAG = "LostNotificationsMapper"

        /** Clave para el parametro Título */
        private const val LOST_TITLE_EXTRA_KEY = "notificationTitle"

        /** Clave para el parametro Mensaje */
        private const val LOST_MESSAGE_EXTRA_KEY = "notificationMessage"

        /** Clave para el parametro Tipo de notificación */
        private const val LOST_TYPE_PARAMETER_KEY = "type"

        /** Valor por defecto para el ID de la notificación */
        private const val EMPTY_ID = 0

        /** Mensaje que indica que una notificación no es válida */
        private const val IS_NOT_VALID_NOTIFICATION = "The notification with ID: %1s has invalid content. Title: %2s, Message: %3s, Type: %4s"
    }
}
