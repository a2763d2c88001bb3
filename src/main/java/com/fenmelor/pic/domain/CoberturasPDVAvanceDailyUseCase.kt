/*
 * Lists the clients on today's route that are not yet covered for a cobertura and have not bought
 * its group products, and posts them beside the already covered clients. execute posts Loading,
 * then getCoberturaPDVs runs the work on the caller's coroutine scope and dispatcher.
 * getCoberturaPDVsMissingSellItems filters the cobertura's client assignments, checks each client
 * and group product pair for sales, groups unsold product names by client id, and turns each id
 * into an adapter item.
 */
package com.fenmelor.pic.domain

import app.repository.ClientRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository as GroupProductCoberturaRepository2
import app.garnetor.data.GroupProductIPClienteRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.QuantityBreakdown
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoberturasPDVAvanceDailyUseCase @Inject constructor(
    private val groupProductRepository: GroupProductRepository2,
    private val groupProductIPClienteRepository: GroupProductIPClienteRepository,
    private val clientRepository: ClientRepository,
    private val groupProductCoberturaRepository: GroupProductCoberturaRepository2
) :
    ResultLiveDataUseCase<DraroTiaState, CoberturaDetailsState>() {

    /**
     * Returns false when either id is null or no sales exist. Otherwise it returns true at the
     * first sale whose normalized breakdown has at least one full unit, or a remainder at or above
     * the default precision.
     */
    private suspend fun checkIfGroupProductHasBeenSoldToClient(clientId: Long?, groupProductId: Long?): Boolean {
        if (clientId == null || groupProductId == null) {
            return false
        }

        val sales = groupProductCoberturaRepository.groupProductCoberturaDAO.getSalesByClient(clientId, groupProductId)
        if (sales.isEmpty()) {
            return false
        }
        for (sale in sales) {
            //If at least one of the group product sales reaches the default precision or at least one full unit the group product has been sold
            //Get the formatted result of the total ordered to client
            val qb = QuantityBreakdown("", sale.pack, 0, sale.unidades).normalize()
            if (qb.units >= 1 || qb.remainder >= OrderUtils.getDefaultPrecision()) {
                return true
            }
        }

        return false
    }

    fun execute(parameters: DraroTiaState) {
        // Loading is posted for every call, but only LoadDraroTia goes on to post a result.
        resultLiveData.postValue(CoberturaDetailsState.Loading)
        when (parameters) {
            is DraroTiaState.LoadDraroTia -> {
                getCoberturaPDVs(parameters)
            }
        }
    }

    private fun getCoberturaPDVs(parameters: DraroTiaState.LoadDraroTia) {
        parameters.coroutineScope.launch {
            // postValue is used below because this block may run off the main thread, and LiveData
            // accepts postValue from any thread.
            withContext(parameters.dispatcher) {
                val coveredClients = parameters.coveredClients
                val cobertura = parameters.cobertura
                val coberturaPDVs = getCoberturaPDVsMissingSellItems(cobertura, coveredClients)
                // The covered clients are passed through unchanged as the sold items.
                resultLiveData.postValue(
                    CoberturaDetailsState.GetCoberturasPDVResult(
                        itemsNoSell = coberturaPDVs,
                        itemsSell = coveredClients
                    )
                )
            }
        }
    }

    private suspend fun getCoberturaPDVsMissingSellItems(
        cobertura: GroupProductCobertura,
        coveredClients: List<DraroTiaItemAdapter>
    ): List<DraroTiaItemAdapter> {

        val coberturasPDVsList = mutableListOf<DraroTiaItemAdapter>()
        // Keys are client ids and values are names of unsold group products. Because it is a
        // HashMap, the output order does not follow the query order.
        val coberturaGroupProductsClientsList = HashMap<Long, MutableList<String>>()
        val coveredClientsIds = mutableListOf<String>()

        // Client codes are collected as strings because they are later compared against
        // idCliente.toString().
        coveredClients.forEach { clientAdapter -> coveredClientsIds.add(clientAdapter.clientCode) }

        // Only rows not covered this month and on today's route remain. A null row fails the route
        // check, since null == true is false.
        groupProductIPClienteRepository.findByCoberturaAndCubiertoMes2(cobertura.idIP, false).filter { it?.rutaDelDia == true }
            .filter {
                // A row is dropped when its client id, written as a decimal string, equals a
                // covered client's code.
                !coveredClientsIds.contains(it?.idCliente.toString())
            }
            .forEach { groupProductIPCliente ->
                val sold: Boolean =
                    checkIfGroupProductHasBeenSoldToClient(
                        groupProductIPCliente?.idCliente,
                        groupProductIPCliente?.idGroupProduct
                    )
                if (!sold && groupProductIPCliente != null) {
                    // Adds the name to the list already stored for this client.
                    if (coberturaGroupProductsClientsList.containsKey(groupProductIPCliente.idCliente)) {
                        val groupProducts = coberturaGroupProductsClientsList[groupProductIPCliente.idCliente]
                            ?: arrayListOf()
                        groupProductRepository.findById(groupProductIPCliente.idGroupProduct)
                            ?.let { groupProduct -> groupProducts.add(groupProduct.name) }
                    } else {
                        // The entry is stored even if findById finds nothing, so a client can
                        // appear with an empty product list.
                        val groupProducts = arrayListOf<String>()
                        groupProductRepository.findById(groupProductIPCliente.idGroupProduct)
                            ?.let { groupProduct -> groupProducts.add(groupProduct.name) }
                        coberturaGroupProductsClientsList[groupProductIPCliente.idCliente] =
                            groupProducts
                    }
                }
            }
        coberturaGroupProductsClientsList.forEach {
            // The Long key is looked up as a client code string. If no client is found, nothing is
            // added for that key.
            val cliente =
                clientRepository.findClientByCode(it.key.toString())

            cliente?.let { c ->
                coberturasPDVsList.add(
                    DraroTiaItemAdapter(
                        c.id.toLong(),
                        c.nombre,
                        c.codigo,
                        c.direccion,
                        1,
                        it.value
                    )
                )

            }
        }
        // The list holds one item per client found, carrying that client's unsold group product
        // names.
        return coberturasPDVsList
    }

}
