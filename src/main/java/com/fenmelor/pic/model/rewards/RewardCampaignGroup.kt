/*
 * Holds a reward campaign group as an ActiveAndroid row: its id, name, and start and end dates
 * (kept as Strings) are columns, while campaigns, progressStep and collapse are unannotated
 * fields.
 */
package com.fenmelor.pic.model.rewards

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table

import java.io.Serializable

@Table(name = "RewardCampaignGroup")
data class RewardCampaignGroup(

        @Column
        val idCampaignGroup: Long,

        @Column
        val name: String,

        @Column
        val startDate: String,

        @Column
        val endDate: String,

        var campaigns: List<RewardCampaign>,

        var progressStep: Int = 0,

        var collapse: Boolean = false


        ): Model(), Serializable {

    /**
     * No-arg constructor with a zero id, empty strings and an empty campaign list, repeating the
     * primary defaults for progressStep and collapse.
     */
    constructor() : this(0, "", "", "", ArrayList(), 0, false)
}
