/*
 * Implements GeneralDetailSource by splitting the work between a local DAO for stored sold volumes
 * and a remote service for volumes grouped by article. Remote results come back as the raw
 * Retrofit Response, which leaves success checks and any storing of rows to the caller.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories

import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.VolumeSoldForArticleAndClient
import com.fenmelor.pic.services.AxPicServiceDPlus
import app.garnetor.data.VolumeByArticle
import app.garnetor.data.VolumeSoldForArticleAndClientRepository
import javax.inject.Inject
import retrofit2.Response

class VolumeSoldRepository @Inject constructor(
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val volumeSoldForArticleAndClientDAO: VolumeSoldForArticleAndClientRepository
) : GeneralDetailSource {
    override suspend fun getSoldByArticleAndClient(
        clientId: String,
        groupProductId: Long
    ): List<VolumeByArticle> =
        volumeSoldForArticleAndClientDAO.getVolumesByClientAndGroupProduct(clientId, groupProductId)

    override suspend fun insertVolumeSold(volume: VolumeSoldForArticleAndClient) =
        volumeSoldForArticleAndClientDAO.save(volume).let {}

    override suspend fun fetchVolumeGroupedByArticle(
        type: Int,
        size: Int
    ): Response<List<VolumeSoldForArticleAndClient>> =
        axPicServiceDPlus.getVolumeGroupByArticle(type, size)

    override suspend fun clearVolumeSold() {
        volumeSoldForArticleAndClientDAO.deleteAll()
    }
}
