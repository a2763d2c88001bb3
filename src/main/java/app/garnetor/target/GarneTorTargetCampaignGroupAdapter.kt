/*
 * Pairs a campaign group with mutable salary progress and salary target figures.
 */
package app.garnetor.target

import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaignGroup

data class GarneTorTargetCampaignGroupAdapter (
    var campaignGroup: GarneTorTargetCampaignGroup,
    var salaryProgress: Double,
    var salaryTarget: Double
)
