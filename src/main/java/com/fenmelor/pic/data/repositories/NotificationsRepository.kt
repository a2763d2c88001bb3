/*
 * Keeps a local record of notification IDs and fetches missed notifications from the
 * lost-notifications service. getPendingItems sends the last stored notification ID to that
 * service, and getItemsByOrder sends the given ID instead. Both map the response into
 * RemoteMessageModel objects through LostNotificationsMapper. sendItems stores each returned
 * item's ID through markSent, and isItemSent checks whether an ID is already stored. The class
 * holds no state of its own; all of it lives in notificationsDAO.
 */
package com.fenmelor.pic.data.repositories

import app.dao.NotificationDao
import app.notification.mapping.LostNotificationsMapper
import app.notifications.RemoteMessageModel
import app.repository.ItemSyncRepository
import com.activeandroid.ActiveAndroid
import com.fenmelor.pic.services.NotiserviceLostNotificationsService
import com.fenmelor.pic.util.AnalyticsLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationsRepository @Inject constructor(
        private val notificationsDAO: NotificationDao,
        private val notiserviceLostNotificationsService: NotiserviceLostNotificationsService,
        private val lostNotificationsMapper: LostNotificationsMapper) : ItemSyncRepository {

    override suspend fun getPendingIds(): List<Int> {
        // Returns the IDs of every stored notification, not only unsent ones.
        return notificationsDAO.getAllNotifications().map { it.notificationId }
    }

    override suspend fun getPendingItems(): List<RemoteMessageModel>? {
        val notificationId = notificationsDAO.lastNotificationId
        // Returns null when no notification is stored yet, and also when the service call fails.
        return notificationId?.let { getLostNotificationsFromNotiserviceWithAnId(it) }
    }

    override suspend fun isItemSent(toInt: Int?): Boolean {
        // True only for a non-null ID that is already stored; a null ID gives false.
        return toInt?.let { notificationsDAO.hasNotification(it) } == true
    }

    /**
     * orderId is passed to the service as a notification ID.
     */
    override suspend fun getItemsByOrder(orderId: Int) = getLostNotificationsFromNotiserviceWithAnId(orderId)

    override suspend fun sendItems(items: List<RemoteMessageModel>) {
        AnalyticsLogger.logError("NOTIFICATIONS_REPOSITORY", "Start saving lost notifications in DB")
        // Items without an ID are skipped. Each markSent opens its own transaction and catches its
        // own errors, so one failed save does not stop the rest.
        items.forEach {
            it.id?.let { id -> markSent(id) }
        }
    }

    override suspend fun markSent(id: Int) {
        try {
            ActiveAndroid.beginTransaction()
            notificationsDAO.saveNotification(id)
            ActiveAndroid.setTransactionSuccessful()
            AnalyticsLogger.logError("NOTIFICATIONS_REPOSITORY", String.format("Notification with ID: %1s, saved successfully", id.toString()))
        } catch (ex: Exception) {
            AnalyticsLogger.logDebug("NOTIFICATIONS_REPOSITORY", String.format("Error while saving notification in DB. Error: %1s", ex.message))
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    suspend fun getLostNotificationsFromNotiserviceWithAnId(id: Int): List<RemoteMessageModel>? {
        val response = notiserviceLostNotificationsService.getLostNotifications(id)
        if (response.isSuccessful) {
            // The logged size is "null" when either the body or its results are null.
            AnalyticsLogger.logError("NOTIFICATIONS_REPOSITORY", String.format("Lost notifications retrieved successfully. Size of notifications list: %1s", response.body()?.results?.size))
            return lostNotificationsMapper.mapNotifications(response.body())
        } else {
            AnalyticsLogger.logDebug("NOTIFICATIONS_REPOSITORY", String.format("Error while getting lost notifications. Message: %1s, Code: %2s", response.message(), response.code()))
        }
        // A failed response returns null instead of throwing.
        return null
    }

    companion object
}
