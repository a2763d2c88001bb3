/*
 * Runs background jobs on sales orders and posts each outcome to the inherited resultLiveData
 * instead of returning it. execute picks a handler by the type of params. Each handler launches on
 * the caller's coroutine scope and then moves to the caller's dispatcher. The grid path fixes item
 * codes and taxes on orders waiting for sync, then builds order XML for a time window. The check
 * paths only report orders, while the delete paths remove each order's discounts, taxes and items,
 * then the order itself, and finally reload orders once.
 */
package com.fenmelor.pic.domain.gestionventas

import app.cache.PedidoController
import app.cache.SyncManager
import app.orderdiscount2.OrderItemDiscountRepository
import app.ralravik.repository.RalraVikRepository
import app.repository.LoginRepository
import app.repository.OrderCursorSource
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.ConditionOrder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Singleton whose constructor takes all data sources and controllers. No state is kept between
 * calls except the inherited resultLiveData, which every path posts to.
 */
@Singleton
open class GestionVentasUseCase @Inject constructor(private val reportSource: OrderCursorSource, private val settingSource: SettingRepository, private val pedidosSource: OrderRepository, private val orderItemDiscountSource: OrderItemDiscountRepository, private val ralraVikSource: RalraVikRepository, private val orderSourceSource: OrderSourceStore, private val otherDataSource: SessionState, private val credencialesSource: LoginRepository, private val pedidoController: PedidoController, private val actualizacionDatosController: SyncManager) : ResultLiveDataUseCase<GestionVentasParams, Resource<out GestionVentasResult>>() {

    /**
     * Maps each of the five params subtypes to its handler. It returns before any result exists,
     * because every handler only launches a coroutine.
     */
    fun execute(parameters: GestionVentasParams) {
        when (parameters){
            is GestionVentasParams.TimedParams -> handleGetGridOfOrders(parameters)
            is GestionVentasParams.FlaggedParams -> handleCheckUnconfirmedOrders(parameters)
            is GestionVentasParams.ToggleParams -> handleDeleteOrdersWithoutConfirm(parameters)
            is GestionVentasParams.ScopedParams -> handleCheckUnsavedOrders(parameters)
            is GestionVentasParams.ScopedAltParams -> handleDeleteOrdersWithoutSave(parameters)
        }
    }

    /**
     * Only this path posts Loading. It does so synchronously, before the launch, so observers see
     * Loading before GridOfOrders or Error.
     */
    fun handleGetGridOfOrders(params: GestionVentasParams.TimedParams) {
        // Notificamos primero que inicia proceso
        resultLiveData.postValue(Resource(
            GestionVentasResult.Loading
        )
        )

        // Ahora a trabajar sobre el hilo que nos indican y actualizar el estatus en base al resultado obtenido
        params.coroutineScope.launch {
            // withContext runs the query work on params.dispatcher, while launch itself returns at
            // once to the caller.
            withContext(params.dispatcher) {
                getGridOfOrders(
                    startMillis = params.startMillis, endMillis = params.endMillis
                )
            }
        }
    }

    /**
     * params.enabled is passed on as simpleOnly, which selects which orders getOrdersFiltered
     * returns.
     */
    fun handleCheckUnconfirmedOrders(params: GestionVentasParams.FlaggedParams) {
        // Ahora a trabajar sobre el hilo que nos indican y actualizar el estatus en base al resultado obtenido
        params.coroutineScope.launch {
            withContext(params.dispatcher) {
                checkUnconfirmedOrders(simpleOnly = params.enabled)
            }
        }
    }

    /**
     * There is no try/catch on this path, so a failure in deleteOrders posts no Error result and
     * goes to params.coroutineScope instead.
     */
    fun handleDeleteOrdersWithoutConfirm(params: GestionVentasParams.ToggleParams) {
        // Ahora a trabajar sobre el hilo que nos indican y actualizar el estatus en base al resultado obtenido
        params.coroutineScope.launch {
            withContext(params.dispatcher) {
                deleteOrdersWithoutConfirm(simpleOnly = params.enabled)
            }
        }
    }

    fun handleCheckUnsavedOrders(params: GestionVentasParams.ScopedParams) {
        // Ahora a trabajar sobre el hilo que nos indican y actualizar el estatus en base al resultado obtenido
        params.coroutineScope.launch {
            withContext(params.dispatcher) {
                checkUnsavedOrders()
            }
        }
    }

    fun handleDeleteOrdersWithoutSave(params: GestionVentasParams.ScopedAltParams) {
        // Ahora a trabajar sobre el hilo que nos indican y actualizar el estatus en base al resultado obtenido
        params.coroutineScope.launch {
            withContext(params.dispatcher) {
                deleteOrdersWithoutSave()
            }
        }
    }

    /**
     * Errors anywhere in the repair loop or the XML build end the whole call with a single Error
     * result, and no partial grid is posted.
     */
    suspend fun getGridOfOrders(startMillis: Long, endMillis: Long) {
        try {
            // This boolean is not used here; it is only passed to buildOrderXml as its filter
            // flag, together with the order sources.
            val filterOrderSource = settingSource.isLoaded()
            val orderSources = orderSourceSource.getAllOrderSources()

            // All taxes are loaded once and matched to items in memory by orderItem, instead of
            // running one tax query per item.
            val allTaxes = ralraVikSource.getAllTaxes()
            val updatedOrderItems: MutableList<PedidoItem> = mutableListOf()
            val ordersToReset = pedidosSource.getOrdersForSync()
            ordersToReset.forEach { pedido ->
                val items = pedidosSource.loadOrderItems(pedido)
                // One item without a code renumbers every item of that order by position. For
                // example, codes "7", null, "9" become "0", "1", "2", and only the null item is
                // reported to Crashlytics.
                val needsReset = items.any { it.codigo.isNullOrEmpty() }
                // Si algún item no tiene código, renumeramos todos los items del pedido
                if (needsReset) {
                    items.forEachIndexed { index, item ->
                        if (item.codigo.isNullOrEmpty()) {
                            FirebaseCrashlytics.getInstance().recordException(
                                Throwable("Item ${item.id} without code")
                            )
                        }
                        // This overwrites existing codes too, so after a reset the codes always
                        // equal the item's index in the loaded list.
                        item.codigo = "$index"
                        // Items of in-progress orders keep whatever taxes they already had. Only
                        // items of other orders get their taxes replaced by the matching entries
                        // from allTaxes.
                        if(pedido.condition != ConditionOrder.IN_PROGRESS.id) {
                            item.taxes = allTaxes.filter {
                                it.orderItem == item.id
                            }
                        }
                        AnalyticsLogger.logError(
                            "RESET_ORDER_ITEM_CODE",
                            "Updating item with code ${item.codigo}"
                        )
                        // Only renumbered items are saved. In the else branch, taxes are set on
                        // the in-memory items only.
                        item.save()
                    }
                } else {
                    if (pedido.condition != ConditionOrder.IN_PROGRESS.id) {
                        items.forEach { item ->
                            item.taxes = allTaxes.filter {
                                it.orderItem == item.id
                            }
                        }
                    }
                }
                // Every item of every sync order is added, changed or not, so buildOrderXml
                // receives the full item set.
                updatedOrderItems += items
            }

            val orders = reportSource.buildOrderXml(startMillis, endMillis, filterOrderSource, orderSources, updatedOrderItems)
            // Si ya no ocurrio algún error en cuestión de obtener los items, extraemos todo lo requerido y lo reportamos como data final
            val newResult = Resource(
                GestionVentasResult.GridOfOrders(
                    orders
                )
            )

            // Registramos ya el resultado final requerido
            resultLiveData.postValue(newResult)

        } catch (e: Exception) {
            // A null exception message becomes the text "null" through toString.
            resultLiveData.postValue(Resource(
                GestionVentasResult.Error(e.message.toString())
            )
            )
        }
    }

    private suspend fun checkUnconfirmedOrders(simpleOnly: Boolean) {
        // This uses the same query as deleteOrdersWithoutConfirm, so the check reports the orders
        // that the delete would remove if the data does not change in between.
        val filteredOrders = pedidosSource.getOrdersFiltered(simpleOnly)
        resultLiveData.postValue(Resource(GestionVentasResult.UnconfirmedOrders(ordersUnconfirmed = filteredOrders)))
    }

    private suspend fun deleteOrdersWithoutConfirm(simpleOnly: Boolean) {
        val filteredOrders = pedidosSource.getOrdersFiltered(simpleOnly)
        deleteOrders(filteredOrders)
        resultLiveData.postValue(Resource(GestionVentasResult.DeletedWithoutConfirm))
    }

    private suspend fun checkUnsavedOrders() {
        // This uses the same loadOrders query as deleteOrdersWithoutSave.
        val filteredOrders = pedidosSource.loadOrders()
        resultLiveData.postValue(Resource(GestionVentasResult.UnsavedOrders(ordersUnsaved = filteredOrders)))
    }

    private suspend fun deleteOrdersWithoutSave() {
        val filteredOrders = pedidosSource.loadOrders()
        deleteOrders(filteredOrders)
        resultLiveData.postValue(Resource(GestionVentasResult.DeletedWithoutSave))
    }

    /**
     * For each order, an item's discounts and taxes are deleted before saveItemAndCount runs for
     * that item. The order is deleted only after all its items are handled. With an empty list,
     * only loadPedidos runs.
     */
    private suspend fun deleteOrders(orders: List<Pedido>) {
        for (pedido in orders) {
            val itemsLoaded = pedidosSource.loadOrderItems(pedido)
            // The loop iterates over a copy, so changes to the loaded list during the loop do not
            // affect it.
            for (item in itemsLoaded.toMutableList()) {
                val discount = orderItemDiscountSource.getDiscountsForItem(
                    item
                )
                discount.forEach { orderItemDiscountSource.deleteDiscount(it) }
                val taxToDelete = ralraVikSource.getTaxesByItem(item)
                taxToDelete.forEach { ralraVikSource.deleteTax(tax = it) }
                pedidoController.saveItemAndCount(pedido, item)
            }
            // The note update runs only for orders with a previous360OrderId. The token and the
            // flag are read again for each such order.
            if (!pedido.previous360OrderId.isNullOrEmpty()) {
                pedidosSource.updateOrderNote(
                    pedido,
                    getCredentialsToken(),
                    isOtherDataEnabled()
                )
            }

            pedidoController.deletePedido(pedido)
        }
        // Orders are reloaded once, after all deletions, not after each order.
        actualizacionDatosController.loadPedidos()
    }

    /**
     * Supplies the boolean argument to updateOrderNote from SessionState.isPhotoTaken.
     */
    private fun isOtherDataEnabled(): Boolean {
        return otherDataSource.isPhotoTaken()
    }


    /**
     * Supplies the token argument to updateOrderNote from the stored PIN value.
     */
    private fun getCredentialsToken(): String {
        return credencialesSource.getPinValue()
    }
}
