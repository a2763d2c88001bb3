/*
 * Builds the list of non-manual coverages for display and reports it through resultLiveData as a
 * loading state followed by a result. handleParameters posts loading first, then runs the work in
 * the caller's coroutine scope on the caller's dispatcher. The worker loads the non-manual
 * coverages and expands each one into its product groups and the clients that qualify. It sets
 * each coverage's status from FocoStatusRule and then posts the finished adapters.
 */
package com.fenmelor.pic.domain

import app.repository.ClientRepository
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaSubgroupAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductIPClienteAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductCobertura
import app.focos.status.FocoStatusRule
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository as GroupProductCoberturaRepository2
import app.garnetor.data.GroupProductIPClienteRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetCoberturasNoManualUseCase @Inject constructor(
        private val groupProductRepository: GroupProductRepository2,
        private val groupProductCoberturaRepository: GroupProductCoberturaRepository2,
        private val groupProductIPClienteRepository: GroupProductIPClienteRepository,
        private val clientRepository: ClientRepository
): ResultLiveDataUseCase<ScopedDispatcherExtraState, Resource<CoberturasState>>() {
    /**
     * Only the Scoped variant launches work; for any other parameters nothing runs, so loading
     * stays as the last posted value.
     */
    fun handleParameters(parameters: ScopedDispatcherExtraState) {
        resultLiveData.postValue(Resource(CoberturasState.CoberturasLoading))
        when (parameters) {
            is ScopedDispatcherExtraState.Scoped -> launchCoberturasNoManual(parameters)
        }
    }

    private fun launchCoberturasNoManual(parameters: ScopedDispatcherExtraState.Scoped) {
        parameters.coroutineScope.launch {
            // Repository lookups run on the dispatcher passed in, and postValue may be called from
            // any thread.
            withContext(parameters.dispatcher) {
                getCoberturaNoManualItems()
            }

        }
    }

    private suspend fun getCoberturaNoManualItems() {
        // Each coverage is copied so the status assigned later is set on the copy; null entries
        // are kept here and skipped in getList.
        val coberturas = groupProductCoberturaRepository.getAllNoManual().map { it?.copy() }
        val coberturaList = getList(coberturas)
        resultLiveData.postValue(Resource(CoberturasState.CoberturasResult(coberturaList)))
    }

    /**
     * Obtenemos toda la lista de los grupos de productos con sus grupos y clientes.
     */
    private suspend fun getList(coberturas: List<GroupProductCobertura?>?): List<GroupProductCoberturaAdapter> {
        // A null coverage list gives an empty result; otherwise there is one adapter per non-null
        // coverage, in input order.
        val coberturaAdapter: MutableList<GroupProductCoberturaAdapter> = ArrayList()
        if (coberturas != null) {
            for (GroupProductCobertura in coberturas) {
                if (GroupProductCobertura == null) continue  // si esta en nulo lo saltamos- .

                val groupProducts: MutableList<GroupProductCoberturaSubgroupAdapter> = ArrayList()
                // iteramos y validamos que el GroupProduct no sea nulo - .
                for (idGroupProduct in GroupProductCobertura.groupProductsId) {
                    // Group ids that findById cannot resolve are dropped with no subgroup entry.
                    val groupProduct = groupProductRepository.findById(idGroupProduct)
                            ?: continue
                    // creamos la lista de los GroupProductIPClienteAdapter - .
                    val clients: MutableList<GroupProductIPClienteAdapter> = ArrayList()
                    // Clients are looked up by the pair of the coverage's idIP and the group's
                    // idGroupProduct.
                    for (ipCliente in groupProductIPClienteRepository.findByCoberturaAndSubgroup2(
                            GroupProductCobertura.idIP,
                            groupProduct.idGroupProduct)) {
                        if(ipCliente != null){
                            //verificamos que sea un cliente con ruta del dia y no cubierto en el mes
                            if(ipCliente.rutaDelDia && !ipCliente.cubiertoMes){
                                // The client is matched on the string form of idCliente, and codes
                                // with no match are skipped silently.
                                val client = clientRepository.findClientByCode(ipCliente.idCliente.toString())
                                client?.let { clients.add(GroupProductIPClienteAdapter(it.nombre, it.codigo, it.direccion, ipCliente)) }
                            }
                        }
                    }
                    // Debemos agregar el group product adapter. - .
                    groupProducts.add(GroupProductCoberturaSubgroupAdapter(groupProduct, clients))
                }
                // validamos la regla - .
                GroupProductCobertura.status = FocoStatusRule.evaluateCoverage(GroupProductCobertura)
                // A group is kept even when no client qualifies, so a subgroup may hold an empty
                // client list.
                coberturaAdapter.add(GroupProductCoberturaAdapter(GroupProductCobertura, groupProducts))
            }
        }
        return coberturaAdapter
    }
}
