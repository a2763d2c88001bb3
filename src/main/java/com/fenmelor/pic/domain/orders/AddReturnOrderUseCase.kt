/*
 * Builds or reloads a return order for a client and publishes it. execute passes the params
 * variant to getOrder, which launches a coroutine in the parameters' scope and runs postOrder on
 * their dispatcher. postOrder reads the stored order source, asks the order controller for a
 * Pedido from the timestamp, count, client and source code, and posts it wrapped in a Resource.
 */
package com.fenmelor.pic.domain.orders

import app.cache.PedidoController
import app.cache.SesionCache
import app.cache.SyncManager
import app.repository.ArticleRepository
import app.repository.OrderItemRepository
import app.repository.OrderRepository
import id.Resource
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.domain.UseCase
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.orders.orderSource.OrderSource
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddReturnOrderUseCase @Inject constructor(
    private val pedidoItemRepository: OrderItemRepository,
    private val pedidosRepository: OrderRepository,
    private val orderSourceRepository: OrderSourceStore,
    private val cacheCtrl: SesionCache,
    private val pedidoController: PedidoController,
    private val articuloRepository: ArticleRepository,
    private val actualizacionDatosController: SyncManager
) : UseCase<ClientContext, Resource<AddReturnOrderData>>() {



    override fun execute(parameters: ClientContext) {
        // Only ClientContextParams has a branch, so any other ClientContext value does nothing.
        when(parameters){
            is ClientContext.ClientContextParams  -> getOrder(parameters)
        }
    }

    fun getOrder(parameters: ClientContext.ClientContextParams){
        with(parameters){
            // launch returns at once, so getOrder does not wait for postOrder to finish.
            coroutineScope.launch {
                withContext(dispatcher){
                    postOrder(parameters)
                }
            }
        }

    }

   suspend fun postOrder(parameters: ClientContext.ClientContextParams) {

       // If no local order source is stored, !! throws here and nothing is posted.
       val orderSource: OrderSource = orderSourceRepository.getLocalOrderSource()!!

        val resultData: Pedido = pedidoController.loadOrCreatePedido(parameters.lastTimestamp, parameters.count, parameters.cliente, orderSource.code)
        resultLiveData.postValue(Resource(AddReturnOrderData.AddReturnOrderUseCaseDataResult(resultData)))
    }

}
