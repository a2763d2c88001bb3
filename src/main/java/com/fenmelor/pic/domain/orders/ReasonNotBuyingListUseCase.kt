/*
 * Lists, records and edits a client's reason for not buying on an order, reporting each outcome
 * through resultLiveData as a Resource. handle routes each OrderSyncEvent subtype to a handler
 * that launches a coroutine on the event's own scope and dispatcher. The add and edit handlers
 * first set ReasonNotBuyingEmpty synchronously, then post their final result from the background.
 * Every path loads or creates the order with operation type 3 for the local order source, and add
 * and edit mark the order ready to send only once it has an id.
 */
package com.fenmelor.pic.domain.orders

import app.cache.PedidoController
import app.cache.SesionCache
import app.repository.OrderRepository
import articlelist.HistoricalOrderReason
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import id.Resource
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MotivoDeNoCompra
import com.fenmelor.pic.model.MyApp
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReasonNotBuyingListUseCase  @Inject constructor(
    private val cacheCtrl: SesionCache,
    private val pedidoController: PedidoController,
    private val pedidosRepository: OrderRepository,
    private val orderSourceRepository: OrderSourceStore
)  : ResultLiveDataUseCase<OrderSyncEvent, Resource<ReasonNotBuyingResult>>() {
	// region Attributes
	companion object
	// endregion

	fun handle(parameters: OrderSyncEvent) {
		// OrderSyncStarted lists the reasons, OrderSyncError adds a reason and OrderSyncWarning
		// edits one, so callers choose the subtype by the action they want.
		when (parameters) {
			is OrderSyncEvent.OrderSyncStarted -> parameters.let {
				handleGet(it)
			}
			is OrderSyncEvent.OrderSyncError -> parameters.let {
				handleAdd(it)
			}
			is OrderSyncEvent.OrderSyncWarning -> parameters.let {
				handleEdit(it)
			}
		}
	}

	private fun handleAdd(parameters: OrderSyncEvent.OrderSyncError) {
		// Assigning value rather than posting must happen on the main thread; it clears any
		// earlier result before the coroutine posts the new one.
		resultLiveData.value = Resource(ReasonNotBuyingResult.ReasonNotBuyingEmpty)
		parameters.coroutineScope.launch {
			withContext(parameters.dispatcher) {
				addReason(parameters.delay, parameters.client, parameters.reasonCode, parameters.reasonDescription)
			}
		}
	}

	private fun handleEdit(parameters: OrderSyncEvent.OrderSyncWarning) {
		resultLiveData.value = Resource(ReasonNotBuyingResult.ReasonNotBuyingEmpty)
		parameters.coroutineScope.launch {
			withContext(parameters.dispatcher) {
				editReason(parameters.delay, parameters.client, parameters.reasonCode, parameters.reasonDescription)
			}
		}
	}

	private fun handleGet(parameters: OrderSyncEvent.OrderSyncStarted) {
		parameters.coroutineScope.launch {
			withContext(parameters.dispatcher) {
				getReasons(parameters.delay, parameters.client)
			}
		}
	}

	private suspend fun addReason(delay: Long, client: Cliente?, reasonCode: String, reasonDescription: String) {
		// This and the load below sit outside the try, so a missing local source throws inside the
		// coroutine and no AddReasonResult is posted.
		val localOrderSource = orderSourceRepository.getLocalOrderSource()!!
		val pedido = pedidoController.loadOrCreatePedido(delay, 3, client, localOrderSource.code)
		// Updating the order source name is currently turned off
		val updateOrderSource = false

		try {
			// The pedido!! check is inside the try, so a null order ends in the catch and is
			// reported as a failed add.
			pedidosRepository.saveOrderAsync(pedido!!, reasonCode, "1", "", "", "", "", "", "", "", "",
				null, 0.0, 0.0, "", null)
			// Operation type and description are set after the order line is saved, then persisted
			// together by savePedido.
			pedido.tipoOperacion = 3
			pedido.motivoNoCompra = reasonDescription
			pedidoController.savePedido(pedido)
			// Only an order that already has an id is flagged ready to send and saved a second
			// time.
			if (pedido.id != null) {
				pedido.isReadyToSend = true
				pedido.save()
			}
			if (updateOrderSource) {
				val nameToUse = if (pedido.originSystemCode == localOrderSource.code) {
					localOrderSource.nameToUse
				} else {
					orderSourceRepository.getOrderSourcesByCode(pedido.originSystemCode)?.firstOrNull()?.nameToUse ?: ""
				}
				pedidosRepository.setOrderNote(pedido, nameToUse)
			}
			MyApp.getInstance().refreshStock()
			resultLiveData.postValue(Resource(ReasonNotBuyingResult.AddReasonResult(true, reasonDescription, null)))
		} catch (e: Exception) {
			e.printStackTrace()
			// A null exception message becomes the text "null" through toString.
			resultLiveData.postValue(Resource(ReasonNotBuyingResult.AddReasonResult(false, reasonDescription, e.message.toString())))
		}
	}

	private suspend fun editReason(delay: Long, client: Cliente?, reasonCode: String, reasonDescription: String) {
		val localOrderSource = orderSourceRepository.getLocalOrderSource()!!
		val pedido = pedidoController.loadOrCreatePedido(delay, 3, client, localOrderSource.code)
		// Updating the order source name is currently turned off
		val updateOrderSource = false
		val itemsPedidos = pedidosRepository.loadOrderItems(pedido!!)
		// Editing needs an existing item; with a null or empty item list it posts a failure with
		// "EMPTY LIST" and changes nothing.
		if (itemsPedidos.isNullOrEmpty()) {
			resultLiveData.postValue(Resource(ReasonNotBuyingResult.EditReasonResult(false, reasonDescription, "EMPTY LIST")))
			return
		}

		// Only the first item is updated, located by its id.
		val itemPedido = itemsPedidos[0]
		val itemId: Long = itemPedido.id
		try {
			pedidosRepository.updateOrder(pedido, itemId, reasonCode, "1", "", "", "", "", "", "", "", "",
				null, 0.0, 0.0, "", null)
			pedido.tipoOperacion = 3
			pedido.motivoNoCompra = reasonDescription
			pedidoController.savePedido(pedido)
			if (pedido.id != null) {
				// Unlike add, edit also resets the order date to the current time.
				pedido.fechaPedido = Date(System.currentTimeMillis())
				pedido.isReadyToSend = true
				pedido.save()
			}
			if (updateOrderSource) {
				val nameToUse = if (pedido.originSystemCode == localOrderSource.code) {
					localOrderSource.nameToUse
				} else {
					orderSourceRepository.getOrderSourcesByCode(pedido.originSystemCode)?.firstOrNull()?.nameToUse ?: ""
				}
				pedidosRepository.setOrderNote(pedido, nameToUse)
			}
			MyApp.getInstance().refreshStock()

			resultLiveData.postValue(Resource(ReasonNotBuyingResult.EditReasonResult(true, reasonDescription, null)))
		} catch (e: java.lang.Exception) {
			e.printStackTrace()
			resultLiveData.postValue(Resource(ReasonNotBuyingResult.EditReasonResult(false, reasonDescription, e.message.toString())))
		}
	}

	private suspend fun getReasons(delay: Long, client: Cliente?) {
		val motivos: MutableList<HistoricalOrderReason> = ArrayList()
		// Each stored MotivoDeNoCompra row becomes a HistoricalOrderReason of description and
		// code, kept in the order returned.
		val listConstants: List<MotivoDeNoCompra> = MotivoDeNoCompra.getAll().execute<MotivoDeNoCompra>()
		val localOrderSource = orderSourceRepository.getLocalOrderSource()!!
		// The order is loaded even when only listing, so the result carries it; a null order
		// throws at pedido!! and nothing is posted.
		val pedido = pedidoController.loadOrCreatePedido(delay, 3, client, localOrderSource.code)
		for (constants in listConstants) {
			val description: String = constants.descripcion
			val code: String = constants.codigo
			motivos.add(HistoricalOrderReason(description, code))
		}
		resultLiveData.postValue(Resource(
			ReasonNotBuyingResult.ReasonNotBuyingListResult(motivos, pedido!!)
		))
	}
}
