/*
 * Stores RewardCampaignGroup rows and sorts the stored groups by end date into active and expired
 * lists. Both filters load every group, parse its endDate text and compare calendar days in the
 * device's zone. A group whose date fails to parse is left out of both lists.
 */
package rewards

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.rewards.RewardsCampaignGroupQueries
import com.fenmelor.pic.model.rewards.RewardCampaignGroup
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.Date

class RewardCampaignGroupDao {

    companion object {
        /**
         * The pattern has no zone or offset part, so parsed end dates are read as local time in
         * the device's default zone.
         */
        private const val format = "yyyy-MM-dd'T'HH:mm:ss"
    }

    fun getQueries(): RewardsCampaignGroupQueries {
        return RewardsCampaignGroupQueries()
    }

    fun clearAll() {
        ActiveAndroid.beginTransaction()
        try {
            Delete().from(RewardCampaignGroup::class.java).execute<Model?>()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'RewardCampaignGroup'")
            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun saveGroup(rewardCampaignGroup: RewardCampaignGroup) {
        rewardCampaignGroup.save()
    }

    fun getActiveGroups(): List<RewardCampaignGroup> {
        val rewardGroups = getQueries().execute<RewardCampaignGroup>()
        val activeGroups = arrayListOf<RewardCampaignGroup>()
        // Taken once per call, so every group is compared against the same day.
        val now = Date()
        rewardGroups.forEach { group ->
            val sdf = SimpleDateFormat(format)
            try {
                // The time of day is dropped before comparing. A group ending at 00:00 today and
                // one ending at 23:00 today both count as active until the date changes.
                val endDate = sdf.parse(group.endDate).toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                val today = now.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                if (endDate >= today) {
                    activeGroups.add(group)
                }
            } catch (_: Exception) {
                // No agreega en caso de excepción
            }
        }
        return activeGroups
    }

    fun getExpiredGroups(): List<RewardCampaignGroup> {
        val rewardGroups = getQueries().execute<RewardCampaignGroup>()
        val expiredGroups = arrayListOf<RewardCampaignGroup>()
        val now = Date()
        rewardGroups.forEach { group ->
            val sdf = SimpleDateFormat(format)
            try {
                val endDate = sdf.parse(group.endDate).toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                val today = now.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                // This is strictly before today, the complement of the active check. A parseable
                // group therefore lands in exactly one of the two lists on a given day.
                if (endDate < today) {
                    expiredGroups.add(group)
                }
            } catch (_: Exception) {
                // No agreega en caso de excepción
            }
        }
        return expiredGroups
    }
}
