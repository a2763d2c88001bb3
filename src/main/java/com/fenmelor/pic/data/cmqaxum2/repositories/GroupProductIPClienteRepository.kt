/*
 * Loads group product client coverage records for a given year and month from a zipped remote
 * response and exposes local queries from the base repository. fetch calls the service, logs the
 * round-trip time, unzips and deserializes the body with the list token, and reports failures
 * through the first element of the returned pair. The query and save methods only forward to the
 * base class's suffixed functions, such as save to save4.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductIPCliente
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.ResponseBodyConverter
import javax.inject.Inject
import javax.inject.Singleton
import com.google.gson.reflect.TypeToken

/**
 * One instance is shared across the app, and it holds no state besides its injected collaborators.
 */
@Singleton
class GroupProductIPClienteRepository @Inject constructor(
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val zipUtils: ResponseBodyConverter
)
    :
    app.garnetor.data.GroupProductIPClienteRepository() {

    companion object {
        /**
         * Log tag used for the response time message written in fetch.
         */
        private const val TAG = "CoverageGroupProductCliente"
    }

    suspend fun findByCoberturaAndSubgroup(
        cobertura: Long,
        subgroup: Long
    ): List<GroupProductIPCliente> = findByCoberturaAndSubgroup2(cobertura, subgroup)

    suspend fun getNoCubiertoMesAndScheduled(): List<GroupProductIPCliente> = getNoCubiertoMesAndScheduled2()

    suspend fun save(GroupProductCliente: GroupProductIPCliente): Long = save4(GroupProductCliente)

    suspend fun findByCoberturaAndCubiertoMes(
        cobertura: Long,
        mesCubrir: Boolean
    ): List<GroupProductIPCliente> = findByCoberturaAndCubiertoMes2(cobertura, mesCubrir)

    suspend fun getByIdClientAndCobertura(
        idClient: Long,
        idCobertura: Long
    ): List<GroupProductIPCliente> = getByIdClientAndCobertura2(idClient, idCobertura)

    /**
     * The first value of the pair is an empty string on success and error text on failure. The
     * list is null on failure or when the body is missing, so callers must check both values.
     */
    override suspend fun fetch(year: Int, month: Int): Pair<String, List<GroupProductIPCliente>?> {
        val response = axPicServiceDPlus.getGroupProductsIPClientesZip(year, month)
        return if (response.isSuccessful) {
            // Round-trip time comes from the raw response timestamps. For example, sent at 1000
            // and received at 1350 gives 350 ms.
            val diff = (response.raw().receivedResponseAtMillis - response.raw().sentRequestAtMillis)
            AnalyticsLogger.logVerbose(TAG, "response time : $diff ms")
            response.body()?.let {
                val type = GroupProductIPClienteListToken()
                val products = zipUtils.convert<List<GroupProductIPCliente>>(it, type)
                "" to products
            } ?: ("" to null)
        } else {
            // For a 404 with the message Not Found this yields Not Found - Code: 404, and with a
            // blank message it is just Code: 404.
            val message = if (!response.message().isNullOrEmpty()) "${response.message()} - Code: ${response.code()}"
                else "Code: ${response.code()}"
            message to null
        }

    }

    suspend fun getTargetCoberturaGeneralByCoberturaId(coberturaId: Long): List<GroupProductIPCliente> =
        getTargetCoberturaGeneralByCoberturaId2(coberturaId)


    // Captures the list element type for deserializing the zipped response
    class GroupProductIPClienteListToken: TypeToken<List<GroupProductIPCliente>>()
}
