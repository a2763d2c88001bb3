package com.fenmelor.pic.domain

import java.util.Date
import warehouse.ClientWarehouseItem

sealed class WarehouseOperationResult {
    data object Loading : WarehouseOperationResult()

    /**
     * percepcionVto, empresa, codigoVendedor, codigoDistribuidor and usuarioBees may be absent.
     * Every other field always has a value.
     */
    data class InfoData(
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
        val warehouses: List<ClientWarehouseItem>,
    ) : WarehouseOperationResult()

    /**
     * Reports for one warehouseCode whether it has linked orders not yet sent.
     */
    data class CheckAssociatedOrdersWithoutSendResult(
        val warehouseCode: String,
        val withOrdersAssociatedWithoutSend: Boolean,
    ) : WarehouseOperationResult()

    /**
     * Carries no data and only signals that the deletion completed.
     */
    data object DeleteWarehouseResult : WarehouseOperationResult()
}
