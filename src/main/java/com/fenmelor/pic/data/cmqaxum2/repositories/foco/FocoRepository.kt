/*
 * Syncs focos between a local DAO and the remote service. countFocos sends each scheduled foco's
 * id and daily target and turns the reply into a status code. getSyncUpdater downloads a payload
 * through getFocos2Zip and converts it into a FocoSyncUpdater or an error message. The other
 * methods read, mark, insert, update or clear local rows, and saveFocos marks each given foco as
 * sent through markSent.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories.foco

import com.fenmelor.pic.model.adapter.http.HTTPErrorEntity
import com.fenmelor.pic.model.cmqaxum2.adapter.focos.GroupProductFocosClientAdapterSend
import com.fenmelor.pic.model.focos.Foco
import com.fenmelor.pic.model.focos.adapter.FocoSyncUpdater
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.ResponseBodyConverter
import com.google.gson.Gson
import app.data.focos.FocoRepository as FocoDAO
import app.focos.repository.FocoSyncRepository
import javax.inject.Inject
import com.google.gson.reflect.TypeToken

class FocoRepository @Inject constructor(
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val focoDAO: FocoDAO,
    private val zipUtils: ResponseBodyConverter,
) : FocoSyncRepository {
    override suspend fun countFocos(scheduleFocos: List<Foco>): Int {
        val idsSend = ArrayList<GroupProductFocosClientAdapterSend>()
        for (foco in scheduleFocos) {
            idsSend.add(
                GroupProductFocosClientAdapterSend(
                    foco.idFoco,
                    foco.targetDaily
                )
            )
        }

        // Returns 200 on success and the first error code from a 422 body when one exists. Every
        // other failure returns 400, including an empty error list, a missing body or a thrown
        // exception; for example, a 422 with errors [{code: 1001}] yields 1001.
        return try {
            val res = axPicServiceDPlus.sendScheduleFocos2(idsSend)
            if (res.isSuccessful) {
                200
            } else {
                val errors = res.errorBody()
                // A 422 response carries the error code in its body
                if (res.code() == 422 && errors != null) {
                    val error = Gson().fromJson(
                        errors.charStream(),
                        HTTPErrorEntity::class.java
                    )

                    if (error.errors.isNotEmpty()) {
                        error.errors[0].code
                    } else {
                        400
                    }
                } else {
                    400
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AnalyticsLogger.logDebug(TAG, Unit.toString())
            400
        }
    }

    override suspend fun loadFocos(): List<Foco> {
        return focoDAO.getAll()
    }

    override suspend fun getSyncUpdater(): Pair<String, FocoSyncUpdater?> {
        val res = axPicServiceDPlus.getFocos2Zip()

        return if (res.isSuccessful) {
            val body = res.body()
            if (body != null) {
                // The TypeToken subclass passes FocoSyncUpdater's generic type to the converter. A
                // successful reply with a null body returns the same empty message but with null
                // data.
                val data = zipUtils.convert(
                    body,
                    FocoSyncUpdaterType()
                )
                Pair("", data)
            } else {
                Pair("", null)
            }
        } else {
            val message = res.message()

            // A failed reply yields a null updater and a message such as "Not Found - Code: 404",
            // or just "Code: 404" when the HTTP message is null or empty.
            val m = if (!message.isNullOrEmpty()) {
                "$message - Code: ${res.code()}"
            } else {
                "Code: ${res.code()}"
            }

            Pair(m, null)
        }
    }

    suspend fun markSent(foco: Foco) {
        focoDAO.markAsSent(foco.idFoco)
    }

    override suspend fun saveFocos(focos: List<Foco>) {
        for (foco in focos) {
            markSent(foco)
        }
    }

    override fun getCachedFocos(): List<Foco> {
        return focoDAO.getPendingSend()
    }

    override suspend fun loadPendingFocos(): List<Foco> {
        return focoDAO.getPendingSend()
    }

    class FocoSyncUpdaterType: TypeToken<FocoSyncUpdater>()

    companion object {
        private const val TAG = "FocoRepository"
    }

    override suspend fun clearFocos() {
        focoDAO.clearAll()
    }

    override suspend fun insertFoco(foco: Foco) {
        focoDAO.insert(foco)
    }

    override suspend fun updateFoco(foco: Foco) {
        focoDAO.update(foco)
    }
}
