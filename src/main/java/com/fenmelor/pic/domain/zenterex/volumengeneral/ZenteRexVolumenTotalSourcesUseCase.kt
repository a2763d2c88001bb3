/*
 * Computes what percent of a client's monthly real volume each source group contributes, and posts
 * the list through resultLiveData. dispatch sends a Start request to a coroutine launched in the
 * caller's scope and switched to the given dispatcher, where both repositories are read. Each
 * non-null source entity yields one entry, in repository order, so a source with no volume for the
 * client still appears at 0 percent.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralSourcesAdapter
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceEntityRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZenteRexVolumenTotalSourcesUseCase @Inject constructor(
    private val businessUnitSourceClientRepository: BusinessUnitSourceClientRepository,
    private val groupProductSourceEntityRepository: GroupProductSourceEntityRepository
) : ResultLiveDataUseCase<VolumenTotalSourcesParameters,
        VolumenTotalSourcesResult>() {

    /**
     * A Start value launches the lookup and returns at once; the outcome arrives later through
     * resultLiveData.
     */
    fun dispatch(parameters: VolumenTotalSourcesParameters) {
        when (parameters) {
            is VolumenTotalSourcesParameters.Start -> launchGetVolumenTotalSources(parameters)
        }
    }

    private suspend fun getVolumenTotalSources(idClient: String) {
        val businessUnitSources = businessUnitSourceClientRepository.findSourcesByClient(idClient)
        // Rows are keyed by idFuenteVolumen, which is matched later against idSource on the source
        // entities.
        val groupedSources = businessUnitSources.groupBy { it.idFuenteVolumen }

        // Each group's realMes values are added, e.g. rows of 20 and 10 in one group give 30.
        val sumByGroup = groupedSources.mapValues { (_, sources) ->
            sources.sumOf { unit -> unit.realMes }
        }

        // Grand total over all groups, used as the denominator for every percentage.
        val totalSum = sumByGroup.values.sum()

        val volumenGeneralSources = mutableListOf<VolumenGeneralSourcesAdapter>()
        val groupProductSources = groupProductSourceEntityRepository.getAllSourceEntities()

        // A null list ends with an empty Success list, and null entries are skipped.
        groupProductSources?.forEach { source ->
            if (source == null) return@forEach
            // A missing key means the client has no rows for this source, which the else branch
            // reports as 0 percent.
            val sum = sumByGroup[source.idSource]
            val auxSum:Float
            if (sum != null) {
               // Share of the grand total, e.g. sums 30 and 10 give 75 and 25. If totalSum is zero
               // the share is 0.
               auxSum = if (totalSum.toDouble() == 0.0) 0f else (sum * 100 / totalSum).toFloat()
               volumenGeneralSources.add(
                   VolumenGeneralSourcesAdapter(
                       name = source.description,
                       percent = auxSum
                   )
               )
            }else {
                volumenGeneralSources.add(
                    VolumenGeneralSourcesAdapter(
                        name = source.description,
                        percent = 0f
                    )
                )
            }
        }

        // Success is posted even when the list is empty.
        resultLiveData.postValue(VolumenTotalSourcesResult.Success(volumenGeneralSources))
    }

    private fun launchGetVolumenTotalSources(
        parameters: VolumenTotalSourcesParameters.Start
    ) {
        parameters.coroutineScope.launch {
            // The repository reads run on the supplied dispatcher, while the job belongs to the
            // caller's scope, so cancelling that scope stops the work.
            withContext(parameters.dispatcher) {
                getVolumenTotalSources(
                    idClient = parameters.idClient
                )
            }
        }
    }
}
