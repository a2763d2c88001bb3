/*
 * Builds two client lists for one GroupProductCobertura and publishes them through resultLiveData.
 * execute posts Loading at once, then, for an active product state, launches work on the caller's
 * scope and dispatcher. Both helpers read GroupProductIPCliente rows for the record's idIP,
 * collect group product names per client id, and resolve each id to a client. The first helper
 * uses the false flag and keeps every resolved client. The second uses true and keeps only clients
 * whose name count equals the size of groupProductsId.
 */
package com.fenmelor.pic.domain

import app.repository.ClientRepository
import app.garnetor.data.GroupProductIPClienteRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoberturasPDVAvanceMonthlyUseCase @Inject constructor(
    private val groupProductRepository: GroupProductRepository2,
    private val groupProductIPClienteRepository: GroupProductIPClienteRepository,
    private val clientRepository: ClientRepository
) : UseCase<CoberturaProductState, CoberturaListState>() {

    override fun execute(parameters: CoberturaProductState) {
        // Loading is set synchronously, before the branch below. Only CoberturaProductActive goes
        // on to post a result, so for any other subtype Loading stays the last value.
        resultLiveData.value = CoberturaListState.Loading

        when (parameters) {
            is CoberturaProductState.CoberturaProductActive -> {
                getCoberturaPDVs(parameters)
            }
        }
    }

    private fun getCoberturaPDVs(parameters: CoberturaProductState.CoberturaProductActive) {
        parameters.coroutineScope.launch {
            // The two queries run one after the other on the given dispatcher. The result uses
            // postValue because, unlike the value setter used in execute, it can be called from a
            // background thread.
            withContext(parameters.dispatcher) {
                val coberturaPDVsEvenWithoutSellItems = getCoberturaPDVsWithoutSellItems(parameters.cobertura)
                val coberturaPDVsOnlyWithSellItems = getCoberturaPDVsSellItems(parameters.cobertura)
                resultLiveData.postValue(
                    CoberturaListState.GetCoberturasPDVResult(coberturaPDVsEvenWithoutSellItems, coberturaPDVsOnlyWithSellItems))
            }
        }
    }

    private suspend fun getCoberturaPDVsSellItems(coberturaData: GroupProductCobertura): List<DraroTiaItemAdapter> {
        val resultList = arrayListOf<DraroTiaItemAdapter>()

        // Maps each client id to the names of the group products found for it. A row adds no name
        // when findById returns null.
        val clientsWithGroupProductSells = hashMapOf<Long,ArrayList<String>>()

        val groupProductIPClientes = groupProductIPClienteRepository.findByCoberturaAndCubiertoMes2(
            coberturaData.idIP,
            true
        )

        groupProductIPClientes.forEach {
            if (it == null) return@forEach
            // The existing list is appended in place, so nothing has to be written back to the
            // map. The elvis fallback only covers the nullable map read.
            if (clientsWithGroupProductSells.containsKey(it.idCliente)) {
                val groupProductNames = clientsWithGroupProductSells[it.idCliente] ?: arrayListOf()
                groupProductRepository.findById(it.idGroupProduct)?.let { groupProduct -> groupProductNames.add(groupProduct.name) }
            } else {
                val groupProductNames = arrayListOf<String>()
                groupProductRepository.findById(it.idGroupProduct)?.let { groupProduct -> groupProductNames.add(groupProduct.name) }
                clientsWithGroupProductSells[it.idCliente] = groupProductNames
            }
        }

        clientsWithGroupProductSells.forEach {
            // Example: groupProductsId holds 3 ids. A client with three rows that all resolve is
            // kept. A client with two rows is dropped, and so is one whose third product is
            // missing from groupProductRepository.
            if (it.value.size == coberturaData.groupProductsId.size) { // Verificar que este todas las coberturas cumplidas
                // The numeric client id is turned into text and looked up as a client code. Ids
                // with no matching client are skipped silently.
                val cliente = clientRepository.findClientByCode(it.key.toString())
                if (cliente != null) {
                    resultList.add(
                        DraroTiaItemAdapter(
                            cliente.id.toLong(),
                            cliente.nombre,
                            cliente.codigo,
                            cliente.direccion,
                            1,
                            it.value,
                        )
                    )
                }
            }
        }

        return resultList
    }

    private suspend fun getCoberturaPDVsWithoutSellItems(coberturaData: GroupProductCobertura): List<DraroTiaItemAdapter> {
        val resultList = arrayListOf<DraroTiaItemAdapter>()

        val clientsWithAnyGroupProductSells = hashMapOf<Long,ArrayList<String>>()

        val groupProductIPClientes = groupProductIPClienteRepository.findByCoberturaAndCubiertoMes2(
            coberturaData.idIP,
            false
        )

        groupProductIPClientes.forEach {
            if (it == null) return@forEach
            if (clientsWithAnyGroupProductSells.containsKey(it.idCliente)) {
                val groupProductNames = clientsWithAnyGroupProductSells[it.idCliente] ?: arrayListOf()
                groupProductRepository.findById(it.idGroupProduct)?.let { groupProduct -> groupProductNames.add(groupProduct.name) }
            } else {
                val groupProductNames = arrayListOf<String>()
                groupProductRepository.findById(it.idGroupProduct)?.let { groupProduct -> groupProductNames.add(groupProduct.name) }
                clientsWithAnyGroupProductSells[it.idCliente] = groupProductNames
            }
        }

        // Unlike the covered list, there is no count check here. Every id that resolves to a
        // client is added, even one whose name list is empty.
        clientsWithAnyGroupProductSells.forEach {
            val cliente = clientRepository.findClientByCode(it.key.toString())
            if (cliente != null) {
                resultList.add(
                    DraroTiaItemAdapter(
                        cliente.id.toLong(),
                        cliente.nombre,
                        cliente.codigo,
                        cliente.direccion,
                        1,
                        it.value
                    )
                )
            }
        }

        return resultList
    }

}
