/*
 * Declares an e-commerce code lookup and an orders zip download, both resolved from the host root
 * because of their leading slash. Kotlin callers of the orders call may omit orderRange and take.
 * In that case orderDateSince is still sent, with an empty value, and take=10 is sent. Passing
 * null for take leaves that parameter out.
 */
package com.fenmelor.pic.services

import com.fenmelor.pic.model.adapter.ecommerce.ECommerceCustomerResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface AxPicServicePed360 {

    /**
     * The empty companion object lets callers declare extension members on
     * AxPicServicePed360.Companion.
     */
    companion object

    //region Clientes/Drogueria
    @GET("/api/Clients/EcommerceCodes")
    @Headers("Authentication: BEARER")
    suspend fun getECommerceCodes(
        @Query("orgCode") orgCode: String,
        @Query("sellerCode") sellerCode: String,
    ): Response<List<ECommerceCustomerResponse>>
    //endregion

    //region Pedidos
    @GET("/api/Orders/GetByLastModifiedDateTime/zip")
    @Headers("Authentication: BEARER")
    suspend fun getOrders360Zip(
        @Query("lastModifiedDateTime") lastModifiedDateTime: String,
        @Query("orderDateSince") orderRange: String = "",
        @Query("take") take: Int? = 10,
        @Query("sellerCode") sellerCode: String,
    ): Response<ResponseBody>
    //endregion

}
