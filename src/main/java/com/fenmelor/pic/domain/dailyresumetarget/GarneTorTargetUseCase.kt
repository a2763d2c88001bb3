/*
 * Builds lists of campaign groups with their progress and salary figures, and works out a
 * last-update timestamp, posting each outcome through the inherited resultLiveData. execute sends
 * each ScopedEvent variant to a launcher that runs the data-source work inside the event's own
 * coroutine scope and dispatcher. The two list launchers first reset the result to IdleResult. The
 * list path loads groups from local or cached storage, fills in progress, campaigns and salary,
 * and keeps only campaigns that have progress history. For current groups it also works out a
 * per-day amount still needed before the group's end date.
 */
package com.fenmelor.pic.domain.dailyresumetarget

import app.garnetor.repository.CampaignDataSource
import app.garnetor.repository.CampaignGroupDataSource
import app.garnetor.repository.ProgressDataSource
import app.garnetor.repository.SalaryDataSource
import app.garnetor.target.TargetCampaignGroupItem
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaign
import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaignGroup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class GarneTorTargetUseCase @Inject constructor (
    private val campaignGroupSource: CampaignGroupDataSource,
    private val campaignSource: CampaignDataSource,
    private val progressSource: ProgressDataSource,
    private val salarySource: SalaryDataSource
) : ResultLiveDataUseCase<ScopedEvent, CampaignGroupsResult>() {

    companion object {}


    /**
     * LaunchEvent loads current groups, CancelEvent loads historic groups and CompleteEvent
     * computes the last-update time; each call returns at once and its result is posted later.
     */
    fun execute(parameters: ScopedEvent) {
        when (parameters) {
            is ScopedEvent.LaunchEvent -> getCurrentCampaignGroup(parameters)
            is ScopedEvent.CancelEvent -> getHistoricCampaignGroup(parameters)
            is ScopedEvent.CompleteEvent -> getLastUpdate(parameters)
        }
    }


    /**
     * The current flag picks local or cached groups and also decides whether daily amounts are
     * computed and which result type is posted. Group and campaign objects are changed in place.
     */
    private suspend fun getCampainGroups(current: Boolean) {
        val returnableGroups = mutableListOf<TargetCampaignGroupItem>()
        val groups = if (current) {
            campaignGroupSource.getLocalGroups()
        } else {
            campaignGroupSource.getCachedGroups()
        }

        groups.forEach { campaignGroup ->
            // Nos aseguramos de actualizar el progreso del grupo
            val groupProgress = progressSource.getProgressById(campaignGroup.idCampaignGroup)
            // Without a progress record the group keeps whatever progressStep it already had.
            groupProgress?.let {
                campaignGroup.progressStep = it.step.toInt()
            }
            campaignGroup.campaigns = campaignSource.getCampaignsByGroup(campaignGroup.idCampaignGroup)

            val tempCampaigns = mutableListOf<GarneTorTargetCampaign>()

            // Empezamos a sanear la lista
            campaignGroup.campaigns.forEach { campaign ->
                // get historic progress
                campaign.progress = progressSource.getProgressList(campaign.idCampaign).toMutableList()
                if (current) {
                    // Runs right after the history list is assigned, because computeMedia walks
                    // campaign.progress.
                    computeMedia(campaignGroup, campaign)
                }

                // get latest progress
                val campaignProgress = progressSource.getProgressForCampaign(campaign.idCampaign)
                campaignProgress?.let {
                    campaign.progressStep = campaignProgress.step.toInt()
                }

                // Campaigns with no history are dropped, and a group left with none is left out of
                // the result entirely.
                if (campaign.progress.isNotEmpty()) {
                    tempCampaigns.add(campaign)
                }
            }

            // reasignamos la lista de campaigns a las que tienen historial
            if (tempCampaigns.isNotEmpty()) {
                campaignGroup.campaigns = tempCampaigns

                // Get  Salary info
                val groupSalary = salarySource.getSalaryById(campaignGroup.idCampaignGroup)

                // A missing salary record gives 0.0 for both the current reward and the objective.
                val groupItem = TargetCampaignGroupItem(campaignGroup,
                    groupSalary?.currentReward ?: 0.0,
                    groupSalary?.objective ?: 0.0)
                groupItem.campaignGroup = campaignGroup
                groupItem.campaignGroup.collapse = false
                returnableGroups.add(groupItem)
            }
        }

        // An empty list is still posted, so observers always get a result after loading.
        if (current) {
            resultLiveData.postValue(CampaignGroupsResult.CurrentCampaignGroupsResult(returnableGroups))
        } else {
            resultLiveData.postValue(CampaignGroupsResult.HistoricCampaignGroupsResult(returnableGroups))
        }
    }


    private fun getCurrentCampaignGroup(parameters: ScopedEvent.LaunchEvent) {
        // The reset uses setValue, so it must run on the main thread, and observers see IdleResult
        // before the background result arrives.
        resultLiveData.value = CampaignGroupsResult.IdleResult
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getCampainGroups(current = true)
            }
        }
    }

    private fun getHistoricCampaignGroup(parameters: ScopedEvent.CancelEvent) {
        resultLiveData.value = CampaignGroupsResult.IdleResult
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getCampainGroups(current = false)
            }
        }
    }


    private suspend fun getLastUpdate() {
        val lastProgress = progressSource.getLatestProgress()
        var lastUpdateTime = 0L
        if (lastProgress != null) {
            // The timestamp is read as UTC. With no latest progress, or a null parse result, the
            // posted time is 0.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            format.timeZone = TimeZone.getTimeZone("UTC")
            lastUpdateTime = format.parse(lastProgress.maxNoveltyDate)?.time ?: 0L
        }

        resultLiveData.postValue(CampaignGroupsResult.LastUpdateResult(lastUpdateTime))
    }

    private fun getLastUpdate(parameters: ScopedEvent.CompleteEvent) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getLastUpdate()
            }
        }
    }


    private suspend fun computeMedia(campaignGroup: GarneTorTargetCampaignGroup,
                                     campaign: GarneTorTargetCampaign) {
        campaign.progress.forEach { progress ->
            if (progress.progressValue > progress.target) {
                progress.media = 0.0
            } else {
                // Unlike getLastUpdate, no time zone is set here, so the end date is read in the
                // device's default zone.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                try {
                    // Dias hasta el cierre
                    val targetDate = format.parse(campaignGroup.endDate)!!
                    val now = Date()
                    val diff = targetDate.time - now.time
                    // The conversion rounds down to whole days, and the floor of 1 stops division
                    // by zero or by a negative count. For example, with target 100, progress 40
                    // and 3.5 days left, days is 3 and media is 20.
                    val days = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).coerceAtLeast(1L)

                    progress.media = (progress.target - progress.progressValue) / days
                } catch (e: Exception) {
                }
            }
        }
    }

}
