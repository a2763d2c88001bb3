/*
 * Loads volume-group records for one product group and client from the remote service, and wraps
 * GroupProductClientDao for lookup, saving and clearing. The fetch passes the response body and a
 * type token to the converter, pairs the result with an error text, and does not touch the DAO.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories

import com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen.GroupProductClient
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.util.ResponseBodyConverter
import app.garnetor.data.GroupProductClientDao
import javax.inject.Inject
import com.google.gson.reflect.TypeToken

class GroupProductClientRepository @Inject constructor(
    val axPicServiceDPlus: AxPicServiceDPlus,
    val groupProductClientDAO: GroupProductClientDao,
    val zipUtils: ResponseBodyConverter
) {

    /**
     * Both ids go unchanged to the service call. The result is ("", list) on success and ("",
     * null) on a null body; on failure the text comes from the HTTP message and code, so an empty
     * message with code 500 gives "Code: 500".
     */
    suspend fun getFromAPIZip(productGroupId: Int, clientId: Int): Pair<kotlin.String, kotlin.collections.List<GroupProductClient>?> {
        val items: List<GroupProductClient>?
        val response = axPicServiceDPlus.getVolumeGroupByGroupProductClientZip(productGroupId, clientId)
        return if (response.isSuccessful) {
            if (response.body()!=null) {
                // The anonymous TypeToken keeps the List<GroupProductClient> element type for the
                // converter.
                items = zipUtils.convert(response.body()!!, object : TypeToken<List<GroupProductClient>>(){})
                Pair("", items)
            } else {
                Pair("", null)
            }
        } else {
            if (response.message().isNullOrEmpty()){
                Pair("Code: "+response.code(), null)
            } else {
                Pair(response.message() + " - Code: "+response.code(), null)
            }
        }
    }

     suspend fun deleteAll() {
         groupProductClientDAO.clearTable()
    }

    /**
     * The lookup key is the group product id, the client code as text and the business unit id, in
     * that order. This differs from the Int ids the fetch takes.
     */
    suspend fun getGroupProductClient(groupProductId: Long, clientCode: String, buId: Long) : GroupProductClient? = groupProductClientDAO.findByGroupProductAndClientAndBU(groupProductId,clientCode, buId)
    suspend fun saveGroupProductClient(item: GroupProductClient) : Unit = groupProductClientDAO.saveItem(item)

    companion object
}
