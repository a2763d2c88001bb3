/*
 * Extends ModelQuery for GarneTorTargetSalary with one lookup by campaignGroupId that returns a
 * matching row or null; with no orderBy, which of several matches comes back is not fixed.
 */
package com.fenmelor.pic.data.garnetor

import com.activeandroid.query.Select
import com.fenmelor.pic.model.garnetor.GarneTorTargetSalary
import com.fenmelor.pic.util.ModelQuery

class GarneTorTargetSalaryQueries : ModelQuery<GarneTorTargetSalary>() {

        fun getSalaryByGroupCampaing(idCampaignGroup: Long) : GarneTorTargetSalary? {
            return Select().from(GarneTorTargetSalary::class.java)
                .where("campaignGroupId = ?", idCampaignGroup)
                .executeSingle()
        }

}
