/*
 * Extends ModelQuery for GarneTorTargetProgress with ActiveAndroid Select queries over progress
 * rows, filtered by campaign or campaign group and ordered by targetType or maxNoveltyDate. The
 * single-row methods use executeSingle, which returns the first matching row or null, so their
 * order clause decides which row is returned.
 */
package com.fenmelor.pic.data.garnetor

import com.activeandroid.query.Select
import com.fenmelor.pic.model.garnetor.GarneTorTargetProgress
import com.fenmelor.pic.util.ModelQuery

class GarneTorProgressQueries : ModelQuery<GarneTorTargetProgress>() {

    // Latest progress with a non-empty novelty date among target types 0 and 1
    fun getLastUpdateCoverageVolume(): GarneTorTargetProgress? {
        val state1 = ""
        val state2 = 0
        val state3 = 1
        // Ordering by maxNoveltyDate DESC and taking one row picks the largest stored value, which
        // is the newest date only if the stored format sorts chronologically.
        return Select().from(GarneTorTargetProgress::class.java)
            .where("maxNoveltyDate <> ? AND (targetType = ? OR targetType = ?)", state1, state2, state3)
            .orderBy("maxNoveltyDate DESC")
            .executeSingle()
    }

    /**
     * Excludes target 0 rows, which are the rows getProgressStepByGroupCampaign selects by group.
     */
    fun getProgressByCampaign(idCampaign: Long): List<GarneTorTargetProgress> {
        return Select().from(GarneTorTargetProgress::class.java)
            .where("campaignId = ? AND target <> 0", idCampaign)
            .orderBy("targetType ASC").execute()
    }

    /**
     * Unlike getProgressByCampaign, this keeps target 0 rows, so the lowest-targetType row
     * returned may be one of them.
     */
    fun getProgressStepByCampaign(idCampaign: Long): GarneTorTargetProgress? {
        return Select().from(GarneTorTargetProgress::class.java)
            .where("campaignId = ?", idCampaign)
            .orderBy("targetType ASC").executeSingle()
    }

    /**
     * There is no orderBy, so if several rows match, this query does not fix which one
     * executeSingle returns.
     */
    fun getProgressStepByGroupCampaign(idCampaignGroup: Long): GarneTorTargetProgress? {
        return Select().from(GarneTorTargetProgress::class.java)
            .where("campaignGroupId = ? AND target = ?", idCampaignGroup, 0)
            .executeSingle()
    }

}
