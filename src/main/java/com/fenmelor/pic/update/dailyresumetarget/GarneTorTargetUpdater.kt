package com.fenmelor.pic.update.dailyresumetarget

import app.garnetor.repository.CampaignDataSource
import app.garnetor.repository.CampaignGroupDataSource
import app.garnetor.repository.ProgressDataSource
import app.garnetor.repository.SalaryDataSource
import app.messages.ResultUpdater
import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaign
import com.fenmelor.pic.model.garnetor.GarneTorTargetCampaignGroup
import com.fenmelor.pic.update.UpdateFragment
import com.fenmelor.pic.update.notVendor.UpdateCallback
import com.fenmelor.pic.util.AnalyticsLogger
import retrofit2.Response
import updater.UpdaterUtils
import javax.inject.Inject

/**
 * The daily resume target of the update: the campaign groups with their campaigns, each group's
 * progress and the rewards (salary), fetched first and then stored in place of the previous ones,
 * as GarneTorTargetUseCase reads them.
 */
class GarneTorTargetUpdater @Inject constructor(
    private val campaignGroupSource: CampaignGroupDataSource,
    private val campaignSource: CampaignDataSource,
    private val progressSource: ProgressDataSource,
    private val salarySource: SalaryDataSource,
    private val updaterUtils: UpdaterUtils,
) : GarneTorTargetDownloader {

    override suspend fun download(callback: UpdateCallback?): ResultUpdater {
        callback?.setFragmentListener(UpdateFragment.AdvanceState().apply { message = "Recibiendo datos $LABEL" })
        try {
            // Every request runs before the transaction opens, so a failed fetch throws before
            // sync() or any save touches local data.
            val groups = body(campaignGroupSource.fetchCampaignGroups()).campaignGroup
            // One progress request per group; an empty group list makes no progress requests.
            val progress = groups.flatMap { body(progressSource.fetchProgress(it.idCampaignGroup)).progress }
            val salaries = body(salarySource.fetchSalary()).rewards
            try {
                updaterUtils.beginTransaction(true)
                // This has to stay ahead of the saves below, so whatever sync() does to a source
                // happens before the new rows are written.
                listOf(campaignGroupSource, campaignSource, progressSource, salarySource).forEach { it.sync() }
                for (group in groups) {
                    val campaigns = group.campaigns.map {
                        // Each campaign carries its group's id as parent; the false flag and the
                        // empty list are fixed starting values.
                        GarneTorTargetCampaign(it.idCampaign, group.idCampaignGroup, it.name, it.distributorIds, false, mutableListOf())
                    }
                    campaignGroupSource.saveGroup(
                        GarneTorTargetCampaignGroup(group.idCampaignGroup, group.name, group.startDate, group.endDate, campaigns)
                    )
                    campaigns.forEach { campaignSource.saveCampaign(it) }
                }
                progress.forEach { progressSource.saveProgress(it) }
                salaries.forEach { salarySource.saveSalary(it) }
                // This is reached only when every save succeeded. An exception skips it, while
                // endTransaction in the finally block still runs.
                updaterUtils.setTransactionSuccessful(true)
            } finally {
                updaterUtils.endTransaction(true)
            }
            return ResultUpdater(1, "")
        } catch (e: Exception) {
            AnalyticsLogger.logError("ERROR_UPDATE", e.message ?: "")
            // The label leads the message so the screen shows which step failed, e.g. "Resumen
            // diario Not Found Code: 404".
            return ResultUpdater(0, "$LABEL ${e.message}")
        }
    }

    /** The body of a successful response; any other answer fails the step with its code. */
    private fun <T> body(response: Response<T>): T =
        response.body().takeIf { response.isSuccessful }
            ?: throw IllegalStateException("${response.message()} Code: ${response.code()}")

    companion object {
        private const val LABEL = "Resumen diario"
    }
}
