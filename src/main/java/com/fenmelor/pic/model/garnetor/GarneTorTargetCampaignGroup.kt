/*
 * Campaign group saved as an ActiveAndroid row; only the @Column fields are stored, while
 * campaigns, progressStep and collapse stay in memory.
 */
package com.fenmelor.pic.model.garnetor

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable

@Table(name = "GarneTorTargetCampaignGroup")
data class GarneTorTargetCampaignGroup(
    @Column val idCampaignGroup: Long,
    @Column val name: String,
    @Column val startDate: String,
    @Column val endDate: String,
    var campaigns: List<GarneTorTargetCampaign>,
    var progressStep: Int = 0,
    var collapse: Boolean = false
) : Model(), Serializable {
    /**
     * ActiveAndroid builds rows through this empty constructor; campaigns starts as an empty list.
     */
    constructor() : this(0, "", "", "", mutableListOf())
}
