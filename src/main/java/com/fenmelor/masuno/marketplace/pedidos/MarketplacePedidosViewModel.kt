/*
 * Publishes a client's order results as read-only LiveData and builds a display label for that
 * client. loadPedidos hands the use case this view model's scope, the IO dispatcher, the client
 * code and the start and end dates. Observers then receive the results through the use case's own
 * observable, which is republished here. fetchClientName clears the label, then sets it from a
 * background repository lookup.
 */
package com.fenmelor.masuno.marketplace.pedidos

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenmelor.pic.data.repositories.ClienteRepositoryImpl
import com.fenmelor.pic.domain.bees.BeesPedidosClientUseCase
import com.fenmelor.pic.domain.bees.BeesPedidosState
import com.fenmelor.pic.domain.bees.ClientRequestState
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pedidos.viewmodel.BaseCoroutineViewModel

class MarketplacePedidosViewModel @Inject constructor(
    private val clientRepository: ClienteRepositoryImpl,
    private val beesPedidosClientUseCase: BeesPedidosClientUseCase
) : BaseCoroutineViewModel() {

    /**
     * The cast requires the use case to return a MutableLiveData; any other LiveData type throws
     * ClassCastException when the view model is built.
     */
    private val pedidosResult: MutableLiveData<Resource<BeesPedidosState>> =
        beesPedidosClientUseCase.getObservableResult() as MutableLiveData<Resource<BeesPedidosState>>
    val pedidos: LiveData<Resource<BeesPedidosState>>
        get() = pedidosResult

    fun loadPedidos(clientCode: String, startDate: Int, endDate: Int) {
        beesPedidosClientUseCase.execute(
            ClientRequestState.ClientRequest(
                scope, Dispatchers.IO,
                clientCode,
                startDate,
                endDate
            )
        )
    }

    val clientLabel = ObservableField("")
    fun fetchClientName(clientCode: String){
        // The label is cleared first so the previous client's text is not left on screen, and it
        // stays empty when no client matches the code.
        clientLabel.set("")

        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            withContext(Dispatchers.IO){
                val cliente = clientRepository.findClientByCode(clientCode)
                cliente?.let {
                    clientLabel.set("#${cliente.codigo} ${cliente.nombre}")
                }
            }
        }
    }
}
