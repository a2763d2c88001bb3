/*
 * Loads order summaries for one client or for all clients, or deletes the orders of a client code
 * that no longer matches a client. execute picks the path from the request variant. Each path
 * first posts an empty result, then runs on the request's own coroutine scope and dispatcher, and
 * posts its outcome through liveData(). Deleting an order can first remove each item's discounts,
 * taxes and combo links, depending on feature flags. After every deleted order, the pedidos and
 * venta data are reloaded.
 */
package com.fenmelor.pic.domain

import androidx.lifecycle.MutableLiveData
import config.FeatureFlags
import app.cache.PedidoController
import app.cache.SesionCache
import app.cache.SyncManager
import app.combo2.ComboItemOrderItemDataSource
import com.fenmelor.pic.detailsSendResumeByClient.adapter.OrdersByClientItem
import com.fenmelor.pic.domain.OrdersUseCaseResult.DeleteOrdersForMissingClientResult
import com.fenmelor.pic.domain.OrdersUseCaseResult.EmptyOrdersResult
import com.fenmelor.pic.domain.OrdersUseCaseResult.OrdersByClientResult
import com.fenmelor.pic.domain.ScopedKeyedRequest.ScopedKeyedFlagRequest
import com.fenmelor.pic.domain.ScopedKeyedRequest.ScopedKeyedRequestWithoutFlag
import com.fenmelor.pic.model.Pedido
import id.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.orderdiscount2.OrderItemDiscountRepository
import app.ralravik.repository.RalraVikRepository
import app.repository.ClientRepository
import app.repository.OrderRepository

class DetailsOrdersByClientUseCase @Inject constructor(
    private val pedidosRepository: OrderRepository,
    private val clientRepository: ClientRepository,
    private val cacheCtrl: SesionCache,
    private val pedidoController: PedidoController,
    private val orderItemDiscountRepository: OrderItemDiscountRepository,
    private val ralraVikRepository: RalraVikRepository,
    private val comboItemOrderItemRepository: ComboItemOrderItemDataSource,
    private val actualizacionDatosController: SyncManager,
    ) : UseCase<ScopedKeyedRequest, Resource<OrdersUseCaseResult>>() {
    val stateLiveData: MutableLiveData<OrdersByClientResult> = MutableLiveData()

    /**
     * The flagged request variant deletes orders, and the variant without a flag loads them. Only
     * the flagged variant passes its flag on, as the grouping state used in deleteOrder.
     */
    override fun execute(parameters: ScopedKeyedRequest) {
        when (parameters) {
            is ScopedKeyedFlagRequest -> handleDeleteMissingClient(parameters)
            is ScopedKeyedRequestWithoutFlag -> handleGetOrdersData(parameters)
        }
    }

    private fun handleGetOrdersData(request: ScopedKeyedRequestWithoutFlag) {
        // Posting the empty result first means observers see it before the background work starts.
        // Without it they would keep seeing the previous result until the new one is posted.
        liveData().postValue(Resource(EmptyOrdersResult))
        request.coroutineScope.launch {
            withContext(request.dispatcher) {
                loadOrders(request.key)
            }
        }
    }

    private fun handleDeleteMissingClient(request: ScopedKeyedFlagRequest) {
        liveData().postValue(Resource(EmptyOrdersResult))
        request.coroutineScope.launch {
            withContext(request.dispatcher) {
                deleteOrdersForMissingClient(request.key, request.flag)
            }
        }
    }

    /**
     * Both lists are built one after the other on the same key and posted together as one result.
     * A null key takes the all-clients branch in both builders.
     */
    private fun loadOrders(clientCode: String?) {
        val clientSummaries = buildClientSummaries(clientCode)
        val summaries = buildSummaries(clientCode)
        liveData().postValue(
            Resource(
                OrdersByClientResult(
                    ordersPendingByClient = clientSummaries,
                    ordersSentByClient = summaries
                )
            )
        )
    }

    /**
     * Does nothing more once the code still resolves to a client, so in that case only the earlier
     * empty result is posted. The !! throws on a null key. Orders from findOrdersByCode and drafts
     * from getClientDrafts are both deleted, one at a time, in that order.
     */
    private suspend fun deleteOrdersForMissingClient(clientCode: String?, agrupacionActive: Boolean) {
        val client = clientRepository.findClientByCode(clientCode!!)
        if (client != null) {
            return
        }
        val ordersToDelete = pedidosRepository.findOrdersByCode(clientCode)
        for (pedido in ordersToDelete) {
            deleteOrder(pedido, agrupacionActive)
        }

        val statusOrders = pedidosRepository.getClientDrafts(clientCode)
        for (pedido in statusOrders) {
            deleteOrder(pedido, agrupacionActive)
        }

        liveData().postValue(Resource(DeleteOrdersForMissingClientResult(success = true)))
    }

    private suspend fun deleteOrder(pedido: Pedido, isAgrupacionActive: Boolean) {
        // Without item cleanup the order is deleted directly
        if (!(FeatureFlags.isOrderItemCleanupEnabled() || (FeatureFlags.isGroupedCleanupEnabled() && isAgrupacionActive))) {
            pedidoController.deletePedido(pedido)
            actualizacionDatosController.loadPedidos()
            actualizacionDatosController.loadVentaData()

            return
        }
        // The items are all read before any of their child rows are removed.
        val listOfItems= pedidosRepository.loadOrderItems(pedido).toList()
        listOfItems.forEach { item ->

            val discounts = orderItemDiscountRepository.getDiscountsForItem(item )
            discounts.forEach { descuento ->
                orderItemDiscountRepository.deleteDiscount(descuento )
            }
            val taxes = ralraVikRepository.getTaxesByItem(item)
            taxes.forEach { impuesto->
                ralraVikRepository.deleteTax(impuesto)
            }

            val combos = comboItemOrderItemRepository.getComboItemsForOrderItem(item)
            combos.forEach {
                comboItemOrderItemRepository.deleteComboItem(it)
            }

            // Each item is passed to saveItemAndCount only after its discounts, taxes and combo
            // links are deleted.
            pedidoController.saveItemAndCount(pedido, item)
        }
        // The order itself goes only after all of its items are processed, and the reloads run
        // after every order.
        pedidoController.deletePedido(pedido)
        actualizacionDatosController.loadPedidos()
        actualizacionDatosController.loadVentaData()
    }

    /**
     * A null or empty code takes all orders by date, drops those with a null or empty client code,
     * and groups the rest by code. For example, orders for A, B, A and "" give two entries: A with
     * two orders and B with one. groupBy keeps the order in which codes first appear. Any other
     * code gives a single entry from findOrdersByCode.
     */
    fun buildClientSummaries(clientCode: String?): List<OrdersByClientItem> {
            return if (clientCode.isNullOrEmpty()) {
                val ordersByDate = pedidosRepository.getOrdersByDate()
                val result: MutableList<OrdersByClientItem> = mutableListOf()
                val ordersByClientMap = ordersByDate
                    .filter { it.clienteCodigo?.isNotEmpty() ?: false }
                    .groupBy { it.clienteCodigo }
                ordersByClientMap.forEach { (code, ordersList) ->
                    val clienteCognex = cacheCtrl.findCliente(code)
                    // These two values come from the cache and not from the client. Every entry
                    // therefore gets the same pair.
                    val agrupacionCliente = cacheCtrl.sumarDevolucionesTotalVenta
                    val devolucionCliente = cacheCtrl.restarDevolucionesTotalVenta
                    result.add(OrdersByClientItem(
                        client = clienteCognex,
                        ordersList = ordersList,
                        sumarDevolucion = agrupacionCliente,
                        restarDevolucion = devolucionCliente
                    ))
                }
                result
            } else {
                val ordersList = pedidosRepository.findOrdersByCode(clientCode)
                val summary = OrdersByClientItem(
                    client = cacheCtrl.findCliente(clientCode),
                    ordersList = ordersList,
                    sumarDevolucion = cacheCtrl.sumarDevolucionesTotalVenta,
                    restarDevolucion = cacheCtrl.restarDevolucionesTotalVenta
                )
                listOf(summary)
            }
    }

    /**
     * Unlike buildClientSummaries, only null selects the all-clients branch. An empty code goes to
     * getClientDrafts(""). The orders with errors are grouped without filtering, so those with a
     * null client code form their own group, looked up with findCliente(null).
     */
    fun buildSummaries(clientCode: String?): List<OrdersByClientItem> {
            if (clientCode == null) {
                val ordersWithErrors = pedidosRepository.getOrdersWithErrors()
                val ordersWithErrorsMap = ordersWithErrors.groupBy { it.clienteCodigo }
                val result: MutableList<OrdersByClientItem> = mutableListOf()
                ordersWithErrorsMap.forEach { (client, ordersList) ->
                    val clienteCognex = cacheCtrl.findCliente(client)
                    val agrupacionCliente = cacheCtrl.sumarDevolucionesTotalVenta
                    val devolucionCliente = cacheCtrl.restarDevolucionesTotalVenta
                    result.add(OrdersByClientItem(
                        client = clienteCognex,
                        ordersList = ordersList,
                        sumarDevolucion = agrupacionCliente,
                        restarDevolucion = devolucionCliente
                    ))
                }
                return result
            }
            // For a single client this reads drafts, while the all-clients branch reads orders
            // with errors.
            val ordersList = pedidosRepository.getClientDrafts(clientCode)
            val summary = OrdersByClientItem(
                client = cacheCtrl.findCliente(clientCode),
                ordersList = ordersList,
                sumarDevolucion = cacheCtrl.sumarDevolucionesTotalVenta,
                restarDevolucion = cacheCtrl.restarDevolucionesTotalVenta
            )
            return listOf(summary)
    }
}
