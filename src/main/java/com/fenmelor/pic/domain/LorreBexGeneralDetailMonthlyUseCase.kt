/*
 * Builds a monthly "GENERAL" summary and delivers it through resultLiveData. execute posts a
 * loading state first, then, for a load request, starts the work in the request's coroutine scope
 * on its dispatcher. The work totals realMes per source id, turns each total into a percentage
 * share for each source entity, sums five monthly volume fields over all volume rows, and posts a
 * result wrapping a LorreBexAdapter.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter
import com.fenmelor.pic.cmqaxum2.avancevolumendetail.adapter.LorreBexDetailItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import app.garnetor.data.GroupProductSourceEntityRepository
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductSourceEntity
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository
import app.garnetor.data.GroupProductVolumenDao

class LorreBexGeneralDetailMonthlyUseCase @Inject constructor(
    private val groupProductRepository: GroupProductRepository2,
    private val groupProductSourceRepository: GroupProductSourceRepository,
    private val groupProductSourceEntityRepository: GroupProductSourceEntityRepository,
    private val groupProductVolumenRepository: GroupProductVolumenDao
) : UseCase<ScopedRequest, LorreBexGeneralDetailMonthlyState>() {

    /**
     * Only ScopedRequestLoad starts any work, so for any other request observers are left with the
     * loading state alone.
     */
    override fun execute(parameters: ScopedRequest) {
        resultLiveData.postValue(LorreBexGeneralDetailMonthlyState.LorreBexLoading)

        when (parameters) {
            is ScopedRequest.ScopedRequestLoad -> launchGeneralDetail(parameters)
        }
    }

    private suspend fun getLorreBexGeneralDetail() {
        val sourcesOrig = groupProductSourceRepository.getAllSources()
        // Non-null sources are copied and null entries stay null, so the grouping below still sees
        // them.
        val sources = sourcesOrig?.map {
            it?.copy()
        }
        val listItem = mutableListOf<LorreBexDetailItem>()

        if (sources != null) {
            // Sources whose idFuenteVolumen is null fall into a group with a null key.
            val groupedBy = sources.groupBy { it?.idFuenteVolumen }

            val mapGrouped = mutableMapOf<Long?, Double?>()

            groupedBy.forEach { item ->
                var totalRealAvance = 0.0
                // Sums realMes per group, e.g. two sources under id 3 with 10.0 and 20.0 give
                // mapGrouped[3] = 30.0.
                item.value?.forEach {
                    totalRealAvance += it!!.realMes
                }
                mapGrouped[item.key] = totalRealAvance
            }

            // sumTotal is the grand total over all groups and is the denominator of every share
            // below.
            var sumTotal = 0.0
            mapGrouped.forEach {
                sumTotal = sumTotal.plus(it.value ?: 0.0)
            }

            val sourcesEntity = groupProductSourceEntityRepository.getQueries().execute<GroupProductSourceEntity>()
            // Adds one item per non-null entity, in the order the query returns them. An entity
            // whose idSource has no grouped total gets a 0.0 share.
            sourcesEntity?.forEach {
                if (it != null) {
                    val toDouble = mapGrouped[it.idSource]
                    if (toDouble != null) {
                        // Each share is its source's realMes total over the sum of all sources,
                        // e.g. 30 of 120 gives 25.0. If every total is zero, the share is zero.
                        val porcent = if (sumTotal == 0.0) 0.0f else ((toDouble * 100) / sumTotal).toFloat()
                        listItem.add(LorreBexDetailItem(it.description, porcent))
                    } else {
                        listItem.add(
                            LorreBexDetailItem(
                                it.description, 0.0f
                            )
                        )
                    }
                }
            }
        }

        // Volume rows are read even when sources is null, in which case the result has an empty
        // source list but real volume totals.
        val itemsVolumen = groupProductVolumenRepository.getAll()

        var realContainer = 0.0
        var tendenciaContainer = 0.0
        var metaContainer = 0.0
        var mediaRealContainer = 0.0
        var mediaNecessaryRealContainer = 0.0

        // Null rows or fields count as 0.0, e.g. realMonthly values of 5.0 and null give
        // realContainer = 5.0.
        itemsVolumen.forEach {
            realContainer += (it?.realMonthly ?: 0.0)
            tendenciaContainer += (it?.tendenciaMonthly ?: 0.0)
            metaContainer += (it?.targetMonthly ?: 0.0)
            mediaRealContainer += (it?.mediaReal ?: 0.0)
            mediaNecessaryRealContainer += (it?.mediaNecesaria ?: 0.0)
        }

        val adapter = LorreBexAdapter(
            name = "GENERAL",
            real = realContainer,
            tendencia = tendenciaContainer,
            target = metaContainer,
            mediaReal = mediaRealContainer,
            mediaNecesaria = mediaNecessaryRealContainer,
            sources = listItem
        )

        resultLiveData.postValue(LorreBexGeneralDetailMonthlyState.LorreBexResult(adapter))
    }

    private fun launchGeneralDetail(parameters: ScopedRequest.ScopedRequestLoad) {
        parameters.coroutineScope.launch {
            // launch returns at once. The repository reads run on the request's dispatcher, and
            // postValue hands the result back to LiveData observers.
            withContext(parameters.dispatcher) {
                getLorreBexGeneralDetail()
            }
        }
    }
}
