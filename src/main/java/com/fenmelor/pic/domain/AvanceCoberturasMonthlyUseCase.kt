/*
 * Loads all coberturas, turns each into an adapter holding its resolved group products, and
 * publishes the list as a result state. execute first sets Loading. For Scoped parameters it
 * launches a coroutine in the given scope and runs the load on the given dispatcher. Any other
 * parameter type leaves the state at Loading. The result is delivered with postValue, since the
 * work may run off the main thread.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaSubgroupAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository as GroupProductCoberturaRepository2
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import app.focos.status.FocoStatusRule
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AvanceCoberturasMonthlyUseCase @Inject constructor(
    private val groupProductRepository: GroupProductRepository2,
    private val groupProductCoberturaRepository: GroupProductCoberturaRepository2
) : UseCase<ScopedDispatcherBaseState, AvanceCoberturasMonthlyState>() {

    override fun execute(parameters: ScopedDispatcherBaseState) {
        resultLiveData.value = AvanceCoberturasMonthlyState.Loading
        when (parameters) {
            is ScopedDispatcherBaseState.Scoped -> {
                getCoberturas(parameters)
            }
        }
    }

    private suspend fun getCoberturaItems() {
        val groupProductCoberturaRepository = groupProductCoberturaRepository.getAllCoberturas()
        // A null list or null entries are kept here; getList returns an empty list for null and
        // skips null entries.
        val coberturaList = groupProductCoberturaRepository?.map {
            it?.copy()
        }
        val list = getList(coberturaList)
        // Posts an empty list too, so a null repository result still ends Loading.
        resultLiveData.postValue(AvanceCoberturasMonthlyState.AvanceCoberturasMonthlyResult(list))
    }

    private fun getCoberturas(parameters: ScopedDispatcherBaseState.Scoped) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                getCoberturaItems()
            }
        }
    }

    // Builds one adapter per cobertura, with the group products it references as subgroups.
    private suspend fun getList(coberturas: List<GroupProductCobertura?>?): List<GroupProductCoberturaAdapter> {
        val result = mutableListOf<GroupProductCoberturaAdapter>()
        if (coberturas == null) return result
        coberturas.forEach { cobertura ->
            if (cobertura == null) return@forEach
            val groups = cobertura.groupProductsId
            val subgroups = mutableListOf<GroupProductCoberturaSubgroupAdapter>()
            // Subgroups follow the order of groupProductsId, and ids with no stored product are
            // dropped: ids [3, 7] with only 3 found yield one subgroup.
            groups.forEach { group ->
                val product = groupProductRepository.findById(group)
                if (product != null) {
                    val subgroup = GroupProductCoberturaSubgroupAdapter(product, mutableListOf())
                    subgroups.add(subgroup)
                }
            }
            // Assigns the evaluated status on the cobertura before wrapping, so the adapter sees
            // the updated value.
            cobertura.status =
                FocoStatusRule.evaluateCoverage(cobertura)
            val item = GroupProductCoberturaAdapter(cobertura, subgroups)
            result.add(item)
        }
        return result
    }

}
