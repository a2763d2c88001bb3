/*
 * Stores a points value with compliance type, campaign group and campaign ids as an ActiveAndroid
 * row, with no Gson annotations.
 */
package com.fenmelor.pic.model.rewards

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable

@Table(name = "PointAward")
data class PointAward(
        @field:Column
        val idPoint : Long,

        @field:Column
        val complianceType : Long,

        @field:Column
        val campaignGroupId : Long,

        @field:Column
        val campaignId : Long,

        @field:Column
        val points : Long,

        var plus: List<PlusPointAward>
)  : Model(), Serializable {
    /**
     * The no-argument constructor for ActiveAndroid starts plus as an empty list rather than null.
     */
    constructor() :this(
            0.toLong(),
            0.toLong(),
            0.toLong(),
            0.toLong(),
            0.toLong(),
            arrayListOf<PlusPointAward>()
    )
}
