/*
 * Builds a daily report of unvisited clients. For each client it gathers the distinct known
 * sources of its active, reportable orders, adds the client's BEES type and digitalization
 * percent, and files it in one of two lists by whether hasStock reports stock for the "bees" order
 * source. All three lists are sorted the same way and posted together through
 * useCase.resultLiveData, so callers observe the result instead of getting a return value.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.bees.BeesClientDaily
import com.fenmelor.pic.util.OrderUtils

/**
 * Use case: Get daily clients with their order sources and BEES processing info
 */
class ClientsBeesDailyCollector(private val useCase:BeesClientsDigitalizationUseCase) {
    suspend fun collect() {
        // 1. Obtener clientes
        val unvisitedClients = useCase.clientRepository.getUnvisitedClients()
        // clientsDaily gets every client, while the next two lists split the same items by
        // haveStock.
        val clientsDaily = mutableListOf<BeesClientDaily>()
        var clientBees = mutableListOf<BeesClientDaily>()
        var clientOtherSources = mutableListOf<BeesClientDaily>()
        unvisitedClients.forEach { client ->
            // Obtener pedidos del cliente
            val orders = useCase.pedidosRepository.loadClientOrders(client)
                .filter { it.seeInReports }
            // Reunir los orígenes conocidos de los pedidos activos, sin repetir
            val activeSources = mutableListOf<String>()
            // Only active orders count; names outside the known list, including "" when no source
            // matches the code, are dropped, and each name is kept once in first-seen order.
            orders.forEach { order ->
                if (OrderUtils.isActiveOrder(order)) {
                    val sourceName =
                        useCase.orderSourceRepository.getOrderSourcesByCode(order.originSystemCode)
                            ?.firstOrNull()?.nameToUse ?: ""
                    val isKnowSource = if (sourceName in listOf(
                            "preventa",
                            "masuno",
                            "bees",
                            "chess",
                            "telesales",
                            "deposito",
                            "disp.movil"
                        )
                    ) true else false
                    if (isKnowSource && sourceName !in activeSources) {
                        activeSources.add(sourceName)
                    }
                }
            }
            val beesClient = useCase.beesClientRepository.getBeesClientById(client.codigo)
            // Clients with no BEES record get type 0 and percent 0.0, so the ascending type sort
            // puts them before types 1 and up.
            val beesType = beesClient?.type ?: 0
            val digitalizationPercent = beesClient?.digitalizationPercent ?: 0.0

            val clientItem = BeesClientDaily(
                codeClient = client.codigo,
                nameClient = client.nombre,
                fantasyName = client.fantasia,
                addressClient = client.direccion,
                sources = activeSources,
                type = beesType,
                digitalizationPercent = digitalizationPercent
            )
            // A code of 0 means no source is named "bees"; hasStock is then skipped and the client
            // goes to clientOtherSources.
            val bsysCode = useCase.orderSourceRepository.getAllOrderSources().firstOrNull { it.nameToUse == "bees" }?.code ?: 0
            val haveStock =
                if (bsysCode == 0) false else useCase.pedidosRepository.hasStock(client.codigo, bsysCode)
            if (haveStock) clientBees.add(clientItem) else clientOtherSources.add(clientItem)
            clientsDaily.add(clientItem)
        }
        // Ordenar por tipo, luego por porcentaje de digitalización descendente y luego por nombre
        val result = clientsDaily.sortedWith(
            compareBy<BeesClientDaily> { it.type }
                .thenByDescending { it.digitalizationPercent }
                .thenBy { it.nameClient }
        )
        // Same order as result: type 0 before 1, then 80.0 before 40.0 for equal types, then names
        // alphabetically.
        clientBees = clientBees.sortedWith(
            compareBy<BeesClientDaily> { it.type }
                .thenByDescending { it.digitalizationPercent }
                .thenBy { it.nameClient }
        ).toMutableList()
        clientOtherSources = clientOtherSources.sortedWith(
            compareBy<BeesClientDaily> { it.type }
                .thenByDescending { it.digitalizationPercent }
                .thenBy { it.nameClient }
        ).toMutableList()
      // posts the three lists in one state, so an observer receives them together.
      useCase.resultLiveData.postValue(BeesPdvState.GetBeesPDVDailyResult( result, clientBees, clientOtherSources))
    }

}
