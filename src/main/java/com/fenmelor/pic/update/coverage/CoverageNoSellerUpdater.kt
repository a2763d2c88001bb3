/*
 * Downloads coverage data as a fixed chain of steps inherited from CoverageUpdater: group
 * products, then their coverage, then volumes, then IP-client links. A result code of 1 counts as
 * success, and any other code stops the chain at that step. The last UpdateResult reached is
 * passed once to notifyResult, which maps it to a COMPLETE or FAIL status on the optional
 * callback. Its code and message are then copied into the returned ResultUpdater, so a failing
 * step's details reach the caller.
 */
package com.fenmelor.pic.update.coverage

import app.focos.repository.FocoSyncRepository
import app.focos.repository.GroupProductFocoRepository
import app.focos.repository.GroupProductIPClientFocoRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository as GroupProductCoberturaRepository2
import app.garnetor.data.GroupProductIPClienteRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import app.garnetor.data.GroupProductSourceEntityRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository
import app.garnetor.data.GroupProductVolumenDao
import app.messages.ResultUpdater
import results.UpdateResult
import com.fenmelor.pic.services.AxPicServiceDPlus
import com.fenmelor.pic.update.notVendor.UpdateCallback
import updater.UpdaterUtils
import com.fenmelor.pic.util.enums.UpdateGroupsEnum
import com.fenmelor.pic.util.enums.UpdateStatusEnum
import javax.inject.Inject

/**
 * Every dependency is only forwarded, by position, to CoverageUpdater, so the argument order here
 * must match the superclass parameter order; this class keeps no fields of its own.
 */
class CoverageNoSellerUpdater @Inject constructor(
    groupProductIPClienteRepository: GroupProductIPClienteRepository,
    groupProductRepository: GroupProductRepository2,
    groupProductCoberturaRepository: GroupProductCoberturaRepository2,
    focoRepository: FocoSyncRepository,
    groupProductFocoRepository: GroupProductFocoRepository,
    groupProductIPClientFocoRepository: GroupProductIPClientFocoRepository,
    groupProductVolumenRepository: GroupProductVolumenDao,
    groupProductSourceEntityRepository: GroupProductSourceEntityRepository,
    groupProductSourceRepository: GroupProductSourceRepository,
    groupProductArticleRepository: GroupProductArticleRepository,
    axPicServiceDPlus: AxPicServiceDPlus,
    updaterUtils: UpdaterUtils
) : CoverageUpdater(
    groupProductIPClienteRepository,
    groupProductRepository,
    groupProductCoberturaRepository,
    focoRepository,
    groupProductFocoRepository,
    groupProductIPClientFocoRepository,
    groupProductVolumenRepository,
    groupProductSourceEntityRepository,
    groupProductSourceRepository,
    groupProductArticleRepository,
    axPicServiceDPlus,
    updaterUtils
), CoverageDownloader {

    override suspend fun download(callback: UpdateCallback?): ResultUpdater {
        // Each step runs only while the previous one succeeded
        var result = downloadGroupProduct(callback)
        if(result.code == 1) {
            result = downloadGroupProductCoverage(callback)
            if (result.code == 1){
                result = downloadGroupProductVolumen(callback)
                if (result.code == 1){
                    // On the all-success path this final step's result is the one that gets
                    // reported and returned.
                    result = downloadGroupProductIPClientes(callback)
                }
            }
        }
        // Runs exactly once after the chain, whichever step ended it; with a null callback nothing
        // is notified but the result is still returned.
        notifyResult(
            result,
            callback
        )
        // Example: if the coverage step returns code 0, the volume and IP-client steps are
        // skipped, the callback gets FAIL, and the caller receives code 0 with that step's
        // message.
        return ResultUpdater(
            result.code,
            result.message
        )
    }

    /**
     * Overrides the parent's notification; both outcomes are tagged with the OBJ_ADVANCE group,
     * and only code 1 maps to COMPLETE.
     */
    override fun notifyResult(result: UpdateResult, callback: UpdateCallback?){
        if (result.code == 1) {
            callback?.onStatusChanged(
                UpdateStatusEnum.COMPLETE,
                UpdateGroupsEnum.OBJ_ADVANCE
            )
        } else {
            callback?.onStatusChanged(
                UpdateStatusEnum.FAIL,
                UpdateGroupsEnum.OBJ_ADVANCE
            )
        }
    }
}
