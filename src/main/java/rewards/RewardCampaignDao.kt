/*
 * Stores RewardCampaign rows, lists the campaigns that belong to a group, and empties the table
 * along with its autoincrement counter in one transaction.
 */
package rewards

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.rewards.RewardsCampaignQueries
import com.fenmelor.pic.model.rewards.RewardCampaign

class RewardCampaignDao {

    fun getQueries(): RewardsCampaignQueries {
        return RewardsCampaignQueries()
    }

    fun clearAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(RewardCampaign::class.java).execute<Model?>()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'RewardCampaign'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun saveCampaign(rewardCampaign: RewardCampaign) {
        rewardCampaign.save()
    }

    /**
     * A group can own several campaigns, so the result is a list, possibly empty, rather than a
     * nullable single row.
     */
    fun getCampaignsForGroup(groupId: Long): List<RewardCampaign> {
        return getQueries().getCampaignForGroup(groupId)
    }
}
