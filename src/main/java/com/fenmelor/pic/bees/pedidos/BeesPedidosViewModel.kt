/*
 * Gives the order screen two things: a result stream and a client label. resultLiveData is the use
 * case's own observable result, so the states produced by every loadPedidos call reach whoever
 * observes it. setClientCode fills clientLabel separately, through a repository lookup.
 */
package com.fenmelor.pic.bees.pedidos

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import pedidos.viewmodel.BaseCoroutineViewModel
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
import app.repository.ClientRepository

class BeesPedidosViewModel @Inject constructor(
    private val clientRepository: ClientRepository,
    private val useCase: BeesPedidosClientUseCase
) : BaseCoroutineViewModel() {

    /**
     * The fragment binds this field through data binding, and it stays empty until a lookup finds
     * the client.
     */
    val clientLabel = ObservableField("")

    val resultLiveData: LiveData<Resource<BeesPedidosState>>

    init {
        // The use case's result is exposed here only as read-only LiveData.
        resultLiveData = useCase.getObservableResult() as MutableLiveData<Resource<BeesPedidosState>>
    }

    fun loadPedidos(clientCode: String, sectionType: Int, routeFlag: Int) {
        // Each call hands the use case a new request that runs in viewModelScope on the IO
        // dispatcher, so clearing the view model cancels the work.
        useCase.execute(
            ClientRequestState.ClientRequest(
                viewModelScope,
                Dispatchers.IO,
                clientCode,
                sectionType,
                routeFlag
            )
        )
    }

    // Looks up the client in the background and shows it as "#code name".
    fun setClientCode(clientCode: String) {
        // The label is cleared first so the previous client's label is not shown during the
        // lookup; if no client is found, it stays empty.
        clientLabel.set("")
        // This standalone scope is not tied to viewModelScope, so clearing the view model does not
        // cancel the lookup.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        scope.launch {
            withContext(Dispatchers.IO) {
                val cliente =
                    clientRepository.findClientByCode(
                        clientCode
                    )
                if (cliente != null) {
                    clientLabel.set("#${cliente.codigo} ${cliente.nombre}")
                }
            }
        }
    }

}
