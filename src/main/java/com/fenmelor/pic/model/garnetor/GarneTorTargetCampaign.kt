/*
 * Describes a target campaign as an ActiveAndroid table row; only the id, group, name and
 * distributor ids are columns.
 */
package com.fenmelor.pic.model.garnetor

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable

/**
 * Census flag, progress list and display fields carry no Column annotation, so they are not
 * columns.
 */
@Table(name = "GarneTorTargetCampaign")
data class GarneTorTargetCampaign(
    @Column val idCampaign: Long,
    @Column val idCampaignGroup: Long,
    @Column val name: String,
    @Column val distributorIds: MutableList<Int>,
    val isExecutionCensus: Boolean,
    var progress: MutableList<GarneTorTargetProgress>,
    var collapse: Boolean = false,
    var percentAward: Int = 0,
    var progressStep: Int = 0
): Model(), Serializable {

    /**
     * Empty constructor leaves collapse false, percentAward and progressStep zero.
     */
    constructor() : this(0L, 0L, "", mutableListOf(), false, mutableListOf())
}
