/*
 * Stores group product records in a local DAO and downloads the full list as a zipped response
 * from the remote service. getFromAPIZip takes no period and returns the same pair shape as the
 * fetch in GroupProductIPClienteRepository: empty text with a list on success, or error text with
 * null on failure. Nothing here writes the downloaded list to the DAO.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProduct
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.ResponseBodyConverter
import app.garnetor.data.GroupProductDao
import javax.inject.Inject
import javax.inject.Singleton
import com.google.gson.reflect.TypeToken

@Singleton
class GroupProductRepository @Inject constructor(
    private val groupProductDAO: GroupProductDao,
    private val axPicServiceDPlus: AxPicServiceDPlus,
    private val zipUtils: ResponseBodyConverter
) {

    companion object {}


    suspend fun saveItem(item: GroupProduct) = groupProductDAO.saveItem(item)

    suspend fun getAll(): List<GroupProduct> = groupProductDAO.getAll()

    /**
     * A successful response with no body still gives an empty message, paired with null.
     */
    suspend fun getFromAPIZip(): Pair<String, List<GroupProduct>?> {
        val response = axPicServiceDPlus.getGroupProductsZip()
        return if (response.isSuccessful) {
            response.body()?.let {
                val type = GroupProductListToken()
                val products = zipUtils.convert<List<GroupProduct>>(it, type)
                "" to products
            } ?: ("" to null)
        } else {
            // Error text includes the HTTP message only when it is present, for example Bad
            // Request - Code: 400 or just Code: 400.
            val message = if (!response.message().isNullOrEmpty()) "${response.message()} - Code: ${response.code()}"
                else "Code: ${response.code()}"
            message to null
        }

    }

    /**
     * Clears the whole table through the DAO's clearTable.
     */
    suspend fun deleteAll() {
        groupProductDAO.clearTable()
    }

    suspend fun findById(id: Long): GroupProduct? = groupProductDAO.findByID(id)


    // Captures the list element type for deserializing the zipped response
    class GroupProductListToken : TypeToken<List<GroupProduct>>()


}
