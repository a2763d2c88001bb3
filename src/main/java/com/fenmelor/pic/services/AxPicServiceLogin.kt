/*
 * Declares the login endpoints. The organization, user, new-PIN and PIN-validation posts carry a
 * fixed Authentication: BASIC header with typed request bodies. The token refresh carries BEARER
 * and a raw String body. Each call returns a Response, so a rejected login arrives as a non-2xx
 * status with its content in errorBody rather than as an exception.
 */
package com.fenmelor.pic.services

import com.fenmelor.pic.model.adapter.login.LoginGenerateNewPinItemResponse
import com.fenmelor.pic.model.adapter.login.LoginGenerateNewPinRequest
import com.fenmelor.pic.model.adapter.login.LoginOrganizationItemResponse
import com.fenmelor.pic.model.adapter.login.LoginOrganizationRequest
import com.fenmelor.pic.model.adapter.login.LoginUserItemResponse
import com.fenmelor.pic.model.adapter.login.LoginUserRequest
import com.fenmelor.pic.model.adapter.login.LoginValidatePinItemResponse
import com.fenmelor.pic.model.adapter.login.LoginValidatePinRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AxPicServiceLogin {

    @POST("api/Login/organization")
    @Headers("Authentication: BASIC")
    suspend fun loginStep1(
        @Body body: LoginOrganizationRequest
    ): Response<LoginOrganizationItemResponse>

    @POST("api/Login/user")
    @Headers("Authentication: BASIC")
    suspend fun loginStep2(
        @Body body: LoginUserRequest
    ): Response<LoginUserItemResponse>

    /**
     * This returns the same LoginUserItemResponse type as loginStep2, so one handler can process
     * both a refresh and a user login.
     */
    @POST("api/Login/refreshToken")
    @Headers("Authentication: BEARER", "Content-Type: application/json")
    suspend fun loginRefreshToken(
        @Body body: String
    ): Response<LoginUserItemResponse>

    @POST("api/Login/GenerateNewPin")
    @Headers("Authentication: BASIC")
    suspend fun loginGenerateNewPin(
        @Body body: LoginGenerateNewPinRequest
    ): Response<LoginGenerateNewPinItemResponse>


    @POST("api/Login/ValidatePin")
    @Headers("Authentication: BASIC")
    suspend fun loginValidatePin(
        @Body body: LoginValidatePinRequest
    ): Response<LoginValidatePinItemResponse>
}
