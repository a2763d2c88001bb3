/*
 * Holds one reward campaign as an ActiveAndroid table row that is also Serializable. Only the ids,
 * name and distributor ids carry column annotations; the remaining fields carry none and live only
 * on the object.
 */
package com.fenmelor.pic.model.rewards

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table

import java.io.Serializable

@Table(name = "RewardCampaign")
data class RewardCampaign(

        @Column
        val idCampaign: Long,

        @Column
        val idCampaignGroup: Long,

        @Column
        val name: String,

        @Column
        val distributorIds: List<Int>,

        val isExecutionCensus: Boolean,

        var point: PointAward?,

        var progress: List<RewardProgress>,

        var collapse: Boolean = false,

        var percentAward : Int = 0,

        var progressStep: Int = 0

): Model(), Serializable {

    /**
     * No-arg constructor with zero ids, an empty name and lists, and a null point; ActiveAndroid
     * builds models through such a constructor.
     */
    constructor() : this(0, 0, "", ArrayList(), false, null, ArrayList())
}
