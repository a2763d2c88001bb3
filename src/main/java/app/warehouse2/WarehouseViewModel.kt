/*
 * Gives the UI load and save of one warehouse for the session's current client by passing
 * parameters to NewEditWarehouseUseCase. Both calls run on the view model's scope with
 * Dispatchers.IO, and their results arrive only through warehouseState. Set warehouseCode before
 * calling either one, since both read it at call time.
 */
package app.warehouse2

import androidx.lifecycle.LiveData
import app.cache.SesionCache
import com.fenmelor.pic.domain.zenterex.warehouse.LoadDataState
import com.fenmelor.pic.domain.zenterex.warehouse.NewEditWarehouseParams
import com.fenmelor.pic.domain.zenterex.warehouse.NewEditWarehouseUseCase
import com.fenmelor.pic.model.Cliente
import id.Resource
import kotlinx.coroutines.Dispatchers
import pedidos.viewmodel.BaseCoroutineViewModel

class WarehouseViewModel(
    private val sessionManager: SesionCache,
    private val useCase: NewEditWarehouseUseCase,
) : BaseCoroutineViewModel() {

    /**
     * Each access returns whatever useCase.liveData() gives, so observers see both load and save
     * results.
     */
    val warehouseState: LiveData<Resource<LoadDataState>> get() = useCase.liveData()

    /**
     * loadData and saveData both pass this value as it stands when they are called.
     */
    var warehouseCode: String = ""

    /**
     * Read from the session on every access, so a changed current client applies to the next call.
     */
    val currentClient: Cliente get() = sessionManager.clienteActual

    fun loadData() {
        // Loading sends only the client's codigo, while saving sends the whole Cliente plus
        // logisticCode.
        useCase.execute(NewEditWarehouseParams.LoadParams(scope, Dispatchers.IO, currentClient.codigo, warehouseCode))
    }

    fun saveData(logisticCode: String) {
        useCase.execute(NewEditWarehouseParams.SaveParams(scope, Dispatchers.IO, currentClient, warehouseCode, logisticCode))
    }

    companion object

}
