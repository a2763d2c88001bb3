/*
 * Builds the client list for a zone and day and runs order and warehouse checks, posting each
 * outcome to resultLiveData as a Resource-wrapped OrdersCheckState. execute picks a path by the
 * ScopedState subtype, and every path launches a coroutine and returns at once. The client-list
 * path fetches clients, removes duplicates and filters them by vendor. When the permission gates
 * allow it, it then sets status flags on each Cliente in place before posting the list. The delete
 * paths clear each order's item discounts, taxes and combo items before deleting the order, then
 * refresh through SyncManager. Each path that finishes without throwing posts one result at its
 * end.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.Zona
import com.fenmelor.pic.model.orders.orderSource.OrderSource
import com.fenmelor.pic.util.enums.ConditionOrder
import com.fenmelor.pic.util.enums.ConditionWarehouse
import app.combo2.ComboItemOrderItemDataSource
import config.FeatureFlags
import app.cache.PedidoController
import app.cache.SesionCache
import app.cache.SyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.orderdiscount2.OrderItemDiscountRepository
import app.ralravik.repository.RalraVikRepository
import app.repository.ClientRepository
import app.repository.LoginRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import id.Resource
import schedulevisit.data.ScheduleVisitRepository
import app.messages.SyncState
import app.warehouse.service.WarehouseClientRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ClientsListUseCase @Inject constructor(
    private val clientRepository: ClientRepository,
    private val pedidosRepository: OrderRepository,
    private val orderSourceRepository: OrderSourceStore,
    private val otherDataRepository: SessionState,
    private val credencialesRepository: LoginRepository,
    private val orderItemDiscountRepository: OrderItemDiscountRepository,
    private val ralraVikRepository: RalraVikRepository,
    private val comboItemOrderItemRepository: ComboItemOrderItemDataSource,
    private val warehouseClientRepository: WarehouseClientRepository,
    private val scheduleVisitRepository: ScheduleVisitRepository,
    private val settingRepository: SettingRepository,
    private val pedidoController: PedidoController,
    private val actualizacionDatosController: SyncManager,
    private val cacheCtrl: SesionCache
) : ResultLiveDataUseCase<ScopedState, Resource<OrdersCheckState>>() {
    /**
     * Computed on every read, so deleteOrders always passes the current PIN to updateOrderNote.
     */
    private val credentialCode get() = credencialesRepository.getPinValue()

    /**
     * Re-evaluated on each read; it needs both the cobranzas preference from MyApp.instance and at
     * least one stored client.
     */
    val isMiNegocioAvailable get() = MyApp.instance.prefsRepository.isCobranzasHabilitado() && clientRepository.hasClients()

    /**
     * isAdvancedModeEnabled returns true whenever the advanced flag or encryption is off, so in
     * that case this reduces to hasPendingSync().
     */
    val isWithoutConfirmEnabled get() = isAdvancedModeEnabled() && clientRepository.hasPendingSync()

    private fun loadClientsList(
        dispatcher: CoroutineDispatcher,
        job: Job,
        zone: Zona?,
        day: Int,
        clientCode: String?,
        clientState: HashMap<String, HashMap<Int, List<SyncState>>>?,
        vendorCode: String?,
        withCommercialActionsEnabled: Boolean
    ) {
        // The scope combines the caller's dispatcher and job, so cancelling that job cancels the
        // load. The four reads below run one after another before any flags are set.
        CoroutineScope(dispatcher + job).launch {
            val cameraPermission = otherDataRepository.isCameraReady()
            val storageAvailable = settingRepository.isLoaded()
            val wifiPermission = otherDataRepository.isWifiConnected()
            val orderSources = orderSourceRepository.getAllOrderSources()
            val clientsList = getClientsList(zone, day, vendorCode)
            // Flags are set only when the camera check passes and at least one of the four
            // conditions holds; otherwise the clients are posted without checkClientsStatus
            // touching them.
            if (cameraPermission) {
                if (FeatureFlags.isUnconfirmedOrdersEnabled || storageAvailable || withCommercialActionsEnabled || wifiPermission) {
                    checkClientsStatus(
                        clients = clientsList,
                        callVisitsPermission = withCommercialActionsEnabled,
                        wifiPermission = wifiPermission,
                        orderSources = orderSources
                    )
                }
            }
            // Posted whether or not checkClientsStatus ran, together with the caller's clientCode
            // and clientState, which pass through unchanged.
            resultLiveData.value =
                Resource(
                    OrdersCheckState.OnClientsListResult(
                        clientList = clientsList,
                        clientCode = clientCode,
                        clientState = clientState,
                        orderSources = orderSources
                    )
                )
        }
    }

    /**
     * Example: advanced flag on and encryption on gives isBatteryLow(); if either is false the
     * result is true.
     */
    private fun isAdvancedModeEnabled(): Boolean =
        if (FeatureFlags.isAdvancedEnabled && otherDataRepository.isEncryptionEnabled()){
            otherDataRepository.isBatteryLow()
        } else true


    private suspend fun getClientsList(
        zona: Zona?,
        index: Int,
        vendorCode: String?
    ): List<Cliente> {
        // distinctBy keeps the first client for each codigo, in repository order.
        val clients = clientRepository.getClientsByZone(zona, index).distinctBy { it.codigo }
        // A null vendorCode returns every client; a non-null one keeps exact vendedor matches
        // only, so an unknown code yields an empty list.
        return vendorCode?.let { vn -> clients.filter { it.vendedor == vn} } ?: clients
    }

    /**
     * Its result is passed only as the last argument of updateOrderNote in deleteOrders.
     */
    private fun isOrdersSyncEnabled(): Boolean = otherDataRepository.isPhotoTaken()

    private suspend fun checkClientsStatus(
        clients: List<Cliente>,
        callVisitsPermission: Boolean,
        wifiPermission: Boolean,
        orderSources: List<OrderSource>
    ) {
        // Read once for the whole list rather than once per client.
        val advancedMode = isAdvancedModeEnabled()
        val miNegocioOrder = otherDataRepository.isMapVisible()
        // If no source has nameToUse "minegocio", the mark is null and every client's
        // withMiNegocioOrders ends up false.
        val miNegocioMark = if (miNegocioOrder) orderSources.firstOrNull { it.nameToUse ==  "minegocio" } else null
        // One yyyy-MM-dd formatter serves both today's date and each order's fechaPedido. The
        // fixed-width form makes the string comparisons below follow calendar order.
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).let { formatter ->
            val scheduleFormat = formatter.format(Date())
            // Each Cliente is changed in place, so the list later posted carries these flags. Each
            // client costs one getClientDrafts query, plus further queries when the wifi and
            // source gates pass.
            clients.forEach {
                val pedidos = pedidosRepository.getClientDrafts(it.codigo)
                // Because && binds tighter than ||, there are three alternatives: drafts counted
                // under the feature flag; drafts with no previous360OrderId and tipoOperacion not
                // 4, under advanced mode with call visits; and drafts with a previous360OrderId,
                // under advanced mode. All three require isReadyToSend, a non-CONFIRMED condition
                // and tipoOperacion not 3.
                it.withUnconfirmedOrders = FeatureFlags.isUnconfirmedOrdersEnabled && pedidos.any {
                    pedido -> pedido.tipoOperacion != 3 &&
                    pedido.condition != ConditionOrder.CONFIRMED.id &&
                        pedido.isReadyToSend
                } || advancedMode && callVisitsPermission && pedidos.any {
                    pedido -> pedido.previous360OrderId.isNullOrEmpty() && pedido.tipoOperacion != 4 && pedido.tipoOperacion != 3 &&
                        pedido.condition != ConditionOrder.CONFIRMED.id &&
                        pedido.isReadyToSend
                } || advancedMode && pedidos.any { pedido ->
                    !pedido.previous360OrderId.isNullOrEmpty() && pedido.tipoOperacion != 3 &&
                        pedido.condition != ConditionOrder.CONFIRMED.id &&
                        pedido.isReadyToSend
                }
                // This needs advanced mode off and withOrdersToReview needs it on, so a client
                // never has both flags set.
                it.withUnsavedOrders = !advancedMode && pedidos.any {
                        pedido -> pedido.tipoOperacion != 3 &&
                    pedido.condition != ConditionOrder.SAVED.id &&
                        pedido.isReadyToSend
                }
                it.withOrdersToReview = advancedMode && pedidos.any {
                        pedido -> pedido.condition == ConditionOrder.TO_REVIEW.id
                }
                // With wifiPermission false, the && skips the warehouse query and the flag is
                // false.
                it.withRejectedWarehouses = wifiPermission && warehouseClientRepository.findByWarehouse(it.codigo).any {
                    wh -> wh.condition == ConditionWarehouse.REJECTED.id
                }
                // An order from the source counts when placed on today's visit date or after the previous visit
                it.withMiNegocioOrders = miNegocioOrder && miNegocioMark?.let { order ->
                    scheduleVisitRepository.getScheduleVisitsLocal(it.codigo).let { scheduleVisits ->
                        scheduleVisits.find { visit ->
                            visit.plannedDate == scheduleFormat
                        }?.let { visit ->
                            val scheduleVisit =
                                scheduleVisits.filter { date -> date.plannedDate < scheduleFormat }
                                    .maxByOrNull { date -> date.plannedDate }
                            // Example: visits are planned on days D1 < D2 < D3, with D3 today, so
                            // the previous visit is D2. An order from this source dated D3, or
                            // strictly between D2 and D3, counts; one dated D2 or earlier does
                            // not. With no earlier visit, only orders dated today count, and with
                            // no visit planned today the result is false.
                            pedidos.any { pedido ->
                                formatter.format(pedido.fechaPedido).let { orderDate ->
                                    pedido.originSystemCode == order.code && (orderDate == visit.plannedDate || scheduleVisit != null &&
                                            orderDate < visit.plannedDate && orderDate > scheduleVisit.plannedDate)
                                }
                            }
                        } ?: false
                    }
                } ?: false
            }
        }
    }

    /**
     * Suspends; the overload that takes ScopedEnabledState launches it and passes enabled as
     * fetch.
     */
    internal suspend fun checkUnconfirmedOrders(fetch: Boolean) {
        val pedidos = pedidosRepository.getOrdersFiltered(fetch)
        resultLiveData.value = Resource(OrdersCheckState.CheckUnconfirmedOrdersResult(pedidos))
    }

    internal suspend fun checkUnsavedOrders() {
        val pedidos = pedidosRepository.loadOrders()
        resultLiveData.value = Resource(OrdersCheckState.CheckUnsavedOrdersResult(pedidos))
    }

    /**
     * Posts true when getActive() returns at least one warehouse record.
     */
    internal suspend fun checkWarehousesWithoutSend() {
        resultLiveData.value = Resource(OrdersCheckState.CheckWarehousesWithoutSendResult(warehouseClientRepository.getActive().isNotEmpty()))
    }
    /**
     * Uses the same query and fetch flag as checkUnconfirmedOrders, so it removes the orders that
     * check reported, provided the data has not changed in between.
     */
    internal suspend fun deleteOrdersWithoutConfirm(fetch: Boolean) {
        val orders = pedidosRepository.getOrdersFiltered(fetch)
        deleteOrders(orders)
        resultLiveData.value = Resource(OrdersCheckState.DeleteOrdersWithoutConfirmResult)
    }

    internal suspend fun deleteOrdersWithoutSave() {
        val pedidos = pedidosRepository.loadOrders()
        deleteOrders(pedidos)
        resultLiveData.value = Resource(OrdersCheckState.DeleteOrdersWithoutSaveResult)
    }

    /**
     * Orders are handled one at a time. If a call throws, orders already handled stay deleted and
     * loadPedidos is not reached.
     */
    private suspend fun deleteOrders(pedidos: List<Pedido>) {
        pedidos.forEach { p ->
            pedidosRepository.loadOrderItems(p).toList().forEach { oi ->
                orderItemDiscountRepository.getDiscountsForItem(oi).forEach { orderItemDiscount ->
                    orderItemDiscountRepository.deleteDiscount(orderItemDiscount)
                }
                ralraVikRepository.getTaxesByItem(oi).forEach { ralraVik ->
                    ralraVikRepository.deleteTax(ralraVik)
                }
                comboItemOrderItemRepository.getComboItemsForOrderItem(oi).forEach { comboItemOrderItem ->
                    comboItemOrderItemRepository.deleteComboItem(comboItemOrderItem)
                }
                // Runs after the item's discounts, taxes and combo items have been removed.
                pedidoController.saveItemAndCount(p, oi)
            }
            // Only orders with a previous360OrderId get their note updated before deletion.
            if (!p.previous360OrderId.isNullOrEmpty()) {
                pedidosRepository.updateOrderNote(p, credentialCode, isOrdersSyncEnabled())
            }
            pedidoController.deletePedido(p)
        }
        // Called once after every order has been handled, not once per order.
        actualizacionDatosController.loadPedidos()
    }

    /**
     * Returns right away; each branch only launches work, and results arrive later through
     * resultLiveData.
     */
    fun execute(parameters: ScopedState) {
        when (parameters){
            is ScopedState.ZonaState -> loadClientsList(parameters.dispatcher, parameters.job, parameters.zona, parameters.index, parameters.name, parameters.groupedItems, parameters.tag, parameters.flag)
            is ScopedState.ScopedEnabledState -> checkUnconfirmedOrders(parameters)
            is ScopedState.ScopedIdleState -> checkUnsavedOrders(parameters)
            is ScopedState.ScopedEnabledFlagState -> deleteOrdersWithoutConfirm(parameters)
            is ScopedState.ScopedActiveState -> deleteOrdersWithoutSave(parameters)
            is ScopedState.ScopedReadyState -> checkWarehousesWithoutSend(parameters)
        }
    }

    /**
     * These public overloads share names with the internal suspend methods, and the parameter type
     * decides which one is called; each one launches in the scope the caller supplies.
     */
    fun checkUnconfirmedOrders(parameters: ScopedState.ScopedEnabledState) {
        val coroutineScope = parameters.coroutineScope
        val index = parameters.enabled
        coroutineScope.launch {
            checkUnconfirmedOrders(index)
        }
    }

    fun checkUnsavedOrders(parameters: ScopedState.ScopedIdleState) {
        val coroutineScope = parameters.coroutineScope
        coroutineScope.launch {
            checkUnsavedOrders()
        }
    }

    fun checkWarehousesWithoutSend(parameters: ScopedState.ScopedReadyState) {
        val coroutineScope = parameters.coroutineScope
        coroutineScope.launch {
            checkWarehousesWithoutSend()
        }
    }

    fun deleteOrdersWithoutConfirm(parameters: ScopedState.ScopedEnabledFlagState) {
        val coroutineScope = parameters.coroutineScope
        // enabled becomes the fetch flag passed to getOrdersFiltered.
        val isFLag = parameters.enabled
        coroutineScope.launch {
            deleteOrdersWithoutConfirm(isFLag)
        }
    }

    fun deleteOrdersWithoutSave(parameters: ScopedState.ScopedActiveState) {
        val coroutineScope = parameters.coroutineScope
        coroutineScope.launch {
            deleteOrdersWithoutSave()
        }
    }

    companion object
}
