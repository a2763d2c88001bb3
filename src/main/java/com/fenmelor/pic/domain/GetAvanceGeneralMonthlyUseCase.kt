/*
 * Gathers volume and coverage figures from two repositories, a foco count and a last-update value
 * from preferences, packs them into an AvanceGeneralAdapter and posts it to resultLiveData.
 * execute posts Loading first, then launchGetAvanceGeneral starts a coroutine in the caller's
 * scope and runs the reads on the caller's dispatcher. postValue is used throughout, so posting
 * works from a background thread.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.avance.adapter.AvanceGeneralAdapter
import app.focos.repository.FocoSyncRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.reports.AppPreferences

class GetAvanceGeneralMonthlyUseCase @Inject constructor(
    private val groupProductVolumenRepository: GroupProductVolumenRepository,
    private val groupProductCoberturaRepository: GroupProductCoberturaRepository,
    private val sharedPreferencesHelper: AppPreferences,
    private val focoRepository: FocoSyncRepository
): ResultLiveDataUseCase<ScopeDispatchParams, GetAvanceGeneralState>() {
    fun execute(parameters: ScopeDispatchParams) {
        resultLiveData.postValue(GetAvanceGeneralState.Loading)

        // Any parameters that are not a ScopeDispatchPair start no work and leave Loading as the
        // last posted state.
        when(parameters) {
            is ScopeDispatchParams.ScopeDispatchPair -> launchGetAvanceGeneral(parameters)
        }
    }

    fun launchGetAvanceGeneral(parameters: ScopeDispatchParams.ScopeDispatchPair) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getAvanceGeneral()
            }
        }
    }

    private suspend fun getAvanceGeneral() {
        // Only the first volumen row supplies the flag; with no rows, dataPreviousMonth falls back
        // to false.
        val groupProductVolumen = groupProductVolumenRepository.getAll().firstOrNull()
        val dataPreviousMonth = groupProductVolumen?.dataPreviousMonth ?: false

        // Each suspend read is awaited before the next starts, so the reads run one after another.
        val volumenTotal = groupProductVolumenRepository.getMonthlyProgress()
        val volumenCumplido = groupProductVolumenRepository.getMonthlyTarget()
        val volumenCount = groupProductVolumenRepository.getCompletedGroupsCount()
        val volumenMarcas = groupProductVolumenRepository.getGroupsCount()
        val coberturaTotal = groupProductCoberturaRepository.getFlaggedCount()
        val coberturaCumplida = groupProductCoberturaRepository.getPendingCount()
        val coberturaCount = groupProductCoberturaRepository.getSyncedCount()
        val coberturaMarkets = groupProductCoberturaRepository.getTotalCount()

        val foco = focoRepository.loadFocos()
        val groupProductCobertura = groupProductCoberturaRepository.getAllNoManual()

        // Arguments are passed by position and must match the constructor's order; the last two
        // say whether any non-manual coverage rows exist and how many focos loaded.
        val adapter = AvanceGeneralAdapter(volumenTotal
            , volumenCumplido
            , volumenCount
            , volumenMarcas
            , coberturaTotal
            , coberturaCumplida
            , coberturaCount
            , coberturaMarkets
            , sharedPreferencesHelper.getLastUpdateFechaAc()
            , groupProductCobertura.isEmpty()
            , foco.size
        )

        // postValue returns Unit, so this return only ends the function after posting.
        return resultLiveData.postValue(GetAvanceGeneralState.GetAvanceGeneralResult(adapter, dataPreviousMonth))
    }
}
