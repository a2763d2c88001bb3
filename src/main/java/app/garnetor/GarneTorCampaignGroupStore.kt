/*
 * Saves reward campaign groups through ActiveAndroid and splits the stored groups by end date.
 * Both getters load every group through a new query object, parse each endDate and compare its
 * calendar day with today's in the device's zone. Groups that end after today are active and those
 * that ended before today are expired. A group that ends today, or whose date does not parse, is
 * in neither list. deleteAll empties the table and its ID counter in one transaction.
 */
package app.garnetor

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.garnetor.GarneTorCampaignGroupQueries
import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaignGroup

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.util.ArrayList
import java.util.Date

class GarneTorCampaignGroupStore {

    private val queries get() = GarneTorCampaignGroupQueries()

    fun deleteAll(){
        ActiveAndroid.beginTransaction()

        try {
            Delete().from(GarneTorTargetCampaignGroup::class.java).execute<Model>()
            // Clearing the SQLITE_SEQUENCE row makes new autoincrement IDs start over instead of
            // following on from the deleted rows. Doing it inside the transaction means both steps
            // commit or neither does.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'GarneTorTargetCampaignGroup'")

            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun saveGroup(rewardCampaignGroup: GarneTorTargetCampaignGroup){
        rewardCampaignGroup.save()
    }

    fun getActiveGroups(): List<GarneTorTargetCampaignGroup> {
        val campaigns = queries.execute<GarneTorTargetCampaignGroup>()
        val list = ArrayList<GarneTorTargetCampaignGroup>()

        val currentDate = Date()

        campaigns.forEach {
            val pattern = "yyyy-MM-dd'T'HH:mm:ss"
            val format = SimpleDateFormat(pattern)

            try {
                val date = format.parse(it.endDate)

                // Only the day is compared, so the time of day is ignored. Worked case: an end
                // date of tomorrow at 00:30 gives a positive result and counts as active, and an
                // end date of today at 23:59 gives 0 and is skipped.
                val result = date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()?.compareTo(currentDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())

                if(result != null && result > 0) {
                    list.add(it)
                }

            } catch (e: Exception) {
                // Los grupos con fecha de fin invalida se omiten
            }
        }

        return list
    }

    fun getExpiredGroups(): List<GarneTorTargetCampaignGroup> {
        val campaigns = queries.execute<GarneTorTargetCampaignGroup>()
        val list = ArrayList<GarneTorTargetCampaignGroup>()

        val currentDate = Date()

        campaigns.forEach {
            val pattern = "yyyy-MM-dd'T'HH:mm:ss"
            val format = SimpleDateFormat(pattern)

            try {
                val date = format.parse(it.endDate)

                val result = date?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()?.compareTo(currentDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())

                if(result != null && result < 0) {
                    list.add(it)
                }

            } catch (e: Exception) {
                // Los grupos con fecha de fin invalida se omiten
            }
        }

        return list
    }


    companion object {
    }
}
