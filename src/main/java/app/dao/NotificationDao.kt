/*
 * Stores notification ids as Notification rows and, through NotificationsQueries, checks one id,
 * lists all rows or reads the last id.
 */
package app.dao

import com.fenmelor.pic.data.NotificationsQueries
import com.fenmelor.pic.model.Notification

class NotificationDao {
    val queries: NotificationsQueries
        get() = NotificationsQueries()

    fun saveNotification(notificationId: Int) {
        val notification = Notification(notificationId)
        notification.save()
    }

    fun hasNotification(notificationId: Int): Boolean {
        // Loads every row, then scans them in memory for the id.
        return queries.execute<Notification>().find { it.notificationId == notificationId } != null
    }

    fun getAllNotifications(): List<Notification> {
        return queries.execute()
    }

    val lastNotificationId: Int?
        get() = queries.getLastNotificationId()
}
