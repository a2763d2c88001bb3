/*
 * Builds one BeesClientDaily per client and files it under the full list and either the to-visit
 * or the not-visited list. For each client, the function reads its report-visible orders, the
 * order sources of its active orders, and its digitalization record. It then checks stock under
 * the "bees" source code.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.bees.BeesClientDaily
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.enums.StatePed360

/**
 * Construye tres listas: todos los PDV del día, los para visitar, y los no visitados.
 * Publica un [BeesPdvState.DailyPdvResult] con las tres listas ordenadas.
 */
suspend fun BeesClientsDigitalizationUseCase.loadDailyClientRoute() {
    val allClients: List<Cliente> = clientRepository.getAllClients()
    val listDailyClients = mutableListOf<BeesClientDaily>()
    val listToVisit = mutableListOf<BeesClientDaily>()
    val listNotVisited = mutableListOf<BeesClientDaily>()

    allClients.forEach { cliente ->
        val orders = pedidosRepository.loadClientOrders(cliente).filter { it.seeInReports }
        val sources = mutableListOf<String>()
        val bees = mutableListOf<Pedido>()

        orders.forEach { order ->
            if (OrderUtils.isActiveOrder(order)) {
                // A null or empty lookup gives "", which matches no branch below, so that order
                // adds no source.
                val orderSource = orderSourceRepository.getOrderSourcesByCode(order.originSystemCode)
                    ?.firstOrNull()
                    ?.nameToUse ?: ""
                
                when (orderSource) {
                    "masuno", "telesales", "deposito" -> {
                        // Each source is kept once, in first-seen order; for example, masuno,
                        // bees, masuno gives [masuno, bees].
                        if (!sources.contains(orderSource)) sources.add(orderSource)
                    }
                    "bees" -> {
                        if (!sources.contains(orderSource)) sources.add(orderSource)
                        // Only confirmed or processed bees orders count toward a visit; other
                        // states only record the source.
                        if (order.erpState == StatePed360.CONFIRMADO.stateName || order.erpState == StatePed360.PROCESADO.stateName) {
                            bees.add(order)
                        }
                    }
                }
            }
        }

        val digitalizedClient = beesClientRepository.getBeesClientById(cliente.codigo)
        // Clients with no digitalization record default to type 0 and 0.0 percent.
        val type = digitalizedClient?.type ?: 0
        val digitalizationPercent = digitalizedClient?.digitalizationPercent ?: 0.0

        val beesClientDaily = BeesClientDaily(
            cliente.codigo,
            cliente.nombre,
            cliente.fantasia,
            cliente.direccion,
            sources,
            type,
            digitalizationPercent
        )

        // Verificar visitas según fuentes de pedido
        val orderSourcesList = orderSourceRepository.getAllOrderSources()
        // The source list is fetched again for every client; 0 means no source is named "bees".
        val standardOrderCode = orderSourcesList.firstOrNull { it.nameToUse == "bees" }?.code ?: 0
        
        // When the code is 0, the check short-circuits to false and hasStock is not queried.
        val hasStock = standardOrderCode != 0 && pedidosRepository.hasStock(cliente.codigo, standardOrderCode)

        // Stock or at least one qualifying bees order is enough to place the client in the
        // to-visit list.
        if (hasStock) {
            listToVisit.add(beesClientDaily)
        } else if (bees.isNotEmpty()) {
            listToVisit.add(beesClientDaily)
        } else {
            listNotVisited.add(beesClientDaily)
        }

        listDailyClients.add(beesClientDaily)
    }

    // Ordenar las listas
    val sortedAll = listDailyClients.sortedWith(compareBy({ it.type }, { -it.digitalizationPercent }, { it.fantasyName }))
    // Sorting is ascending by type, then descending by percent through negation, then by fantasy
    // name; type 0 at 40% precedes type 1 at 90%.
    val sortedToVisit = listToVisit.sortedWith(compareBy({ it.type }, { -it.digitalizationPercent }, { it.fantasyName })).toMutableList()
    val sortedNotVisited = listNotVisited.sortedWith(compareBy({ it.type }, { -it.digitalizationPercent }, { it.fantasyName })).toMutableList()

    // Publicar resultado
    resultLiveData.postValue(BeesPdvState.GetBeesPDVDailyResult(sortedAll, sortedToVisit, sortedNotVisited))
}
