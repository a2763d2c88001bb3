/*
 * Reads the notificationId of the most recently stored notification.
 */
package com.fenmelor.pic.data

import com.fenmelor.pic.model.Notification
import com.fenmelor.pic.util.ModelQuery

class NotificationsQueries: ModelQuery<Notification>() {
    fun getLastNotificationId(): Int? {
        // Only id and notificationId are selected, and sorting by id descending with a limit of 1
        // yields the highest-id row, or null when the table is empty.
        return getColumns("$ID_COLUMN,$NOTIFICATION_ID_COLUMN")
            .orderBy("$ID_COLUMN $DESCENDANT")
            .limit(LIMIT)
            .executeSingle<Notification>()?.notificationId
    }

    companion object {
        private const val ID_COLUMN = "id"
        private const val NOTIFICATION_ID_COLUMN = "notificationId"
        private const val LIMIT = 1
        private const val DESCENDANT = "DESC"
    }
}
