/*
 * Declares access to brand coverage-volume clients: a zipped remote download, lookup by brand and
 * client, single inserts and a sync step.
 */
package com.fenmelor.pic.data.brand

import com.fenmelor.pic.model.brand.BrandsCoverageVolumeClient
import app.repository.Syncable

interface BrandCoverageVolumeClientDataSource : Syncable {
    suspend fun getByBrandAndClient(idBrand: Long, idClient: String): BrandsCoverageVolumeClient?
    suspend fun getFromAPIZip(): Pair<String, List<BrandsCoverageVolumeClient>?>
    suspend fun insert(client: BrandsCoverageVolumeClient)
}
