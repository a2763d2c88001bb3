/*
 * Backs WarehouseRepository with DatabaseDao for local storage and AxPicServiceTracy for the
 * distributor request.
 */
package app.warehouse.service

import com.fenmelor.pic.model.warehouse.Warehouse
import com.fenmelor.pic.services.AxPicServiceTracy
import javax.inject.Inject
import javax.inject.Singleton
import app.warehouse.DatabaseDao

@Singleton
class WarehouseRepositoryImpl @Inject constructor(
    private val warehouseDAO: DatabaseDao,
    private val axPicServiceTracy: AxPicServiceTracy
) : WarehouseRepository {

    override suspend fun getWarehouse(code: String): Warehouse? =
        warehouseDAO.getByCode(code)

    override suspend fun save(warehouse: Warehouse) =
        warehouseDAO.save(warehouse)

    // The customer code is not sent; the service returns all distributors
    override suspend fun fetchDistributors(customerCode: String) =
        axPicServiceTracy.getDistributors()

    /**
     * Sync only clears the local warehouses table; nothing is downloaded here.
     */
    override suspend fun sync() =
         warehouseDAO.clearWarehouses()

    /**
     * Returns a new mutable list copied from the DAO's result.
     */
    override suspend fun getAll() =
        warehouseDAO.getAll().toMutableList()

}
