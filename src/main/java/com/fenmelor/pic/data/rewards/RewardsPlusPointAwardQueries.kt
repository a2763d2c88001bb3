/*
 * Queries plus-point awards, either all of them or those tied to one point.
 */
package com.fenmelor.pic.data.rewards

import com.activeandroid.query.Select
import com.fenmelor.pic.model.rewards.PlusPointAward
import com.fenmelor.pic.util.ModelQuery

class RewardsPlusPointAwardQueries : ModelQuery<PlusPointAward>() {

    fun getAllPlusPointAwards(): List<PlusPointAward> {
        return execute()
    }

    /**
     * Rows with zero or negative points are left out, even when their idPoint matches.
     */
    fun getPlusByPoint(pointId: Long): List<PlusPointAward> {
        return Select()
            .from(PlusPointAward::class.java)
            .where("idPoint = ? AND points > 0", pointId)
            .execute()
    }
}
