package app.warehouse2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.SesionCache
import com.fenmelor.pic.domain.zenterex.warehouse.LoadDataState
import com.fenmelor.pic.domain.zenterex.warehouse.NewEditWarehouseParams
import com.fenmelor.pic.model.Cliente
import id.Resource
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseViewModel2

/**
 * The client is read from the session on every access, so each call uses whichever client is
 * current at that moment.
 */
class WarehouseViewModel(private val sessionManager: SesionCache) : BaseViewModel2() {

    private val _warehouseState = MutableLiveData<Resource<LoadDataState>>()
    val warehouseState: LiveData<Resource<LoadDataState>> get() = _warehouseState

    /**
     * clearWarehouse and transfer both pass this value as it stands when they are called.
     */
    var warehouseCode: String = ""

    val currentClient: Cliente get() = sessionManager.clienteActual

    fun clearWarehouse() {
        NewEditWarehouseParams.LoadParams(scope, Dispatchers.IO, currentClient.codigo, warehouseCode)
    }

    fun transfer(logisticCode: String) {
        NewEditWarehouseParams.SaveParams(scope, Dispatchers.IO, currentClient, warehouseCode, logisticCode)
    }

    companion object

}
