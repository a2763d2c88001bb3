/*
 * Stores RewardProgress rows and answers lookups on them. It returns a list of progress rows for a
 * campaign, plus single nullable rows for the censo and coverage-volume last-update queries and
 * for group or campaign progress steps. Every lookup builds a new query object. clearAll empties
 * the table and resets its id counter in one transaction.
 */
package rewards

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.rewards.RewardsProgressQueries
import com.fenmelor.pic.model.rewards.RewardProgress

class RewardProgressDao  {

    fun getQueries(): RewardsProgressQueries {
        return RewardsProgressQueries()
    }

    fun clearAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(RewardProgress::class.java).execute<Model?>()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'RewardProgress'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun saveProgress(rewardProgress: RewardProgress) {
        rewardProgress.save()
    }

    /**
     * A campaign can have many progress rows, so this lookup returns a list, while the step and
     * last-update lookups return at most one row.
     */
    fun getProgressByCampaign(campaignId: Long): List<RewardProgress> {
        return getQueries().getProgressByCampaign(campaignId)
    }

    fun getLastUpdateCenso(): RewardProgress?{
        return getQueries().getLastUpdateCenso()
    }

    fun getLastUpdateCoverageVolume(): RewardProgress?{
        return getQueries().getLastUpdateCoverageVolume()
    }

    /**
     * Nullable like the last-update lookups: there may be no progress row for the group or
     * campaign.
     */
    fun getProgressStepByGroupCampaign(groupId: Long) : RewardProgress? {
        return getQueries().getProgressStepByGroupCampaign(groupId)
    }

    fun getProgressStepByCampaign(campaignId: Long) : RewardProgress? {
        return getQueries().getProgressStepByCampaign(campaignId)
    }

}
