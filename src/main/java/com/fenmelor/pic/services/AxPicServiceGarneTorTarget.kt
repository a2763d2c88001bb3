/*
 * Declares the dashboard endpoints: three parameterless GETs and one POST that sends a
 * FilterRequest to get progress figures. Every path starts with a slash, so requests resolve from
 * the host root whatever path the base URL has.
 */
package com.fenmelor.pic.services

import app.garnetor.target.FilterRequest
import com.fenmelor.pic.model.garnetor.response.GarneTorTargetCampaignGroupResponse
import com.fenmelor.pic.model.garnetor.response.GarneTorTargetProgressResponse
import com.fenmelor.pic.model.garnetor.response.GarneTorTargetSalaryResponse
import com.fenmelor.pic.model.supervisor.DistributorsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.Response

interface AxPicServiceGarneTorTarget {

    @Headers("Authentication: BEARER")
    @GET("/api/Dashboard/CampaignGroups")
    suspend fun getCampaignGroups(): Response<GarneTorTargetCampaignGroupResponse>

    /**
     * This is the only request here with a body. The configured converter serializes the
     * FilterRequest.
     */
    @Headers("Authentication: BEARER")
    @POST("/api/Dashboard/Progress")
    suspend fun getProgress(@Body filter: FilterRequest): Response<GarneTorTargetProgressResponse>

    @Headers("Authentication: BEARER")
    @GET("/api/Dashboard/Distributors")
    suspend fun getDistributors(): Response<DistributorsResponse>

    @Headers("Authentication: BEARER")
    @GET("/api/Dashboard/Rewards")
    suspend fun getSalary(): Response<GarneTorTargetSalaryResponse>
}
