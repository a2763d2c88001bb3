/*
 * Implements campaign storage entirely through the campaign DAO, with no network call. Saves go
 * straight to the DAO, group lookups use its per-group query, and sync calls its clearAll.
 */
package app.rewards.repository

import com.fenmelor.pic.model.rewards.RewardCampaign
import javax.inject.Inject
import javax.inject.Singleton
import rewards.RewardCampaignDao

@Singleton
class CampaignRepositoryImpl @Inject constructor(private val campaignDAO: RewardCampaignDao): CampaignRepository {
    override suspend fun saveCampaign(campaign: RewardCampaign) {
        return campaignDAO.saveCampaign(campaign)
    }

    override suspend fun sync() {
        campaignDAO.clearAll()
    }

    override suspend fun getCampaignsByGroupId(groupId: Long): List<RewardCampaign> {
        return campaignDAO.getCampaignsForGroup(groupId)
    }
}
