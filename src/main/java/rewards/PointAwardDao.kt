/*
 * Stores PointAward rows through ActiveAndroid and looks up single awards by group or by campaign,
 * building a new query object for every call.
 */
package rewards

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.rewards.RewardsPointAwardQueries
import com.fenmelor.pic.model.rewards.PointAward

class PointAwardDao {

    fun getQueries(): RewardsPointAwardQueries {
        return RewardsPointAwardQueries()
    }

    /**
     * Deleting the rows and resetting the autoincrement counter commit together or not at all,
     * because an exception leaves the transaction unmarked before endTransaction runs.
     */
    fun clearAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(PointAward::class.java).execute<Model?>()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'PointAward'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun savePointAward(pointAward: PointAward) {
        pointAward.save()
    }

    /**
     * Null when no stored award matches.
     */
    fun getPointAwardByGroup(groupId: Long): PointAward? {
        return getQueries().getPointByGroup(groupId)
    }

    /**
     * The result is nullable, so callers must handle a campaign that has no stored PointAward.
     */
    fun getPointAwardByCampaign(campaignId: Long): PointAward? {
        return getQueries().getPointsByCampaign(campaignId)
    }
}
