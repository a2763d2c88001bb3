package com.fenmelor.pic.update.incentivos

import app.messages.ResultUpdater
import app.rewards.repository.CampaignGroupRepository
import app.rewards.repository.CampaignRepository
import app.rewards.repository.PlusPointAwardRepository
import app.rewards.repository.PointAwardRepository
import app.rewards.repository.RewardProgressRepository
import com.fenmelor.pic.model.rewards.PointAward
import com.fenmelor.pic.model.rewards.RewardCampaign
import com.fenmelor.pic.model.rewards.RewardCampaignGroup
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import retrofit2.Response
import updater.UpdaterUtils
import javax.inject.Inject

/**
 * The incentives of the update: the campaign groups with their campaigns, the points awarded per
 * campaign (with their extra awards) and each group's progress and points, fetched first and then
 * stored in place of the previous ones, as RewardsUseCase reads them.
 */
class IncentivosUpdater @Inject constructor(
    private val campaignGroupRepository: CampaignGroupRepository,
    private val campaignRepository: CampaignRepository,
    private val pointAwardRepository: PointAwardRepository,
    private val plusPointAwardRepository: PlusPointAwardRepository,
    private val rewardProgressRepository: RewardProgressRepository,
    private val updaterUtils: UpdaterUtils,
) : IncentivosDownloader {

    override suspend fun download(callback: UpdateCallback?): ResultUpdater {
        callback?.setFragmentListener(UpdateFragment.AdvanceState().apply { message = "Recibiendo datos $LABEL" })
        try {
            // Every request runs before the transaction opens, so a failed fetch throws before
            // sync() or any save touches local data.
            val groups = body(campaignGroupRepository.fetchCampaignGroups()).campaignGroup
            val awards = body(pointAwardRepository.fetchPointAwards()).pointsAwards
            // Each group costs two requests, progress then points, and both results are joined
            // into one list for saveProgress. Three groups make six requests.
            val progress = groups.flatMap {
                body(rewardProgressRepository.fetchProgressByGroupId(it.idCampaignGroup)).progress +
                    body(rewardProgressRepository.fetchPointsByGroupId(it.idCampaignGroup)).points
            }
            try {
                updaterUtils.beginTransaction(true)
                // This has to stay ahead of the saves below, so whatever sync() does to a
                // repository happens before the new rows are written.
                listOf(campaignGroupRepository, campaignRepository, pointAwardRepository, plusPointAwardRepository,
                    rewardProgressRepository).forEach { it.sync() }
                for (group in groups) {
                    val campaigns = group.campaigns.map {
                        // Each campaign carries its group's id as parent; false, null and the
                        // empty list are fixed starting values.
                        RewardCampaign(it.idCampaign, group.idCampaignGroup, it.name, it.distributorIds, false, null, emptyList())
                    }
                    campaignGroupRepository.saveCampaignGroup(
                        RewardCampaignGroup(group.idCampaignGroup, group.name, group.startDate, group.endDate, campaigns)
                    )
                    campaigns.forEach { campaignRepository.saveCampaign(it) }
                }
                for (award in awards) {
                    // Each extra award gets its parent award's id before it is saved. The same
                    // mutated list is then passed to the PointAward.
                    award.plusPointsAwards.forEach { it.idPoint = award.id; plusPointAwardRepository.savePlusPointAward(it) }
                    pointAwardRepository.savePointAward(
                        PointAward(award.id, award.complianceType, award.campaignGroupId, award.campaignId, award.points, award.plusPointsAwards)
                    )
                }
                progress.forEach { rewardProgressRepository.saveProgress(it) }
                // This is reached only when every save succeeded. An exception skips it, while
                // endTransaction in the finally block still runs.
                updaterUtils.setTransactionSuccessful(true)
            } finally {
                updaterUtils.endTransaction(true)
            }
            return ResultUpdater(1, "")
        } catch (e: Exception) {
            AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
            // The label leads the message so the screen shows which step failed.
            return ResultUpdater(0, "$LABEL ${e.message}")
        }
    }

    /** The body of a successful response; any other answer fails the step with its code. */
    private fun <T> body(response: Response<T>): T =
        response.body().takeIf { response.isSuccessful }
            ?: throw IllegalStateException("${response.message()} Code: ${response.code()}")

    companion object {
        private const val LABEL = "Incentivos"
    }
}
