/*
 * Builds stored-model queries for BrandsCoverageVolumeClient rows, returning either every row or
 * at most one row per brand and client.
 */
package com.fenmelor.pic.data.brand

import com.fenmelor.pic.model.brand.BrandsCoverageVolumeClient
import com.fenmelor.pic.util.ModelQuery

class BrandCoverageVolumeClientQueries : ModelQuery<BrandsCoverageVolumeClient>() {

    fun getAllBrands(): List<BrandsCoverageVolumeClient> = execute()

    /**
     * The two values fill the placeholders in order, so idBrand matches the idBrand column and
     * client matches idClient.
     */
    fun getByBrandAndClient(idBrand: Long, client: String) : BrandsCoverageVolumeClient? =
        this.where(
            "idBrand = ? AND idClient = ?",
            idBrand,
            client
        ).executeSingle()
}
