/*
 * Contract for remote message items, not Syncable: pending ids and items, sent checks by a
 * nullable id, and marking or sending items.
 */
package app.repository

import app.notifications.RemoteMessageModel

interface ItemSyncRepository {
    suspend fun getItemsByOrder(orderId: Int): List<RemoteMessageModel>?
    suspend fun getPendingIds(): List<Int>
    suspend fun getPendingItems(): List<RemoteMessageModel>?
    suspend fun isItemSent(itemId: Int?): Boolean
    suspend fun markSent(id: Int)
    suspend fun sendItems(items: List<RemoteMessageModel>)
}
