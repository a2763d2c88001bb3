/*
 * Loads a client's orders for one date through a use case and exposes that use case's own LiveData
 * as pedidoState. cargarPedidos only starts the work in viewModelScope on Dispatchers.IO, and
 * results arrive through that LiveData. getNombreCliente instead waits for the repository lookup
 * before it returns, and returns null when the lookup yields no client.
 */
package pedidos.listagv

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.ClientRepository
import com.fenmelor.pic.domain.gestionventas.listapedidos.DetalleListaPedidosGVUseCase
import com.fenmelor.pic.domain.gestionventas.listapedidos.DetallePedidosState
import com.fenmelor.pic.domain.gestionventas.listapedidos.ListaPedidosParams
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class DetallePedidosViewModel @Inject constructor(
    private val detallePedidosUseCase: DetalleListaPedidosGVUseCase,
    private val clienteSource: ClientRepository
) : ViewModel() {

    /**
     * The cast fails with ClassCastException at construction if the use case's LiveData is not
     * mutable.
     */
    private val pedidoState: MutableLiveData<Resource<DetallePedidosState>> =
        detallePedidosUseCase.getObservableResult() as MutableLiveData<Resource<DetallePedidosState>>

    /**
     * runBlocking holds the calling thread until findClientByCode completes.
     */
    fun getNombreCliente(clienteId: String): String? {
        return runBlocking { clienteSource.findClientByCode(clienteId.toString()) }?.nombre
    }
    fun getPedidoState(): LiveData<Resource<DetallePedidosState>> = pedidoState

    fun cargarPedidos(clienteId: String, fecha: String) {
        detallePedidosUseCase.execute(
            ListaPedidosParams.ClientDateParams(viewModelScope, Dispatchers.IO, clienteId, fecha)
        )
    }
}
