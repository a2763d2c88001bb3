/*
 * Implements the warehouse client repository by delegating local work to LocalDatabase and network
 * calls to AxPicServiceTracy. Reads copy the DAO results into mutable lists. uploadClients
 * converts each client into a WarehouseClientToSend with numeric codes before posting the whole
 * batch. sync only clears the local client table.
 */
package app.warehouse.service

import app.warehouse.client.WarehouseClientToSend
import com.fenmelor.pic.model.warehouse.WarehouseClient
import com.fenmelor.pic.services.AxPicServiceTracy
import javax.inject.Inject
import javax.inject.Singleton
import app.warehouse.LocalDatabase
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Singleton scope gives every injection point the same instance and therefore the same two
 * collaborators.
 */
@Singleton
class WarehouseClientRepositoryImpl @Inject constructor(
    private val warehouseClientDAO: LocalDatabase,
    private val axPicServiceTracy: AxPicServiceTracy
): WarehouseClientRepository{

    override suspend fun getAll(): MutableList<WarehouseClient> =
        warehouseClientDAO.getAll().toMutableList()

    override suspend fun insert(warehouseClient: WarehouseClient) =
        warehouseClientDAO.save(warehouseClient)

    override suspend fun delete(warehouseClient: WarehouseClient) =
        warehouseClientDAO.removeWarehouseClient(warehouseClient)


    /**
     * Searches only among the clients still to send, through getToSendByClient.
     */
    override suspend fun findByFilter(filter: String): MutableList<WarehouseClient> =
        warehouseClientDAO.getToSendByClient(filter).toMutableList()

    override suspend fun getPending():MutableList<WarehouseClient> =
        warehouseClientDAO.getToSend().toMutableList()

    override suspend fun getSent(): MutableList<WarehouseClient> =
        warehouseClientDAO.getSent().toMutableList()

    override suspend fun uploadClients(listWarehouseClient: MutableList<WarehouseClient>): Response<ResponseBody> {

        val clientsToSend = mutableListOf<WarehouseClientToSend>()

        listWarehouseClient.forEach {

            // Empty codes are sent as 0
            val customerLocationId = if (it.customerLocationId.isNotEmpty()) it.customerLocationId.toLong() else 0
            val warehouseCode = if (it.warehouseCode.isNotEmpty()) it.warehouseCode.toLong() else 0

            clientsToSend.add(
                WarehouseClientToSend(
                customerLocationId,
                warehouseCode,
                it.logisticCode,
                it.deleted
            )
            )
        }

        // The whole batch is sent in one call, and the response is returned unchecked for the
        // caller to inspect.
        return axPicServiceTracy.sendLogisticCodes(clientsToSend)
    }

    override suspend fun findByCustomerCode(customerCode: String): MutableList<WarehouseClient> =
        warehouseClientDAO.getByClient(customerCode).toMutableList()

    /**
     * Update and insert both go through save.
     */
    override suspend fun update(warehouseClient: WarehouseClient) =
        warehouseClientDAO.save(warehouseClient)

    override suspend fun updateWithFlag(warehouseClient: WarehouseClient, flag: Boolean) =
        warehouseClientDAO.setConfirmation(warehouseClient, flag)

    /**
     * Runs the same query as getPending.
     */
    override suspend fun getActive(): MutableList<WarehouseClient> =
        warehouseClientDAO.getToSend().toMutableList()

    override suspend fun sync() =
        warehouseClientDAO.clearWarehouseClients()

    override suspend fun findByWarehouse(warehouseCode: String): List<WarehouseClient> =
        warehouseClientDAO.getByClient(warehouseCode)


    override suspend fun fetchLogisticCodes(warehouseCode: String) =
        axPicServiceTracy.getLogisticCodes(warehouseCode)

    override suspend fun findByCodes(customerCode: String, warehouseCode: String): WarehouseClient? =
        warehouseClientDAO.findByCodes(warehouseCode, customerCode)


}
