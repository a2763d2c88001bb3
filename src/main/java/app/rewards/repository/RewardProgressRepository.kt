/*
 * Contract for reward progress. It covers saving progress, two network fetches keyed by campaign
 * group id that return raw Responses, and several local lookups: by campaign, by id, the active
 * and latest entries, and a list per group.
 */
package app.rewards.repository

import app.repository.Syncable
import com.fenmelor.pic.model.rewards.RewardProgress
import com.fenmelor.pic.model.rewards.response.RewardProgressResponse
import retrofit2.Response

interface RewardProgressRepository : Syncable {
    suspend fun saveProgress(progress: RewardProgress)
    suspend fun fetchProgressByGroupId(campaignGroupId: Long): Response<RewardProgressResponse>
    suspend fun fetchPointsByGroupId(campaignGroupId: Long): Response<RewardProgressResponse>
    suspend fun getProgressByCampaignId(campaignId: Long): RewardProgress?
    suspend fun getProgressById(campaignId: Long): RewardProgress?
    suspend fun getActiveProgress(): RewardProgress?
    suspend fun getLatestProgress(): RewardProgress?
    suspend fun getProgressListByGroupId(groupId: Long): List<RewardProgress>
}
