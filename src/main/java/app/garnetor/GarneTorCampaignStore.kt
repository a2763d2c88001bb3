/*
 * Saves reward campaigns with ActiveAndroid. saveCampaign writes one model, getCampaignsForGroup
 * reads a group's campaigns through a query object, and deleteAll clears the table.
 */
package app.garnetor

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.garnetor.GarneTorCampaignQueries
import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaign

class GarneTorCampaignStore {

    /**
     * A getter, so every access builds a fresh GarneTorCampaignQueries.
     */
    private val queries get() = GarneTorCampaignQueries()

    fun deleteAll(){
        ActiveAndroid.beginTransaction()

        try {
            Delete().from(GarneTorTargetCampaign::class.java).execute<Model>()
            // Removes the table's SQLITE_SEQUENCE entry so IDs start over. Because it runs in the
            // same transaction as the delete, a failure in either step rolls back both.
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'GarneTorTargetCampaign'")

            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun saveCampaign(rewardCampaign: GarneTorTargetCampaign) {
        rewardCampaign.save()
    }

    fun getCampaignsForGroup(groupId: Long): List<GarneTorTargetCampaign> {
        return queries.getCampaignForGroup(groupId)
    }
}
