/*
 * Contract for looking up, saving and listing warehouses locally and fetching distributors from
 * the server, with sync from Syncable.
 */
package app.warehouse.service

import app.repository.Syncable
import com.fenmelor.pic.model.warehouse.Warehouse
import retrofit2.Response

interface WarehouseRepository: Syncable {

    suspend fun getWarehouse(code: String): Warehouse?

    suspend fun save(warehouse: Warehouse)

    suspend fun fetchDistributors(customerCode: String): Response<List<Warehouse>>

    suspend fun getAll(): MutableList<Warehouse>
}
