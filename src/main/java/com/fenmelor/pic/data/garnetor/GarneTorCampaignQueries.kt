/*
 * Extends ModelQuery for GarneTorTargetCampaign with one ActiveAndroid Select that lists every
 * campaign whose idCampaignGroup column equals the given group id.
 */
package com.fenmelor.pic.data.garnetor

import com.activeandroid.query.Select
import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaign
import com.fenmelor.pic.util.ModelQuery

class GarneTorCampaignQueries : ModelQuery<GarneTorTargetCampaign>() {

    fun getCampaignForGroup(idGroup: Long) : List<GarneTorTargetCampaign> {
        return Select().from(GarneTorTargetCampaign::class.java)
            .where("idCampaignGroup = ?", idGroup)
            .execute()
    }
}
