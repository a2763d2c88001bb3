/*
 * Manages coverage schedule records. It downloads them from the remote service, reads and updates
 * them through GroupProductCoberturaDao, exposes DAO aggregates as counts, and uploads pending
 * schedules. The upload path reads rows with getPendingSchedules or getPendingSchedulesSuspend,
 * posts them with sendSchedule, then clears each row's pending mark by idIP with flagSent.
 * sendSchedule reports its outcome as an integer code instead of throwing, and callers use that
 * code to decide whether to call flagSent.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories

import com.fenmelor.pic.domain.VentaCobertura
import com.fenmelor.pic.model.adapter.http.HTTPErrorEntity
import com.fenmelor.pic.model.cmqaxum2.adapter.GroupProductCoberturaClientAdapterSend
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.ResponseBodyConverter
import com.google.gson.Gson
import app.garnetor.data.GroupProductCoberturaDao
import javax.inject.Inject
import javax.inject.Singleton
import com.google.gson.reflect.TypeToken

@Singleton
class GroupProductCoberturaRepository  @Inject constructor(
    val groupProductCoberturaDAO: GroupProductCoberturaDao,
    val axPicServiceDPlus: AxPicServiceDPlus,
    val zipUtils: ResponseBodyConverter) {

    suspend fun getAllNoManual(): MutableList<GroupProductCobertura> {
        return groupProductCoberturaDAO.getAllNoManual()
    }
    suspend fun getAllCoberturas()  = groupProductCoberturaDAO.getAll()

    /**
     * This calls the same query as getPendingSchedulesSuspend without suspending, so it runs on
     * the caller's thread.
     */
    fun getPendingSchedules(): MutableList<GroupProductCobertura> {
        return groupProductCoberturaDAO.getQueries().getListSchedulePendingSend()
    }

    suspend fun getPendingSchedulesSuspend(): MutableList<GroupProductCobertura> {
        return groupProductCoberturaDAO.getQueries().getListSchedulePendingSend()
    }

    /**
     * Each count method below forwards to one DAO aggregate, here sumTargetMonthly. The DAO query,
     * not the method name, decides what is counted.
     */
    suspend fun getPendingCount(): Int {
        return groupProductCoberturaDAO.sumTargetMonthly()
    }

    suspend fun getSyncedCount(): Int {
        return groupProductCoberturaDAO.countAchievedMonthly()
    }
    suspend fun getTotalCount(): Int {
        return groupProductCoberturaDAO.countWithTargetMonthly()
    }
    suspend fun getFlaggedCount(): Int {
        return groupProductCoberturaDAO.sumRealMonthly()
    }
    suspend fun getErrorCount(): Int {
        return groupProductCoberturaDAO.sumTargetDaily()
    }
    suspend fun updateCobertura(cobertura: GroupProductCobertura) {
        groupProductCoberturaDAO.saveItem(cobertura)
    }

    suspend fun deleteAll() {
        groupProductCoberturaDAO.clearTable()
    }

    /**
     * The result has the same shape as in the other repositories: ("", list), ("", null) on a null
     * body, or an error text built from the HTTP message and code.
     */
    suspend fun getFromAPIZip(): Pair<kotlin.String, kotlin.collections.List<GroupProductCobertura>?> {
        val items: List<GroupProductCobertura>?
        val response = axPicServiceDPlus.getGroupProductsCobertura2Zip()
        return if (response.isSuccessful) {
            if (response.body()!=null) {
                items = zipUtils.convert(response.body()!!, object : TypeToken<List<GroupProductCobertura>>(){})
                Pair("", items)
            } else {
                Pair("", null)
            }
        } else {
            if (response.message().isNullOrEmpty()){
                Pair("Code: "+response.code(), null)
            } else {
                Pair(response.message() + " - Code: "+response.code(), null)
            }
        }
    }

    suspend fun getGarneTorRange(fromDate: Long, toDate: Long) : List<VentaCobertura>? = groupProductCoberturaDAO.getSalesByClient(fromDate, toDate)

    /**
     * Each item costs one DAO call, and an empty list does nothing.
     */
    suspend fun flagSent(list: List<GroupProductCobertura>) {
        list.forEach { item ->
            if (item!=null) {
                deleteByIdIp(item)
            }
        }
    }

    suspend fun deleteByIdIp(item: GroupProductCobertura){
        groupProductCoberturaDAO.clearPendingToSend(item.idIP)
    }

    /**
     * Builds one send entry per schedule and posts the whole batch in one call. It returns 200 on
     * success. A 422 response with an error body holding at least one error returns that first
     * error's code. Every other case returns 400, including exceptions from the call or the
     * parsing.
     */
    suspend fun sendSchedule(list: List<GroupProductCobertura>): Int {
        val listSend = ArrayList<GroupProductCoberturaClientAdapterSend>()

        list.forEach { item ->
            if (item!=null) {
                // Ids are converted to Long and joined with commas, so ids 3 and 15 give "3,15".
                // If a conversion throws, the entry is still sent with "" as its ids.
                val groupProductsId = try {
                    item.groupProductsId.map { it.toLong() }.joinToString(",") { productId ->
                        productId.toString()
                    }
                } catch (ex: Exception){
                    ex.printStackTrace()
                    AnalyticsLogger.logDebug(
                        tag = "CoberturaRepository",
                        message = Unit.toString()
                    )
                    ""
                }
                listSend.add(
                    GroupProductCoberturaClientAdapterSend(
                    groupProductIds = groupProductsId,
                        amountClients = item.targetDaily?.toLong() ?: 0L
                )
                )
            }
        }

        try {
            val response = axPicServiceDPlus.sendSchedule2(listSend)

            return if (response.isSuccessful) {
                200
            } else {
                if (response.code() == 422 && response.errorBody() != null) {
                    val gson = Gson()
                    val errorResponse = gson.fromJson(response.errorBody()!!.charStream(), HTTPErrorEntity::class.java)
                    if (errorResponse.errors.isNotEmpty()){
                        errorResponse.errors[0].code
                    }
                    else {
                        400
                    }
                } else {
                    400
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
            AnalyticsLogger.logDebug(
                tag = "CoberturaRepository",
                message = Unit.toString()
            )
        }

        // This line is reached only after an exception, because every branch inside the try
        // returns.
        return 400
    }

    suspend fun removeCobertura(cobertura: GroupProductCobertura) {
        groupProductCoberturaDAO.upsert(cobertura)
    }

    companion object
}
