/*
 * Retrofit endpoints for the rewards points account: the current balance and the transaction list,
 * both parameterless GETs marked BEARER.
 */
package com.fenmelor.pic.services

import com.fenmelor.pic.model.rewards.transaction.RewardBalance
import com.fenmelor.pic.model.rewards.transaction.RewardTransaction
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface AxPicServiceRewardsTransaction {

    //balance
    @Headers("Authentication: BEARER")
    @GET("/api/Points/balance")
    suspend fun getRewardBalance(): Response<RewardBalance>

    /**
     * body() is null on a non-2xx status, which is not the same as an empty transaction list.
     */
    @Headers("Authentication: BEARER")
    @GET("/api/Points/transactions")
    suspend fun getTransactionsReward(): Response<List<RewardTransaction>>
}
