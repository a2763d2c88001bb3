/*
 * Builds the detail list of one client's orders for a single day and publishes it through
 * resultLiveData, which comes from ResultLiveDataUseCase. execute routes the params to
 * getPedidosByClient. That method sets an Idle state at once, then runs getData on the caller's
 * dispatcher inside the caller's scope. It posts Success with the models, or Failed with the
 * exception message. getData filters the orders, attaches the matching taxes to each order's
 * items, and maps each order to a PedidoModel.
 */
package com.fenmelor.pic.domain.gestionventas.listapedidos

import app.cache.SesionCache
import app.ralravik.repository.RalraVikRepository
import app.pedidos.model.PedidoModel
import app.repository.ClientRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.gestionventas.listapedidos.domain.mapper.toPedidoModel
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.ralraVik.RalraVik
import app.style.toLocalDate3
import id.Resource
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetalleListaPedidosGVUseCase @Inject constructor(
    private val pedidosSource: OrderRepository,
    private val clienteSource: ClientRepository,
    private val otherDataRepository: SessionState,
    private val cacheCtrl: SesionCache,
    private val settingSource: SettingRepository,
    private val orderSourceSource: OrderSourceStore,
    private val ralraVikSource: RalraVikRepository
) :
    ResultLiveDataUseCase<ListaPedidosParams, Resource<DetallePedidosState?>>() {
    fun execute(parameters: ListaPedidosParams) {
        // The sealed class has a single variant, so this when is exhaustive without an else
        // branch.
        when (parameters) {
            is ListaPedidosParams.ClientDateParams -> getPedidosByClient(parameters)
        }
    }

    suspend fun getData(clientCode: String, orderDate: String): List<PedidoModel> {
        val pedidos: List<Pedido>
        val isFacturaElectronicaEnabled = settingSource.isLoaded()
        val orderSource = orderSourceSource.getAllOrderSources()
        val allTaxes = ralraVikSource.getAllTaxes()

        // An order is kept only if its client code matches, its date equals orderDate read as
        // yyyy-MM-dd, and seeInReports is exactly true, so a null value drops the order. A
        // malformed orderDate makes LocalDate.parse throw, and getPedidosByClient reports that as
        // Failed.
        pedidos = pedidosSource.getOrdersForSync().filter {
            it.clienteCodigo == clientCode && it.fechaPedido.toLocalDate3() == LocalDate.parse(
                orderDate
            ) && it.seeInReports == true
        }

        for (pedido in pedidos) {
            val pedidoItems = pedidosSource.loadOrderItems(pedido)
            var order: PedidoItem? = null
            if (!pedidoItems.isNullOrEmpty()) {
                // If any item lacks a code, every item of the order is saved below; otherwise the
                // taxes are set without saving.
                order = pedidoItems.find { it.codigo.isNullOrEmpty() }
                if (order != null) {
                    // Items without a code get their position as code and are persisted
                    pedidoItems.forEachIndexed { index, item ->
                        if (item.codigo.isNullOrEmpty()) pedidoItems[index].codigo = index.toString()
                        // Taxes are matched by item id: an item with id 7 gets every tax whose
                        // orderItem is 7, or an empty list if none match.
                        item.taxes = allTaxes.filter { it.orderItem == item.id }
                        item.save()
                    }
                } else {
                    pedidoItems.forEach { item ->
                        item.taxes = allTaxes.filter { it.orderItem == item.id }
                    }
                }
            }
        }
        return pedidos.map {
            it.toPedidoModel(
                clienteSource,
                pedidosSource,
                otherDataRepository,
                cacheCtrl,
                orderSource,
                isFacturaElectronicaEnabled
            )
        }
    }

    fun getPedidosByClient(parameters: ListaPedidosParams.ClientDateParams) {
        // This uses value, which LiveData allows only on the main thread; the later updates use
        // postValue because they run on the given dispatcher.
        resultLiveData.value = Resource(DetallePedidosState.Idle)
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                try {
                    val pedidos = getData(parameters.clienteId, parameters.fecha)
                    resultLiveData.postValue(
                        Resource(DetallePedidosState.Success(pedidosByCliente = pedidos)))
                } catch (e: Exception) {
                    // An exception without a message is reported as "Unknown error".
                    resultLiveData.postValue(
                        Resource(DetallePedidosState.Failed(e.message ?: "Unknown error")))
                }
            }
        }
    }
}
