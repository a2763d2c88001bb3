/*
 * Holds the results of warehouse operations: a loading marker, the client's details with their
 * warehouses, a pending-order check for one warehouse, or a completed deletion.
 */
package com.fenmelor.pic.domain

import java.util.Date
import warehouse.item.WarehouseItemModel

sealed class WarehouseOperationResult {
    data object Loading : WarehouseOperationResult()

    data class ClientInfo(
        val isModuloEncuesta: Boolean,
        val isModuloRentabilidad: Boolean,
        val frecuenciaVisita: String,
        val alicuota: Double,
        val percepcionVto: Date?,
        val observacion: String,
        val cuentaCorriente: String,
        val empresa: String?,
        val codigoVendedor: String?,
        val codigoDistribuidor: String?,
        val usuarioBees: String?,
        val warehouses: List<WarehouseItemModel>,
    ) : WarehouseOperationResult()

    /**
     * Reports for the given warehouse code whether it still has associated orders that were not
     * sent.
     */
    data class CheckOrders(
        val warehouseCode: String,
        val isWithOrdersAssociatedWithoutSend: Boolean,
    ) : WarehouseOperationResult()

    /**
     * Carries no data and only signals that the deletion finished.
     */
    data object DeleteWarehouse : WarehouseOperationResult()
}
