/*
 * Works out, for one client, group product and business unit, what percentage of the total monthly
 * real volume comes from each volume source. execute handles a refresh request by launching a
 * coroutine in the caller's scope and running the fetch on the caller's dispatcher. The fetch sums
 * realMes per source id and divides each sum by the grand total. Each percentage is paired with
 * the description of a non-null source entity. The list is posted as a SourcesResult along with
 * the request's group product and business unit.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralSourcesAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceEntityRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ZenteRexVolumenByUNAndGroupProductSourcesUseCase @Inject constructor(
    private val groupProductSourceRepository: GroupProductSourceRepository,
    private val groupProductSourceEntityRepository: GroupProductSourceEntityRepository
) : UseCase<VolumenGeneralRefresh, VolumenGeneralSourcesState>() {

    override fun execute(parameters: VolumenGeneralRefresh) {
        // RefreshRequest is the only case handled, and execute returns before any data arrives.
        when (parameters) {
            is VolumenGeneralRefresh.RefreshRequest -> {
                getVolumenByUNAndGroupProductSources(parameters)
            }
        }
    }

    private fun getVolumenByUNAndGroupProductSources(parameters: VolumenGeneralRefresh.RefreshRequest) {
        parameters.coroutineScope.launch {
            // Both repository calls below run on this dispatcher rather than on the scope's own.
            withContext(parameters.dispatcher) {
                fetchVolumenByUNAndGroupProductSources(
                    parameters.idClient,
                    parameters.groupProductVolumen,
                    parameters.idBusinessUnit
                )
            }
        }
    }

    private suspend fun fetchVolumenByUNAndGroupProductSources(
        idClient: String,
        groupProductVolumen: GroupProductVolumen,
        idBusinessUnit: Long
    ) {
        // idClient must parse as a Long, or toLong throws before any query runs.
        val sources = groupProductSourceRepository
            .getSourcesByRange(
                groupProductId = groupProductVolumen.idGroupProductVolumen,
                clientId = idClient.toLong(),
                unitSalesId = idBusinessUnit
            )

        val sourcesByFuente = sources
            .groupBy {
                it?.idFuenteVolumen
            }

        val realMesByFuente = sourcesByFuente.mapValues {
            // Each element is dereferenced with !!, so a null element in the list throws here.
            it.value.sumOf { product -> product!!.realMes }
        }

        // The total includes sources whose id matches no entity, so the shares may add to less
        // than 100; with A=30 and B=10 the total is 40, giving A 75% and B 25%.
        val realMesBySource = realMesByFuente.values.sumOf { it }

        val volumenSources = arrayListOf<VolumenGeneralSourcesAdapter>()
        groupProductSourceEntityRepository
            .getAllSourceEntities()
            ?.forEach {
                if (it != null) {
                    // Entities with no matching sum get 0 instead of being dropped, so there is
                    // one row per non-null entity, in repository order.
                    val sourceValue = realMesByFuente[it.idSource]
                    if (sourceValue != null)
                        // Share of this source in the total monthly volume, as a percentage
                        volumenSources.add(
                            VolumenGeneralSourcesAdapter(
                                it.description,
                                (if (realMesBySource == 0.0) 0.0 else sourceValue * 100 / realMesBySource).toFloat()
                            )
                        )
                    else
                        volumenSources.add(VolumenGeneralSourcesAdapter(it.description, 0f))
                }
            }


        // Posted even when the list is empty.
        resultLiveData.postValue(
            VolumenGeneralSourcesState.SourcesResult(
                groupProductVolumen = groupProductVolumen,
                idBusinessUnit = idBusinessUnit,
                volumenSourcesInfo = volumenSources
            )
        )
    }
}
