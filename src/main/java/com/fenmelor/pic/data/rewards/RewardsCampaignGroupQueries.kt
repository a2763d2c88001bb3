/*
 * Gives reward campaign groups through the query helper's execute(), adding no filter of its own.
 */
package com.fenmelor.pic.data.rewards

import com.fenmelor.pic.model.rewards.RewardCampaignGroup
import com.fenmelor.pic.util.ModelQuery

class RewardsCampaignGroupQueries : ModelQuery<RewardCampaignGroup>() {

    fun getAllCampaignGroups(): List<RewardCampaignGroup> {
        return execute()
    }
}
