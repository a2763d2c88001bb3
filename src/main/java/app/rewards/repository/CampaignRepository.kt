/*
 * Contract for saving campaigns and reading them back by group id, plus Syncable's sync.
 */
package app.rewards.repository

import app.repository.Syncable
import com.fenmelor.pic.model.rewards.RewardCampaign

interface CampaignRepository: Syncable {
    suspend fun saveCampaign(campaign: RewardCampaign)
    suspend fun getCampaignsByGroupId(groupId: Long): List<RewardCampaign>
}
