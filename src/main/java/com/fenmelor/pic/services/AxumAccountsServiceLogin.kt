/*
 * Declares the Retrofit account endpoints: listing an employee's roles, logging in with a chosen
 * role, getting credentials for another role, logging out and checking whether forgot-password is
 * enabled. Login and role change both return LoginUserItemResponse.
 */
package com.fenmelor.pic.services

import com.fenmelor.pic.model.EmployeeRole
import com.fenmelor.pic.model.adapter.login.LoginUserItemResponse
import com.fenmelor.pic.model.adapter.login.LogoutResponse
import com.fenmelor.pic.model.forgotpassword.ForgotPasswordEnabledResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AxumAccountsServiceLogin {

    @GET("GetEmployeeRoles")
    @Headers("Authentication: BASIC")
    suspend fun getEmployeeRoles(
        @Query("email") user: String,
        @Query("password") password: String,
    ): Response<List<EmployeeRole>>

    /**
     * The Kotlin names differ from the wire names: distributorCode is sent as userCode and
     * venturePlanner as distributorCode, so match values to the query names.
     */
    @GET("MobileLogin")
    @Headers("Authentication: BASIC")
    suspend fun loginWithSelectedRole(
        @Query("email") email: String,
        @Query("password") password: String,
        @Query("role") role: String,
        @Query("userCode") distributorCode: String,
        @Query("distributorCode") venturePlanner: String,
    ): Response<LoginUserItemResponse>

    /**
     * Takes the current jwt and refreshToken as query values and maps the last two parameters the
     * same way as loginWithSelectedRole.
     */
    @GET("ChangeRole")
    @Headers("Authentication: BEARER")
    suspend fun getCredentialsForNewRole(
        @Query("jwt") jwt: String,
        @Query("refreshToken") refreshToken: String,
        @Query("role") role: String,
        @Query("userCode") distributorCode: String,
        @Query("distributorCode") venturePlanner: String,
    ): Response<LoginUserItemResponse>

    @Headers("Authentication: BEARER", "Content-Type: application/json")
    @POST("Logout")
    suspend fun logout(
        @Body body: String
    ): Response<LogoutResponse>

    /**
     * The only method here with no Authentication header; the parameter named user is sent as
     * organizationCode.
     */
    @GET("api/LoginV2/ForgotPassword")
    suspend fun getForgotPasswordEnabled(
        @Query("organizationCode") user: String
    ): Response<ForgotPasswordEnabledResponse>
}
