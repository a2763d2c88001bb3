/*
 * Declares the coroutine contract for warehouse client data: local reads and writes, an upload of
 * clients to the server and a fetch of logistic codes, plus sync inherited from Syncable.
 */
package app.warehouse.service

import app.repository.Syncable
import app.warehouse.client.WarehouseClientResponse
import com.fenmelor.pic.model.warehouse.WarehouseClient
import okhttp3.ResponseBody
import retrofit2.Response

interface WarehouseClientRepository : Syncable{

    suspend fun getAll() : MutableList<WarehouseClient>

    suspend fun insert(warehouseClient: WarehouseClient)

    suspend fun delete(warehouseClient: WarehouseClient)

    suspend fun findByFilter(filter: String): MutableList<WarehouseClient>

    suspend fun getPending(): MutableList<WarehouseClient>

    suspend fun getSent(): MutableList<WarehouseClient>

    /**
     * Returns the raw Retrofit response, so callers must check its status themselves.
     */
    suspend fun uploadClients(listWarehouseClient: MutableList<WarehouseClient>): Response<ResponseBody>

    suspend fun findByCustomerCode(customerCode: String): MutableList<WarehouseClient>

    suspend fun update(warehouseClient: WarehouseClient)

    suspend fun updateWithFlag(warehouseClient: WarehouseClient, flag: Boolean)

    suspend fun getActive(): MutableList<WarehouseClient>

    suspend fun findByWarehouse(warehouseCode: String): List<WarehouseClient>


    suspend fun fetchLogisticCodes(warehouseCode: String): Response<List<WarehouseClientResponse>>

    /**
     * The nullable result lets a missing match come back as null.
     */
    suspend fun findByCodes(customerCode: String, warehouseCode: String): WarehouseClient?
}
