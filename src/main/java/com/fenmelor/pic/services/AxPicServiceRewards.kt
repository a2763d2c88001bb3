/*
 * Declares the Retrofit endpoints for the rewards dashboard: campaign groups, progress, points,
 * points per campaign and distributors. Each suspend call returns a Response, so a non-2xx status
 * arrives as a Response to check rather than as an exception.
 */
package com.fenmelor.pic.services

import com.fenmelor.pic.model.rewards.response.RewardCampaignGroupResponse
import com.fenmelor.pic.model.rewards.response.RewardPointAwardsResponse
import com.fenmelor.pic.model.rewards.response.RewardProgressResponse
import com.fenmelor.pic.model.supervisor.DistributorsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import rewards2.FilterRequest

/**
 * Progress and points both take a FilterRequest body and return the same RewardProgressResponse
 * type; only the endpoint differs.
 */
interface AxPicServiceRewards {

    /**
     * Every method here sends the literal header value BEARER, and the slash-prefixed paths
     * resolve from the host root, ignoring any path in the base URL.
     */
    @Headers("Authentication: BEARER")
    @GET("/api/Dashboard/CampaignGroups")
    suspend fun getCampaignGroups(): Response<RewardCampaignGroupResponse>

    //progreso
    @Headers("Authentication: BEARER")
    @POST("/api/Dashboard/Progress")
    suspend fun getProgress(@Body progressBody : FilterRequest): Response<RewardProgressResponse>

    //puntajes
    @Headers("Authentication: BEARER")
    @POST("/api/Dashboard/Points")
    suspend fun getPoints(@Body pointsBody : FilterRequest) : Response<RewardProgressResponse>

    //puntos por campañas
    @Headers("Authentication: BEARER")
    @GET("/api/Dashboard/PointsAwards")
    suspend fun getCampaignPoints() : Response<RewardPointAwardsResponse>

    //distribuidores
    @Headers("Authentication: BEARER")
    @GET("/api/Dashboard/Distributors")
    suspend fun getDistributors(): Response<DistributorsResponse>
}
