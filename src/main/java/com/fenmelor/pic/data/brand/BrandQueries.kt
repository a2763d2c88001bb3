/*
 * Builds stored-model queries for Brand rows: all rows, one brand by id, or brands with a given
 * codeBU.
 */
package com.fenmelor.pic.data.brand

import com.activeandroid.query.Select
import com.fenmelor.pic.model.brand.Brand
import com.fenmelor.pic.util.ModelQuery

class BrandQueries : ModelQuery<Brand>() {

    fun getAllBrands(): List<Brand> = execute()

    /**
     * Builds a fresh Select on Brand instead of using the inherited where, and returns one row or
     * null.
     */
    fun getBrand(idBrand: Long): Brand? =
        Select().from(Brand::class.java).where("idBrand = ?", idBrand).executeSingle()

    fun getBrandsByBU(codeBusinessUnit: String): List<Brand> =
        where("codeBU = ?", codeBusinessUnit).execute()
}
