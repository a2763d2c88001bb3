/*
 * Serves the campaign group contract from two sources: the rewards service for remote fetches and
 * the group DAO for local storage. The fetch returns the service response unchanged, so callers
 * must check it themselves and persist each group through saveCampaignGroup. Sync only clears
 * local data.
 */
package app.rewards.repository

import com.fenmelor.pic.model.rewards.RewardCampaignGroup
import com.fenmelor.pic.model.rewards.response.RewardCampaignGroupResponse
import com.fenmelor.pic.services.AxPicServiceRewards
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import rewards.RewardCampaignGroupDao

@Singleton
class CampaignGroupRepositoryImpl @Inject constructor(val axPicServiceRewards: AxPicServiceRewards, private val campaignGroupDAO: RewardCampaignGroupDao): CampaignGroupRepository {
    override suspend fun getCachedCampaignGroups(): List<RewardCampaignGroup> {
        // Here "cached" groups are the result of the DAO's expired-groups query, not every stored
        // group.
        return campaignGroupDAO.getExpiredGroups()
    }

    override suspend fun sync() {
        // Sync calls the DAO's clearAll and fetches nothing.
        campaignGroupDAO.clearAll()
    }

    override suspend fun fetchCampaignGroups(): Response<RewardCampaignGroupResponse> {
        return axPicServiceRewards.getCampaignGroups()
    }

    override suspend fun saveCampaignGroup(group: RewardCampaignGroup) {
        return campaignGroupDAO.saveGroup(group)
    }

    override suspend fun getOfflineCampaignGroups(): List<RewardCampaignGroup> {
        // "Offline" groups are the result of the DAO's active-groups query.
        return campaignGroupDAO.getActiveGroups()
    }
}
