/*
 * Keeps per-group product volume records in a local DAO, reads targets, progress and counts from
 * it, and uploads pending volumes to the remote service. Pending items are read with
 * loadPendingSend or getPendingSend, uploaded with sendVolumen, and marked with flagSent, which
 * clears each item's pending flag by its id. Nothing here calls these steps in sequence, so
 * callers must run them in order.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories

import com.fenmelor.pic.model.adapter.http.HTTPErrorEntity
import com.fenmelor.pic.model.cmqaxum2.adapter.GroupProductVolumenAdapterSend
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.services.AxPicService
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.AnalyticsLogger
import com.google.gson.Gson
import app.garnetor.data.GroupProductVolumenDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupProductVolumenRepository @Inject constructor(
    private val groupProductVolumenDAO: GroupProductVolumenDao,
    private val axPicService: AxPicService,
    private val axPicServiceDPlus: AxPicServiceDPlus
) {

    suspend fun getMonthlyTarget(): Double = groupProductVolumenDAO.getMonthlyTarget()

    /**
     * This is the suspending form of the pending query. getPendingSend below runs the same query
     * without suspend.
     */
    suspend fun loadPendingSend() =
        groupProductVolumenDAO.getQueries().getListVolumenPendingSend()

    suspend fun markItemSent(item: GroupProductVolumenAdapterSend) {
        groupProductVolumenDAO.clearPending(item.idGroupProductVolumen)
    }

    /**
     * Items are cleared one DAO call at a time in list order, and an empty list does nothing. If a
     * call fails partway, the earlier items stay cleared.
     */
    suspend fun flagSent(items: List<GroupProductVolumenAdapterSend>) {
        items.forEach { item ->
            markItemSent(item)
        }
    }

    suspend fun getDailyVolumenTarget(): Double {
        return groupProductVolumenDAO.getDailyVolumenTarget()
    }

    suspend fun getAll(): List<GroupProductVolumen> = groupProductVolumenDAO.getAll()


    suspend fun save(item: GroupProductVolumen) {
        groupProductVolumenDAO.save(item)
    }

    /**
     * Returns the DAO's updateOrInsert flag as given.
     */
    suspend fun update(item: GroupProductVolumen): Boolean = groupProductVolumenDAO.updateOrInsert(item)

    suspend fun getMonthlyProgress(): Double =
        groupProductVolumenDAO.getMonthlyProgress()


    suspend fun findByGroupProductId(id: Long): GroupProductVolumen? =
        groupProductVolumenDAO.getQueries().findByGroupProductId(id)


    fun getPendingSend() = groupProductVolumenDAO.getQueries().getListVolumenPendingSend()

    suspend fun deleteAll() {
        groupProductVolumenDAO.deleteAll()
    }

    suspend fun getGroupsCount(): Int = groupProductVolumenDAO.getGroupsCount()

    suspend fun getCompletedGroupsCount(): Int =
        groupProductVolumenDAO.getCompletedGroupsCount()

    // Returns 200 on success, the first error code of a 422 response, or 400 otherwise
    suspend fun sendVolumen(mapVolumenList: List<GroupProductVolumenAdapterSend>): Int {
        // Any exception from the call or from parsing the error body is caught below, so the
        // method always returns a code.
        try {
            val response = axPicServiceDPlus.sendVolumen(mapVolumenList)

            if (response.isSuccessful) {
                return 200
            }
            // The error body is read only for a 422 response. Other failed codes fall through to
            // 400.
            val errorBody = response.errorBody()
            if (response.code() == 422 && errorBody != null) {
                // Parses the error body stream as an HTTPErrorEntity using a fresh Gson instance.
                val httpErrors = Gson().fromJson(errorBody.charStream(), HTTPErrorEntity::class.java)
                // A 422 response whose error list is empty also ends at 400.
                if (httpErrors.errors.isNotEmpty()) {
                    return httpErrors.errors[0].code
                }
            }
        } catch (t: Exception) {
            t.printStackTrace()
            AnalyticsLogger.logDebug("VolumenRepository", "${Unit}")
        }
        // This line is reached on exceptions, on failures other than 422, and on 422 responses
        // with no usable error code. For example, a 500 response returns 400.
        return 400
    }

}
