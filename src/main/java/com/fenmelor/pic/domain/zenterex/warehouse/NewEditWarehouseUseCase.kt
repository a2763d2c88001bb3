/*
 * Loads and saves a client's link to a warehouse, and reports to a screen through the inherited
 * resultLiveData. execute picks the path by parameter type. Each path launches in the caller's
 * scope, switches to the given dispatcher and posts one Resource when it finishes. Warehouses are
 * passed as 'code - name' labels, and both paths take the code before the first ' - ' to find the
 * link.
 */
package com.fenmelor.pic.domain.zenterex.warehouse

import app.warehouse.service.WarehouseClientRepository
import app.warehouse.service.WarehouseRepository
import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.model.warehouse.WarehouseClient
import com.fenmelor.pic.util.enums.ConditionWarehouse
import com.fenmelor.pic.model.Cliente
import id.Resource
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no state besides the two repositories.
 */
open class NewEditWarehouseUseCase(
    private val warehouseRepository: WarehouseRepository,
    private val warehouseClientRepository: WarehouseClientRepository,
) : UseCase<NewEditWarehouseParams, Resource<LoadDataState>>() {

    /**
     * Returns at once, and outcomes arrive only through resultLiveData.
     */
    override fun execute(parameters: NewEditWarehouseParams) {
        when (parameters) {
            is NewEditWarehouseParams.LoadParams -> loadData(parameters)
            is NewEditWarehouseParams.SaveParams -> saveData(parameters)
        }
    }

    companion object

    /**
     * If a repository call throws, nothing is posted.
     */
    fun loadData(parameters: NewEditWarehouseParams.LoadParams) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                loadAllData(parameters.clientCode, parameters.warehouseSelected)
            }
        }
    }

    /**
     * The downloaded warehouses as "code - name" (the form the detail's edit passes), and the
     * client's link to the selected one when editing.
     */
    private suspend fun loadAllData(clientCode: String, warehouseSelected: String) {
        // For example, code W01 with name North becomes 'W01 - North', and getAll's order is kept.
        val warehouses = warehouseRepository.getAll().map { "${it.code} - ${it.name}" }.toMutableList()
        // An empty selection means a new link, so no lookup is made; a label without ' - ' is used
        // whole as the code.
        val warehouseClient = if (warehouseSelected.isEmpty()) null
            else warehouseClientRepository.findByCodes(clientCode, warehouseSelected.substringBefore(" - "))
        resultLiveData.postValue(Resource(LoadDataState.LoadDataResult(warehouses, warehouseClient)))
    }

    /**
     * The inner call resolves to the private suspend overload by its parameter types.
     */
    fun saveData(parameters: NewEditWarehouseParams.SaveParams) {
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                saveData(parameters.client, parameters.warehouseSelected, parameters.logisticCode)
            }
        }
    }

    /**
     * Stores the client's link to the warehouse with its logistic code, waiting to be sent (as a
     * removal queues it); Loading(true) tells the screen an existing link was updated.
     */
    private suspend fun saveData(client: Cliente, warehouseSelected: String, logisticCode: String) {
        val warehouseCode = warehouseSelected.substringBefore(" - ")
        val existing = warehouseClientRepository.findByCodes(client.codigo, warehouseCode)
        // A new link gets an empty e-commerce code if the client has none.
        val link = existing ?: WarehouseClient(client.codigo, client.eCommerceCode ?: "", warehouseCode, logisticCode, false, true, ConditionWarehouse.WITHOUT_SEND.id, false)
        link.logisticCode = logisticCode
        link.condition = ConditionWarehouse.WITHOUT_SEND.id
        link.ableToSend = true
        link.updated = existing != null
        warehouseClientRepository.insert(link)
        resultLiveData.postValue(Resource(LoadDataState.Loading(existing != null)))
    }
}
