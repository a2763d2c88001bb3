/*
 * Loads reward campaign groups with their campaigns, point awards, bonus awards and progress from
 * several repositories, and publishes the outcome through the inherited resultLiveData. execute
 * picks one of three loaders by the type of ScopedRewardState, and each loader launches its work
 * in the caller's coroutine scope on the caller's dispatcher. The current and historic loaders
 * first post an empty result, then share getCampainGroups, which builds one CampaignGroupAdapter
 * per group that has campaigns with progress. The last-update loader instead posts two UTC
 * timestamps taken from the latest progress records.
 */
package com.fenmelor.pic.domain.rewards

import app.rewards.repository.CampaignGroupRepository
import app.rewards.repository.CampaignRepository
import app.rewards.repository.PlusPointAwardRepository
import app.rewards.repository.PointAwardRepository
import app.rewards.repository.RewardProgressRepository
import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.model.rewards.PlusPointAward
import com.fenmelor.pic.model.rewards.RewardCampaign
import com.fenmelor.pic.model.rewards.RewardCampaignGroup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rewards2.CampaignGroupAdapter

/**
 * Use Case for requesting all campaign and points information
 * @property campaignGroupSource [CampaignGroupRepository]
 * @property campaignSource [CampaignRepository]
 * @property awardSource [PointAwardRepository]
 * @property plusPointAwardSource [PlusPointAwardRepository]
 * @property rewardsProgressSource [RewardProgressRepository]
 * @see [UseCase]
 */
open class RewardsUseCase @Inject constructor(
    private val campaignGroupSource: CampaignGroupRepository,
    private val campaignSource: CampaignRepository,
    private val awardSource: PointAwardRepository,
    private val plusPointAwardSource: PlusPointAwardRepository,
    private val rewardsProgressSource:RewardProgressRepository
) :
    UseCase<ScopedRewardState, CampaignGroupsResult>() {
    /**
     * Dispatches the request to the loader that matches the given parameters.
     * @param parameters Parameters to operate
     */
    override fun execute(parameters: ScopedRewardState) {
        // The when covers the three state subtypes named here; each branch only starts work and
        // returns at once, because the results arrive later through resultLiveData.
        when (parameters) {
            is ScopedRewardState.ActiveScopedRewardState -> loadCurrentCampaignGroup(parameters)
            is ScopedRewardState.PendingScopedRewardState -> loadHistoricCampaignGroup(parameters)
            is ScopedRewardState.FinishedScopedRewardState -> loadLastUpdate(parameters)
        }

    }

    /**
     * Load current campaign data.
     * @param parameters scope and dispatcher to run on
     */

    fun loadCurrentCampaignGroup(parameters: ScopedRewardState.ActiveScopedRewardState) {
        // Posting the empty result before launching lets observers clear the previous list while
        // the repositories are read in the background.
        resultLiveData.postValue(CampaignGroupsResult.EmptyCampaignGroupsResult)
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                // The work belongs to the caller's scope, so cancelling that scope also stops the
                // load before anything is posted.
                getCampainGroups(true)
            }
        }

    }

    /**
     * Load historical campaign data.
     * @param parameters scope and dispatcher to run on
     */
    fun loadHistoricCampaignGroup(parameters: ScopedRewardState.PendingScopedRewardState) {
        resultLiveData.postValue(CampaignGroupsResult.EmptyCampaignGroupsResult)
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getCampainGroups(false)
            }
        }

    }

    /**
     * Request last update information
     */
    fun loadLastUpdate(parameters: ScopedRewardState.FinishedScopedRewardState){
        // Unlike the two campaign loaders, this one posts no empty result first.
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
               getLastUpdate()
            }
        }
    }



    private suspend fun getCampainGroups(isCurrent:Boolean) {
        // The current view reads the offline groups and the historic view reads the cached groups;
        // everything below is the same for both.
        val groups =if (isCurrent) campaignGroupSource.getOfflineCampaignGroups() else campaignGroupSource.getCachedCampaignGroups()
        val result = mutableListOf<CampaignGroupAdapter>()
        groups.forEach {
            var plusPointAward: PlusPointAward? = null
            // Only the first bonus award of the group's point award is kept, and its percentAward
            // is copied onto every campaign of the group further down.
            awardSource.getPointAwardByCampaignId(it.idCampaignGroup)?.let {point->
                val plusAwards = plusPointAwardSource.getPlusPointAwards(point.idPoint)
                if (plusAwards.isNotEmpty()) plusPointAward = plusAwards.first()
            }
            val groupProgress = rewardsProgressSource.getProgressById(it.idCampaignGroup)
            // The group's progressStep is set only when the group has a progress record; otherwise
            // it keeps whatever value it already had.
            groupProgress?.let { progress-> it.progressStep = progress.step.toInt() }
            it.campaigns = campaignSource.getCampaignsByGroupId(it.idCampaignGroup)
            val filteredCampaigns = mutableListOf<RewardCampaign>()
            it.campaigns.forEach {campaign->
                campaign.point = awardSource.getPointAwardById(campaign.idCampaign)
                campaign.point?.let { point -> campaign.point?.plus = plusPointAwardSource.getPlusPointAwards(point.idPoint) }
                campaign.progress = rewardsProgressSource.getProgressListByGroupId(campaign.idCampaign)
               // Per-day media is computed only for current campaigns, because it depends on the
               // time left until the group's end date.
               if (isCurrent) computeProgressMedia(it,campaign)
                plusPointAward?.let { plusAward ->
                    campaign.percentAward = plusAward.percentAward
                }

                rewardsProgressSource.getProgressByCampaignId(campaign.idCampaign)?.let { progress-> campaign.progressStep = progress.step.toInt() }
                // Campaigns without any progress entries are dropped from the group.
                if (campaign.progress.isNotEmpty())filteredCampaigns.add(campaign)
            }
            // A group appears in the result only if at least one campaign has progress and the
            // group also has a point award; otherwise it is skipped silently.
            if (filteredCampaigns.isNotEmpty()){
                it.campaigns = filteredCampaigns
                awardSource.getPointAwardByCampaignId(it.idCampaignGroup)?.let { pointGroup ->
                    pointGroup.plus = plusPointAwardSource.getPlusPointAwards(pointGroup.idPoint)
                    result.add(CampaignGroupAdapter(it, pointGroup).apply {
                        campaignGroup = it
                        this.pointGroup = pointGroup
                        // Every group in the result starts out expanded.
                        campaignGroup.collapse = false
                    })
                }
            }
        }
        // Both views build the same list but post it under different result types, so observers
        // can tell them apart.
        if(isCurrent) resultLiveData.postValue(CampaignGroupsResult.GetCurrentCampaignGroupsResult(result)) else {
            resultLiveData.postValue(CampaignGroupsResult.GetHistoricCampaignGroupsResult(result))
        }
    }

    private suspend fun getLastUpdate() {
        // Each timestamp stays 0 when its progress record is missing.
        var volCobDateTime = 0L
        var censoDateTime = 0L
        val lastVolCobProgress = rewardsProgressSource.getLatestProgress()
        val activeCampaignProgress = rewardsProgressSource.getActiveProgress()
        if(lastVolCobProgress!=null){
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // The dates are read as UTC, so the posted values are epoch milliseconds independent
            // of the device zone.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            simpleDateFormat.parse(lastVolCobProgress.maxNoveltyDate)?.let { volCobDateTime = it.time }
        }

        if (activeCampaignProgress != null){
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            simpleDateFormat.parse(activeCampaignProgress.lastDayComputed)?.let { censoDateTime = it.time }
        }
        // Both values are posted together, even when one or both are still 0.
        resultLiveData.postValue(CampaignGroupsResult.GetLastUpdateResult(volCobDateTime,censoDateTime))
    }



    suspend fun computeProgressMedia(group: RewardCampaignGroup, campaign: RewardCampaign){
        campaign.progress.forEach {

            // Progress above the target needs no further daily amount, so media becomes 0.0.
            if(it.progressValue > it.target){
                it.media = 0.0
            }
            else
            {
                // This format has no time zone set, so the end date is read in the default zone,
                // unlike the UTC parsing in getLastUpdate.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                try
                {
                    val d1 = format.parse(group.endDate)
                    val d2 = Date()
                    val diff = d1.time - d2.time
                    // The conversion truncates partial days, so 47 hours left counts as 1 day, and
                    // a negative difference is raised to 1.
                    val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).coerceAtLeast(1L)
                    // Integer division by whole days: with a target of 100, progress of 40 and 6
                    // days left, media is 60/6 = 10 per day. When fewer than 24 hours remain or
                    // the end date has passed, days counts as 1.
                    it.media = ((it.target - it.progressValue)/days)
                }
                catch (ex: Exception) {
                    // an end date that cannot be parsed leaves the media unchanged
                }
            }



        }

    }


    companion object
}
