package com.fenmelor.pic.domain.zenterex.warehouse

import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.model.Cliente
import id.Resource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class NewEditWarehouseUseCase : UseCase<NewEditWarehouseParams, Resource<LoadDataState>>() {

    override fun execute(parameters: NewEditWarehouseParams) {
        when (parameters) {
            is NewEditWarehouseParams.LoadParams -> loadData(parameters)
            is NewEditWarehouseParams.SaveParams -> saveData(parameters)
        }
    }

    companion object

    /**
     * Returns at once; the load runs in the caller's scope on its dispatcher, so cancelling that
     * scope cancels the load.
     */
    fun loadData(parameters: NewEditWarehouseParams.LoadParams) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                loadAllData(parameters.clientCode, parameters.warehouseSelected)
            }
        }
    }

    private suspend fun loadAllData(clientCode: String, warehouseSelected: String) {

    }

    /**
     * Fire-and-forget like loadData: the caller gets no result or error here, and the work lives
     * only as long as the given scope.
     */
    fun saveData(parameters: NewEditWarehouseParams.SaveParams) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                // This resolves to the private suspend overload with unpacked fields, not back to
                // this method, because the argument types differ.
                saveData(parameters.client, parameters.warehouseSelected, parameters.logisticCode)
            }
        }
    }

    private suspend fun saveData(client: Cliente, warehouseSelected: String, logisticCode: String) {

    }
}
