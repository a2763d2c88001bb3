/*
 * Saves reward progress rows with ActiveAndroid in the same way as the other GarneTor stores.
 * Saves write a model directly. Lookups by campaign, by group or by latest coverage update each go
 * through a new GarneTorProgressQueries. deleteAll clears the table and its ID sequence in one
 * transaction.
 */
package app.garnetor

import com.activeandroid.ActiveAndroid
import com.activeandroid.Model
import com.activeandroid.query.Delete
import com.activeandroid.util.SQLiteUtils
import com.fenmelor.pic.data.garnetor.GarneTorProgressQueries
import com.fenmelor.pic.model.garnetor.GarneTorTargetProgress

class GarneTorProgressStore {

    private val queries get() = GarneTorProgressQueries()

    fun deleteAll(){
        ActiveAndroid.beginTransaction()

        try {
            Delete().from(GarneTorTargetProgress::class.java).execute<Model>()
            SQLiteUtils.execSql("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'GarneTorTargetProgress'")

            ActiveAndroid.setTransactionSuccessful()
        } finally {
            ActiveAndroid.endTransaction()
        }
    }

    fun saveProgress(rewardProgress: GarneTorTargetProgress){
        rewardProgress.save()
    }

    /**
     * Returns every progress row for the campaign, while getProgressStepByCampaign2 returns a
     * single row or null.
     */
    fun getProgressByCampaign2(id: Long): List<GarneTorTargetProgress> {
        return queries.getProgressByCampaign(id)
    }

    /**
     * Null when the campaign has no progress row.
     */
    fun getProgressStepByCampaign2(id: Long): GarneTorTargetProgress? {
        return queries.getProgressStepByCampaign(id)
    }

    /**
     * The result is nullable, so callers must handle the case where nothing matches.
     */
    fun getProgressStepByGroupCampaign2(groupId: Long): GarneTorTargetProgress? {
        return queries.getProgressStepByGroupCampaign(groupId)
    }

    fun getLastUpdateCoverage(): GarneTorTargetProgress? {
        return queries.getLastUpdateCoverageVolume()
    }
}
