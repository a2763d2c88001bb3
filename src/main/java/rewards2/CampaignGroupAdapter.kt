/*
 * Pairs a reward campaign group with its point award, which may be null.
 */
package rewards2

import com.fenmelor.pic.model.rewards.PointAward
import com.fenmelor.pic.model.rewards.RewardCampaignGroup

data class CampaignGroupAdapter (
    var campaignGroup : RewardCampaignGroup,
    var pointGroup : PointAward?,
)
