/*
 * Builds the daily coverage progress list and publishes it through the inherited resultLiveData. A
 * call to execute first posts Loading, then launches work in the caller's coroutine scope on the
 * caller's dispatcher. That work loads every cobertura, copies it, and fills in its planned and
 * general daily quantities, general target count, subgroups and status. It then posts the finished
 * adapter list as the result.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaSubgroupAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository as GroupProductCoberturaRepository2
import app.garnetor.data.GroupProductIPClienteRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import app.focos.status.FocoStatusRule

class AvanceCoberturasDailyUseCase @Inject constructor(
    private val groupProductRepository: GroupProductRepository2,
    private val groupProductCoberturaRepository: GroupProductCoberturaRepository2,
    private val groupProductIPClienteRepository: GroupProductIPClienteRepository,
) : ResultLiveDataUseCase<CoberturaQuantityState, AvanceCoberturasDailyState>() {

    fun execute(parameters: CoberturaQuantityState) {
        // Assigned through value, so execute must be called on the main thread; observers see
        // Loading before any result is posted.
        resultLiveData.value = AvanceCoberturasDailyState.Loading
        when (parameters) {
            is CoberturaQuantityState.CoberturaQuantityRequest -> getCoberturas(parameters)
        }

    }

    private suspend fun getCoberturaItems(
        mapQuantity: HashMap<Long, Int>,
        generalQuantity: HashMap<Long, Int>

    ) {
        val coberturas = groupProductCoberturaRepository.getAllCoberturas()
        // The fields set in getList land on these copies, not on the objects the repository
        // returned.
        val freshCoberturas = coberturas.map { it?.copy() }

        val list = getList(freshCoberturas, mapQuantity, generalQuantity)
        // postValue is needed here because this runs on the request's dispatcher, not necessarily
        // the main thread.
        resultLiveData.postValue(AvanceCoberturasDailyState.AvanceCoberturasDailyResult(list))
    }

    private fun getCoberturas(request: CoberturaQuantityState.CoberturaQuantityRequest) {
        // The work belongs to the caller's scope, so cancelling that scope drops the result.
        request.coroutineScope.launch {
            withContext(request.dispatcher) {
                getCoberturaItems(
                    request.quantityByIPCoberturaMapPlanificado,
                    request.quantityByIPCoberturaMapGeneral
                )
            }
        }
    }

    private suspend fun getList(
        cobertura: List<GroupProductCobertura?>?,
        quantityByIPCoberturaMap: HashMap<Long, Int>,
        generalQuantityByIPCoberturaMapGeneral: HashMap<Long, Int>
    ): List<GroupProductCoberturaAdapter> {

        val adapterList = arrayListOf<GroupProductCoberturaAdapter>()

        // A null list yields an empty result, and null entries are skipped.
        cobertura?.forEach { item ->
            if (item == null) return@forEach

            // Both maps are keyed by idIP, and a missing key leaves the matching field null.
            val planificadoqty = quantityByIPCoberturaMap[item.idIP]
            val generalqty = generalQuantityByIPCoberturaMapGeneral[item.idIP]

            item.realDaily = planificadoqty?.toDouble()
            item.realDailyGeneral = generalqty

            val ipclientes = groupProductIPClienteRepository.getTargetCoberturaGeneralByCoberturaId2(item.idIP)

            item.targetDailyGeneral = ipclientes.count()

            val subgroups = arrayListOf<GroupProductCoberturaSubgroupAdapter>()
            // Ids that findById cannot resolve are dropped, so subgroups may be shorter than
            // groupProductsId.
            item.groupProductsId.forEach {
                val groupProduct = groupProductRepository.findById(it)

                if (groupProduct != null) {
                    subgroups += GroupProductCoberturaSubgroupAdapter(
                        groupProduct,
                        arrayListOf()
                    )
                }
            }

            // Runs after the quantities and target are set, so evaluateCoverage sees this item's
            // new values.
            item.status = FocoStatusRule.evaluateCoverage(item)


            adapterList += GroupProductCoberturaAdapter(
                item,
                subgroups
            )
        }
        return adapterList
    }
}
