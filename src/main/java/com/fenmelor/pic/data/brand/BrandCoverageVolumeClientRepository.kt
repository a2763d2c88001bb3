/*
 * Fetches brand coverage-volume clients as a zipped response and reads and writes them through a
 * local DAO. getFromAPIZip never stores anything. It returns a message paired with the parsed
 * list, so callers can insert the rows one by one through insert. sync only clears the local
 * table, which lets a fresh download be inserted over an empty store.
 */
package com.fenmelor.pic.data.brand

import com.fenmelor.pic.model.brand.BrandsCoverageVolumeClient
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.ResponseBodyConverter
import app.brand.storage.BrandCoverageVolumeClientDataSource as BrandCoverageVolumeClientDao
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrandCoverageVolumeClientRepository @Inject constructor(
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val brandCoverageVolumeClientDAO: BrandCoverageVolumeClientDao,
    private val zipUtils: ResponseBodyConverter
) : BrandCoverageVolumeClientDataSource {

    override suspend fun getFromAPIZip(): Pair<String, List<BrandsCoverageVolumeClient>?> {

        val response = axPicServiceDPlus.getBrandsCoverageVolumeClientsZip()
        // A failure has a null list and a message built from the HTTP status. For example, code
        // 404 with message "Not Found" gives "Not Found - Code: 404", and an empty message gives
        // just "Code: 404".
        if (!response.isSuccessful) return if (response.message().isNullOrEmpty()) Pair("Code: ${response.code()}", null) else Pair(
            "${response.message()} - Code: ${response.code()}",
            null
        )
        // Timing is logged only for successful responses. For example, sent at 1000 and received
        // at 1250 logs "response time : 250 ms".
        val sentRequestMillis = response.raw().sentRequestAtMillis
        val receivedResponseMillis = response.raw().receivedResponseAtMillis
        AnalyticsLogger
            .logVerbose("BrandsCoverageVolumeClient", "response time : ${(receivedResponseMillis - sentRequestMillis)} ms")

        // A missing body also has an empty message, but unlike a parsed result its list is null.
        if (response.body() == null) return Pair("", null)
        // Unpacks the zipped body and parses it into the client list
        response.body()!!.run {
            val result = zipUtils.convert<List<BrandsCoverageVolumeClient>>(this, BrandCoverageVolumeClientListType()) as List<BrandsCoverageVolumeClient>
            return Pair("", result)
        }
    }

    /**
     * Removes every stored row and fetches nothing, so any new data must come from getFromAPIZip
     * followed by insert.
     */
    override suspend fun sync() {
        brandCoverageVolumeClientDAO.clearAll()
    }

    override suspend fun getByBrandAndClient(idBrand: Long, idClient: String): BrandsCoverageVolumeClient? =
        brandCoverageVolumeClientDAO.findByBrandAndClient(idBrand, idClient)

    override suspend fun insert(client: BrandsCoverageVolumeClient) = brandCoverageVolumeClientDAO.save(client)

    /**
     * A TypeToken subclass keeps the full List element type at runtime so the converter can parse
     * into it.
     */
    class BrandCoverageVolumeClientListType : TypeToken<List<BrandsCoverageVolumeClient>>()
}
