/*
 * Downloads a zipped monthly summary from the service, converts it into a BeesMonthlyResponse and
 * stores it in two parts. The aggregate counts and totals are serialized to JSON and passed to
 * SessionState.setDeviceName. Each listed client is saved through BeesClientSource, tagged with a
 * type code and filled in with a name and address from ClientRepository. Only sync starts this
 * path, and saveBeesMonthlyInfo calls beesClientRepository.sync() before writing anything.
 * getMonthlyData reads back through getBeesMonthly.
 */
package com.fenmelor.pic.data.bees

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.adapter.bees.BeesMonthlyResponse
import com.fenmelor.pic.model.bees.BeesClient
import com.fenmelor.pic.model.bees.BeesClientType
import com.fenmelor.pic.model.bees.BeesMonthlyData
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.ResponseBodyConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.repository.ClientRepository
import app.repository.SessionState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BeesMonthlyRepository @Inject constructor(
    val axPicServiceDPlus: AxPicServiceDPlus,
    val beesClientRepository: BeesClientSource,
    val clientRepository : ClientRepository,
    val otherDataRepository: SessionState,
    val zipUtils: ResponseBodyConverter
) : BeesMonthlyDataSource  {

    /**
     * The map caches lookups by client code for one save run, null results included. A code that
     * appears in two lists, such as digitized and nonOrders, is fetched once. A client that is not
     * found gets an empty name and address but is still saved.
     */
    private suspend fun insertClient(type: Int, client: BeesClient, map: HashMap<String, Cliente?>) {
        client.type = type
        var cliente: Cliente? = null
        if (map.containsKey(client.codeClient)) {
            cliente = map[client.codeClient]
        } else {
            cliente = clientRepository.findClientById(client.codeClient)
            map[client.codeClient] = cliente
        }
        client.nameClient = (cliente?.nombre ?: "")
        client.addressClient = (cliente?.direccion ?: "")
        beesClientRepository.saveBeesClient(client)
    }

    private suspend fun saveBeesMonthlyInfo(beesMonthlyData : BeesMonthlyResponse) {
        try {
            beesClientRepository.sync()
            val beesMonthlyInfo : BeesMonthlyData = BeesMonthlyData(
                beesMonthlyData.digitized,
                beesMonthlyData.hybrid,
                beesMonthlyData.notDigitized,
                beesMonthlyData.total,
                beesMonthlyData.invoicingTotalBees,
                beesMonthlyData.invoicingTotalOthers
            )
            val json = Gson().toJson(beesMonthlyInfo)
            otherDataRepository.setDeviceName(json)

            // One map is shared by all four lists, so the cache covers the whole response.
            val map = HashMap<String, Cliente?>()
            beesMonthlyData.clientsDigitized?.forEach { insertClient(BeesClientType.DIGITAL.value, it, map) }
            beesMonthlyData.clientsHybrid?.forEach { insertClient(BeesClientType.HYBRID.value, it, map) }
            beesMonthlyData.clientsNotDigitized?.forEach { insertClient(BeesClientType.NODIGITAL.value, it, map) }
            // Clients without orders are saved with the same NODIGITAL type as not-digitized ones.
            // Null lists are skipped.
            beesMonthlyData.clientsNonOrders?.forEach { insertClient(BeesClientType.NODIGITAL.value, it, map) }
        } catch (e: Exception) {
            AnalyticsLogger.logDebug("BeesMonthlyRepository", e.message.toString())
            // The rethrown Exception carries only the message, so the original type and stack
            // trace are lost to callers.
            throw Exception(e.message)
        }
    }

    override suspend fun sync() {
        val response = axPicServiceDPlus.beesMonthlyZip()
        // An unsuccessful response returns silently and leaves stored data untouched. A null body
        // or a null conversion result does the same.
        if (!response.isSuccessful) return
        response.body()?.let {
            val beesMonthlyResponse = zipUtils.convert(it, object: TypeToken<BeesMonthlyResponse>(){})
            beesMonthlyResponse?.let {
                saveBeesMonthlyInfo(beesMonthlyResponse)
            }
        }
    }

    override suspend fun getMonthlyData() : BeesMonthlyData? {
        return otherDataRepository.getBeesMonthly()
    }

    /** Drops the stored summary and the bees clients, as a new sync does before writing. */
    override suspend fun clearMonthlyData() {
        beesClientRepository.sync()
        otherDataRepository.setDeviceName("")
    }

    companion object
}
