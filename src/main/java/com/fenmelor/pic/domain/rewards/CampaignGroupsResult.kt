/*
 * Closed set of outcomes for loading campaign groups: an empty outcome, a list of current or
 * historic groups, or a pair of Long last-update timestamps.
 */
package com.fenmelor.pic.domain.rewards

import rewards2.CampaignGroupAdapter

sealed class CampaignGroupsResult() {

    object EmptyCampaignGroupsResult : CampaignGroupsResult()

    data class GetCurrentCampaignGroupsResult(val groupCampaigns: List<CampaignGroupAdapter>) :
        CampaignGroupsResult()

    data class GetHistoricCampaignGroupsResult(val groupCampaigns: List<CampaignGroupAdapter>) :
        CampaignGroupsResult()

    data class GetLastUpdateResult(
        val volCobDateTime: Long,
        val censoDateTime: Long
    ) : CampaignGroupsResult()

}
