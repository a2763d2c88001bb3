/*
 * Sealed set of campaign-group outcomes: current or historic TargetCampaignGroupItem lists, a Long
 * last-update value, or the single IdleResult object.
 */
package com.fenmelor.pic.domain.dailyresumetarget

import app.garnetor.target.TargetCampaignGroupItem

sealed class CampaignGroupsResult {
    data class CurrentCampaignGroupsResult(val groupCampaigns: List<TargetCampaignGroupItem>) : CampaignGroupsResult()
    data class HistoricCampaignGroupsResult(val groupCampaigns: List<TargetCampaignGroupItem>) : CampaignGroupsResult()
    data class LastUpdateResult(val volCobDateTime: Long): CampaignGroupsResult()
    object IdleResult : CampaignGroupsResult()
}
