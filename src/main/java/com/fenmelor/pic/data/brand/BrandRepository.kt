/*
 * Downloads brands as a zipped response and reads and writes them through a local DAO.
 * getFromAPIZip returns a message paired with the parsed list and saves nothing, so callers insert
 * each brand themselves. sync clears the local store beforehand.
 */
package com.fenmelor.pic.data.brand

import com.fenmelor.pic.model.brand.Brand
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.ResponseBodyConverter
import app.brand.storage.BrandDataSource as BrandDao
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrandRepository @Inject constructor(
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val brandDAO: BrandDao,
    private val zipUtils: ResponseBodyConverter
) : BrandDataSource {

    override suspend fun getFromAPIZip(): Pair<String, List<Brand>?> {
        val response = axPicServiceDPlus.getBrandsZip()
        // A failure returns a null list with the status in the message, for example "Server Error
        // - Code: 500" or just "Code: 500".
        if (!response.isSuccessful) return if (response.message().isNullOrEmpty()) Pair("Code: ${response.code()}", null) else Pair(
            "${response.message()} - Code: ${response.code()}",
            null
        )
        // A missing body returns an empty message with a null list, which tells it apart from a
        // parsed result.
        if (response.body() == null) return Pair("", null)
        // Unpacks the zipped body and parses it into the brand list
        response.body()!!.run {
            val result = zipUtils.convert<List<Brand>>(this, BrandListType()) as List<Brand>
            return Pair("", result)
        }
    }

    override suspend fun sync() {
        brandDAO.clearAll()
    }

    override suspend fun insert(brand: Brand) = brandDAO.save(brand)
    override suspend fun getBrandsByBusinessUnit(codeBusinessUnit: String): List<Brand> =
        brandDAO.getBrandsByBusinessUnit(codeBusinessUnit)

    /**
     * Carries the List<Brand> type to the converter at runtime.
     */
    class BrandListType : TypeToken<List<Brand>>()
}
