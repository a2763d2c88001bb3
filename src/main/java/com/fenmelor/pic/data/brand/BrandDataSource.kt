/*
 * Declares brand access: single inserts, a zipped remote download, lookup by business-unit code,
 * and sync.
 */
package com.fenmelor.pic.data.brand

import com.fenmelor.pic.model.brand.Brand
import app.repository.Syncable

interface BrandDataSource : Syncable {
    suspend fun insert(brand: Brand)
    suspend fun getFromAPIZip(): Pair<String, List<Brand>?>

    suspend fun getBrandsByBusinessUnit(codeBusinessUnit: String): List<Brand>
}
