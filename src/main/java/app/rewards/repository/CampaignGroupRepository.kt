/*
 * Contract for campaign groups: reading stored groups, fetching them from the network as a raw
 * Retrofit Response, and saving groups one at a time; Syncable adds the sync step.
 */
package app.rewards.repository

import app.repository.Syncable
import com.fenmelor.pic.model.rewards.RewardCampaignGroup
import com.fenmelor.pic.model.rewards.response.RewardCampaignGroupResponse
import retrofit2.Response

interface CampaignGroupRepository: Syncable {
    suspend fun getCachedCampaignGroups(): List<RewardCampaignGroup>
    suspend fun fetchCampaignGroups(): Response<RewardCampaignGroupResponse>
    suspend fun saveCampaignGroup(group: RewardCampaignGroup)
    suspend fun getOfflineCampaignGroups() : List<RewardCampaignGroup>
}
