/*
 * Serves a client (point of sale) profile screen through three request variants. It either gathers
 * the client's profile data, checks whether orders exist for a client and warehouse pair, or
 * removes a client-to-warehouse link. Each variant starts a coroutine in the caller's scope and
 * switches to the caller's dispatcher. Its outcome is posted to the shared resultLiveData as a
 * Resource-wrapped WarehouseOperationResult, which the observer tells apart by subtype. Module
 * flags and the perfect store switch come from the session cache, so they reflect its state when
 * the request runs.
 */
package com.fenmelor.pic.domain

import app.cache.SesionCache
import app.model.organization.InfoOrganizationResponse
import app.repository.ClientRepository
import app.repository.LoginRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.warehouse.service.WarehouseClientRepository
import app.warehouse.service.WarehouseRepository
import config.FeatureFlags
import com.fenmelor.pic.model.PerfectStore
import com.fenmelor.pic.model.Percepcion
import com.fenmelor.pic.util.DateUtil
import com.fenmelor.pic.util.NumberUtils
import com.google.gson.Gson
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import warehouse.item.WarehouseItemModel

class ProfilePdvDetailUseCase @Inject constructor(
    private val cacheCtrl: SesionCache,
    private val clientRepository: ClientRepository,
    private val credencialesRepository: LoginRepository,
    private val otherDataRepository: SessionState,
    private val warehouseRepository: WarehouseRepository,
    private val warehouseClientRepository: WarehouseClientRepository,
    private val pedidosRepository: OrderRepository,
) : ResultLiveDataUseCase<ClientWarehouseRequest, Resource<WarehouseOperationResult>>() {

    companion object {
        private const val CODE_WIDTH = 8
    }

    /**
     * Left-pads with zeros to CODE_WIDTH, for example "123" becomes "00000123". A code of 8 or
     * more characters is returned unchanged, never truncated.
     */
    private fun padLeftTo8(code: String): String {
        val width = CODE_WIDTH
        val pad = width - code.length
        if (pad <= 0) return code
        val sb = StringBuilder()
        for (i in 1..pad) sb.append("0")
        sb.append(code)
        return sb.toString()
    }

    /**
     * Same zero padding to six characters, for example "45" becomes "000045". A longer code is
     * returned as is.
     */
    private fun padLeftTo6(code: String): String {
        val width = 6
        val pad = width - code.length
        if (pad <= 0) return code
        val sb = StringBuilder()
        for (i in 1..pad) sb.append("0")
        sb.append(code)
        return sb.toString()
    }

    /**
     * Returns at once, because each branch launches its own coroutine. Callers must observe
     * resultLiveData for the outcome.
     */
    fun handleParameters(parameters: ClientWarehouseRequest) {
        when (parameters) {
            is ClientWarehouseRequest.ClientOnly -> launchLoadInfo(parameters)
            is ClientWarehouseRequest.Full -> launchCheckAssociatedOrders(parameters)
            is ClientWarehouseRequest.Duplicate -> launchDeleteWarehouse(parameters)
        }
    }

    private fun launchLoadInfo(
        request: ClientWarehouseRequest.ClientOnly
    ) {
        // Only this path posts Loading before starting. The order-check and delete paths post just
        // their final result.
        resultLiveData.postValue(Resource(WarehouseOperationResult.Loading))
        request.coroutineScope.launch {
            // Repository and parsing work runs on the request's dispatcher. postValue can be
            // called from that background thread.
            withContext(request.dispatcher) {
                loadInfo(request.clientCode)
            }
        }
    }

    private fun launchCheckAssociatedOrders(
        request: ClientWarehouseRequest.Full
    ) {
        request.coroutineScope.launch {
            withContext(request.dispatcher) {
                checkAssociatedOrdersWithoutSend(request.clientCode, request.warehouseCode)
            }
        }
    }

    private fun launchDeleteWarehouse(
        request: ClientWarehouseRequest.Duplicate
    ) {
        request.coroutineScope.launch {
            withContext(request.dispatcher) {
                deleteWarehouse(request.clientCode, request.warehouseCode)
            }
        }
    }

    private suspend fun loadInfo(clientCode: String) {
        val isModuloEncuesta = cacheCtrl.moduloEncuesta == true
        // Profitability counts as enabled if either cache flag is true. A null flag is treated as
        // false.
        val isModuloRentabilidad = cacheCtrl.rentabilidadEnabled == true || cacheCtrl.rentabilidadAllowed == true

        val cliente = clientRepository.findClientById(clientCode)

        // A missing client shows "--" instead of a visit-days label.
        val frecuenciaVisita = if (cliente != null) DateUtil.getVisitDaysLabel(cliente) else "--"

        // A client without percepId is looked up with an empty id. No client at all gives a rate
        // of 0.0 and a null expiry.
        val alicuota =
            cliente?.let { Percepcion.getPercepcionValorByPercepId(it.percepId ?: "") } ?: 0.toDouble()
        val percepcionVto =
            cliente?.let { Percepcion.getPercepcionFechaVtoByPercepId(it.percepId ?: "") }

        val empresa = credencialesRepository.getServerUrl()
        val codigoVendedor = credencialesRepository.getPinValue()

        var observacion = cliente?.Observaciones?.trim().orEmpty()
        // With perfect store on, the client's own remarks are discarded. If no store matches the
        // client code, the remark becomes empty.
        if (cacheCtrl.isPerfectStoreEnabled) {
            val store = PerfectStore.getAll().findByCodigoCliente(if (cliente != null) cliente.codigo else "")
            observacion = if (store != null) store.observacion else ""
        }
        val cuentaCorriente = cliente?.ccte?.trim().orEmpty()

        var codigoDistribuidor: String? = null
        var usuarioBees: String? = null
        if (FeatureFlags.isEnabled()) {
            val locale = otherDataRepository.getLocale()
            // The locale value holds organization JSON. If it is null or empty, parsing is skipped
            // and both the distributor code and the user stay null.
            val infoOrganizationResponse = if (!locale.isNullOrEmpty()) {
                Gson().fromJson(locale, InfoOrganizationResponse::class.java)
            } else null

            codigoDistribuidor = infoOrganizationResponse?.getDistributorExternCode()
            // Distributor code padded to 6 digits followed by the client code padded to 8
            usuarioBees = infoOrganizationResponse?.let {
                // Example: distributor code "45" and client "123" give "00004500000123". With no
                // distributor code the result is just "00000123".
                if (it.getDistributorExternCode() != null) {
                    padLeftTo6(it.getDistributorExternCode()!!) + padLeftTo8(clientCode)
                } else {
                    padLeftTo8(clientCode)
                }
            }
        }

        val warehouses = mutableListOf<WarehouseItemModel>()
        // Warehouses are listed only when the camera is ready and Wi-Fi is connected. Otherwise
        // the result carries an empty list.
        if (otherDataRepository.isCameraReady() && otherDataRepository.isWifiConnected()) {
            val findByWarehouses = warehouseClientRepository.findByWarehouse(clientCode)
            findByWarehouses.forEach {
                val warehouse = warehouseRepository.getWarehouse(it.warehouseCode)
                // Links whose warehouse record is missing are skipped silently.
                if (warehouse != null) {
                    warehouses.add(WarehouseItemModel(it.warehouseCode, warehouse.name, it.logisticCode, it.condition))
                }
            }
        }

        val result = WarehouseOperationResult.ClientInfo(
            isModuloEncuesta = isModuloEncuesta,
            isModuloRentabilidad = isModuloRentabilidad,
            frecuenciaVisita = frecuenciaVisita!!,
            alicuota = alicuota,
            percepcionVto = percepcionVto,
            observacion = NumberUtils.toHtmlText(observacion, false),
            cuentaCorriente = NumberUtils.toHtmlText(cuentaCorriente, false),
            empresa = empresa,
            codigoVendedor = codigoVendedor,
            codigoDistribuidor = codigoDistribuidor,
            usuarioBees = usuarioBees,
            warehouses = warehouses
        )
        resultLiveData.postValue(Resource(result))
    }

    private suspend fun checkAssociatedOrdersWithoutSend(clientCode: String, warehouseCode: String) {
        // Only whether the list is non-empty is reported. The warehouse code travels along so the
        // observer knows which warehouse the answer is for.
        val orders = pedidosRepository.getOrdersBetween(clientCode, warehouseCode)
        resultLiveData.postValue(Resource(WarehouseOperationResult.CheckOrders(warehouseCode, orders.isNotEmpty())))
    }

    private suspend fun deleteWarehouse(clientCode: String, warehouseCode: String) {
        val warehouseClient = warehouseClientRepository.findByCodes(clientCode, warehouseCode)
        // DeleteWarehouse is posted even when no link existed, so the observer sees the same
        // result either way.
        if (warehouseClient != null) warehouseClientRepository.delete(warehouseClient)
        resultLiveData.postValue(Resource(WarehouseOperationResult.DeleteWarehouse))
    }
}
