/*
 * Reads reward progress rows: the newest row by a date column for the update stamps, and
 * per-campaign or per-group rows for targets.
 */
package com.fenmelor.pic.data.rewards

import com.activeandroid.query.Select
import com.fenmelor.pic.model.rewards.RewardProgress
import com.fenmelor.pic.util.ModelQuery

class RewardsProgressQueries : ModelQuery<RewardProgress>() {

    fun getAllProgress(): List<RewardProgress> {
        return execute()
    }


    /**
     * Skips rows with an empty lastDayComputed and keeps targetType 2. It then takes the top row
     * in descending lastDayComputed order, or null if no row matches.
     */
    fun getLastUpdateCenso(): RewardProgress? {
        return Select().from(RewardProgress::class.java)
            .where("lastDayComputed <> ? AND targetType = ?", "", 2)
            .orderBy("lastDayComputed DESC")
            .executeSingle()
    }

    fun getLastUpdateCoverageVolume(): RewardProgress? {
        return Select().from(RewardProgress::class.java)
            .where("maxNoveltyDate <> ? AND (targetType = ? OR targetType = ?)", "", 0, 1)
            .orderBy("maxNoveltyDate DESC")
            .executeSingle()
    }

    /**
     * Leaves out rows with target 0; the rest come back ordered by targetType, lowest first.
     */
    fun getProgressByCampaign(campaignId: Long): List<RewardProgress> {
        return Select().from(RewardProgress::class.java)
            .where("campaignId = ? AND target <> 0", campaignId)
            .orderBy("targetType ASC")
            .execute()
    }

    fun getProgressStepByCampaign(campaignId: Long): RewardProgress? {
        return Select().from(RewardProgress::class.java)
            .where("campaignId = ? AND complianceType == 1", campaignId)
            .orderBy("targetType ASC")
            .executeSingle()
    }

    /**
     * Takes the group row whose complianceType and target are both 0; both zeros are bound as
     * query arguments.
     */
    fun getProgressStepByGroupCampaign(groupId: Long): RewardProgress? {
        return Select().from(RewardProgress::class.java)
            .where("campaignGroupId = ? AND complianceType = ? AND target = ?", groupId, 0, 0)
            .executeSingle()
    }
}
