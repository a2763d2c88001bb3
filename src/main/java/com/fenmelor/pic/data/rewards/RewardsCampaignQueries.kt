/*
 * Queries reward campaigns, either through the helper's execute() with no filter or filtered by
 * their group.
 */
package com.fenmelor.pic.data.rewards

import com.activeandroid.query.Select
import com.fenmelor.pic.model.rewards.RewardCampaign
import com.fenmelor.pic.util.ModelQuery

class RewardsCampaignQueries : ModelQuery<RewardCampaign>() {

    fun getAllCampaigns(): List<RewardCampaign> {
        return execute()
    }

    /**
     * Matches on the idCampaignGroup column; a group with no campaigns gives an empty list.
     */
    fun getCampaignForGroup(groupId: Long): List<RewardCampaign> {
        return Select()
            .from(RewardCampaign::class.java)
            .where("idCampaignGroup = ?", groupId)
            .execute()
    }
}
