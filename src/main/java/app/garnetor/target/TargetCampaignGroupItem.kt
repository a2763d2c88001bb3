package app.garnetor.target

import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaignGroup

/** A campaign group of the target screen with the group's salary progress and salary target. */
class TargetCampaignGroupItem(
    var campaignGroup: GarneTorTargetCampaignGroup,
    val salaryProgress: Double,
    val salaryTarget: Double
)
