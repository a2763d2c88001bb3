package com.fenmelor.pic.data.cmqaxum2.repositories

import app.garnetor.data.VolumeByArticle
import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.VolumeSoldForArticleAndClient
import retrofit2.Response

/**
 * The volume sold per article and client: fetched by year and month, stored, and read back per
 * client and group product (VolumeSoldRepository).
 */
interface GeneralDetailSource {
    suspend fun getSoldByArticleAndClient(clientId: String, groupProductId: Long): List<VolumeByArticle>
    suspend fun insertVolumeSold(volume: VolumeSoldForArticleAndClient)
    /**
     * Returns the raw Response, so the caller must check success and a null body itself.
     */
    suspend fun fetchVolumeGroupedByArticle(type: Int, size: Int): Response<List<VolumeSoldForArticleAndClient>>
    suspend fun clearVolumeSold()
}
