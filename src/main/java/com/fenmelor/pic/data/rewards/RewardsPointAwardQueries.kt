/*
 * Looks up point awards, either at group level or for one campaign; each lookup returns at most
 * one row.
 */
package com.fenmelor.pic.data.rewards

import com.activeandroid.query.Select
import com.fenmelor.pic.model.rewards.PointAward
import com.fenmelor.pic.util.ModelQuery

class RewardsPointAwardQueries : ModelQuery<PointAward>() {

    fun getAlPointAwards(): List<PointAward> {
        return execute()
    }

    /**
     * Takes only rows whose campaignId is 0. executeSingle returns the first match, or null when
     * there is none.
     */
    fun getPointByGroup(groupId: Long): PointAward? {
        return Select()
            .from(PointAward::class.java)
            .where("campaignGroupId = ? AND campaignId == 0", groupId)
            .executeSingle()
    }

    fun getPointsByCampaign(campaignId: Long): PointAward? {
        return Select()
            .from(PointAward::class.java)
            .where("campaignId = ?", campaignId)
            .executeSingle()
    }
}
