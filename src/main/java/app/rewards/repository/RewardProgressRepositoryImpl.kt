/*
 * Serves reward progress from the rewards service and the progress DAO. Both fetch methods build
 * the same filter: one condition, campaignGroupId eq id, nested in an "and" group and wrapped in a
 * FilterRequest. They differ only in endpoint, getPoints versus getProgress. Responses come back
 * unparsed, and any storage goes through saveProgress. Each local getter calls a DAO query whose
 * name differs from the repository method's name. Sync clears the progress table.
 */
package app.rewards.repository

import com.fenmelor.pic.model.rewards.RewardProgress
import com.fenmelor.pic.model.rewards.response.RewardProgressResponse
import com.fenmelor.pic.services.AxPicServiceRewards
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import rewards.RewardProgressDao
import rewards2.FilterRequest
import rewards2.RewardProgressFilterRequest

@Singleton
class RewardProgressRepositoryImpl @Inject constructor(
    private val axPicServiceRewards: AxPicServiceRewards,
    private val rewardsProgressDAO: RewardProgressDao
) : RewardProgressRepository {

    /**
     * The group id is passed to the DAO's getProgressByCampaign.
     */
    override suspend fun getProgressListByGroupId(groupId: Long): List<RewardProgress> {
        return rewardsProgressDAO.getProgressByCampaign(groupId)
    }

    override suspend fun getActiveProgress(): RewardProgress? {

        // "Active" progress is the DAO's getLastUpdateCenso result.
        return rewardsProgressDAO.getLastUpdateCenso()
    }

    override suspend fun getProgressById(id: Long): RewardProgress? {
        // The id is passed to getProgressStepByGroupCampaign.
        return rewardsProgressDAO.getProgressStepByGroupCampaign(id)
    }

    override suspend fun fetchPointsByGroupId(campaignGroupId: Long): Response<RewardProgressResponse> {
        // Single "campaignGroupId eq <id>" condition wrapped in an "and" group
        val campaignIdFilter = RewardProgressFilterRequest(
            field = "campaignGroupId",
            operator = "eq",
            value = campaignGroupId
        )
        val innerFilter = RewardProgressFilterRequest(
            logic = "and",
            filters = listOf(campaignIdFilter)
        )

        val requestData = FilterRequest(rewardProgressFilterRequest = innerFilter)

        // For group id 7, the points endpoint receives the condition campaignGroupId eq 7 inside
        // an "and" group.
        return axPicServiceRewards.getPoints(requestData)
    }

    override suspend fun getLatestProgress(): RewardProgress? {
        // "Latest" progress is the DAO's getLastUpdateCoverageVolume result.
        return rewardsProgressDAO.getLastUpdateCoverageVolume()
    }

    override suspend fun getProgressByCampaignId(campaignId: Long): RewardProgress? {
        // Looks up progress through the DAO's per-campaign step query.
        return rewardsProgressDAO.getProgressStepByCampaign(campaignId)
    }

    override suspend fun saveProgress(progress: RewardProgress) {
        rewardsProgressDAO.saveProgress(progress)
    }

    override suspend fun fetchProgressByGroupId(campaignGroupId: Long): Response<RewardProgressResponse> {
        // This builds the same filter as fetchPointsByGroupId; changing one without the other
        // makes the two requests filter differently.
        val campaignIdFilter = RewardProgressFilterRequest(
            field = "campaignGroupId",
            operator = "eq",
            value = campaignGroupId
        )
        val innerFilter = RewardProgressFilterRequest(
            logic = "and",
            filters = listOf(campaignIdFilter)
        )

        val requestData = FilterRequest(rewardProgressFilterRequest = innerFilter)

        // Only the endpoint differs from the points fetch.
        return axPicServiceRewards.getProgress(requestData)
    }


    override suspend fun sync() {
        // Sync clears local progress only and does not refetch.
        rewardsProgressDAO.clearAll()
    }

}
