package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralSourcesAdapter
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceEntityRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Use case for getting volume general by business unit sources.
 * @param groupProductSourceEntityRepository The group product source entity repository.
 * @param businessUnitSourceClientRepository The business unit source client repository.
 * */
open class ZenteRexVolumenByUNSourcesUseCase @Inject constructor(
    private val groupProductSourceEntityRepository: GroupProductSourceEntityRepository,
    private val businessUnitSourceClientRepository: BusinessUnitSourceClientRepository
) : ResultLiveDataUseCase<VolumenGeneralMonthRefresh, VolumenGeneralSourcesByUNState>() {

    fun execute(parameters: VolumenGeneralMonthRefresh) {
        // Only MonthRefreshRequest starts work; any other subtype leaves the result unchanged.
        when (parameters) {
            is VolumenGeneralMonthRefresh.MonthRefreshRequest -> {
                launchVolumenByUNSources(parameters)
            }
        }
    }

    /**
     * Function to get the volume general by business unit sources.
     * @param idClient The client id.
     * @param idBusinessUnit The business unit id.
     * */
    @Suppress("SameParameterValue")
    private suspend fun getVolumenByUNSources(idClient: String, idBusinessUnit: Long) {
        val listBUSourceClient = businessUnitSourceClientRepository.findByBUAndClient(
            idBusinessUnit, idClient
        )
        // Rows are grouped by idFuenteVolumen so several rows for one source add into a single
        // total.
        val mapSources = listBUSourceClient.groupBy { it.idFuenteVolumen }
        val listVolumenSource = mutableMapOf<Long, Double>()
        mapSources.forEach { (sourceId, list) ->
            listVolumenSource[sourceId] = list.sumOf { it.realMes }
        }

        val realMesTotal = listVolumenSource.values.sum()
        val groupProductSources = groupProductSourceEntityRepository.getAllSourceEntities()
        val listSourcesVolumenBy = arrayListOf<VolumenGeneralSourcesAdapter>()
        // The list order follows the group product sources, not the client rows; a null list or
        // null entries are skipped.
        groupProductSources?.forEach {
            if (it != null) {
                val realMes = listVolumenSource[it.idSource]
                if (realMes != null) {
                    // Each source's share of the summed monthly real volume, e.g. 30.0 of a 120.0
                    // total gives 25.0. If every source sums to zero the total is zero, and the
                    // share is reported as 0.
                    val porcentaje = if (realMesTotal == 0.0) 0.0 else (realMes * 100) / realMesTotal
                    listSourcesVolumenBy.add(
                        VolumenGeneralSourcesAdapter(
                            it.description, porcentaje.toFloat()
                        )
                    )
                } else {
                    // A source with no client rows still gets an entry at 0, so every non-null
                    // group product source appears in the list.
                    listSourcesVolumenBy.add(VolumenGeneralSourcesAdapter(it.description, 0f))
                }
            }
        }

        // The business unit id goes with the result so an observer can tell which unit the list
        // belongs to.
        resultLiveData.postValue(VolumenGeneralSourcesByUNState.SourcesByUNResult(
            idBusinessUnit,
            listSourcesVolumenBy
        ))
    }


    private fun launchVolumenByUNSources(parameters: VolumenGeneralMonthRefresh.MonthRefreshRequest) {
        parameters.coroutineScope.launch {
            // The read and the sums run on the caller's dispatcher, not the scope's default one.
            withContext(parameters.dispatcher) {
                getVolumenByUNSources(parameters.idClient, parameters.idBusinessUnit)
            }
        }
    }

}
