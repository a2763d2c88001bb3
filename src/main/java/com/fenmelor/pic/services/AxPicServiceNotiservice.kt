/*
 * Declares one GET that sends the refresh token, JWT and Firebase token as URL-encoded query
 * parameters, so all three appear in the request URL.
 */
package com.fenmelor.pic.services

import com.fenmelor.pic.model.adapter.notiservice.NotiserviceItemResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface AxPicServiceNotiservice {

    @GET("api/Login/notiservice")
    @Headers("Authentication: BEARER", "Content-Type: application/json")
    suspend fun notiservice(
        @Query("refreshToken") refreshToken: String,
        @Query("jwt") jwt: String,
        @Query("firebaseToken") firebaseToken: String
    ): Response<NotiserviceItemResponse>

}
