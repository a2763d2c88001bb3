/*
 * Loads one client's orders and posts them to resultLiveData as UI state. The daily path builds
 * order entries from local orders and their items. The monthly path takes orders from the remote
 * source and fills in their article descriptions. execute posts a loading state, then starts a
 * coroutine that picks a path by section. Each path keeps a per-call map of articles already
 * found, so a found article is fetched from the repository only once. Each path ends by posting
 * either data or an error.
 */
package com.fenmelor.pic.domain.bees

import app.repository.ArticleRepository
import app.repository.ClientRepository
import app.repository.OrderRepository
import com.fenmelor.masuno.R
import com.fenmelor.pic.bees.pedidos.adapter.BeesPedido
import com.fenmelor.pic.bees.pedidos.adapter.BeesPedidoDetail
import com.fenmelor.pic.data.bees.BeesPedidosSource
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.domain.UseCase
import resource.UiResource
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.util.enums.BeesSectionType
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BeesPedidosClientUseCase @Inject constructor(
    val beesPedidosRepository: BeesPedidosSource,
    val articuloRepository: ArticleRepository,
    val pedidosRepository: OrderRepository,
    val orderSourceRepository: OrderSourceStore,
    private val clientRepository: ClientRepository
) :
    UseCase<ClientRequestState, UiResource<out BeesPedidosState>>() {

    companion object {
        const val BATCH_SIZE = 8
    }

    override fun execute(parameters: ClientRequestState) {
        when (parameters) {
            is ClientRequestState.ClientRequest -> {
                getPedidos(parameters)
            }
        }
    }

    /**
     * The section value is compared with enum ordinals. Any other value posts nothing, so the
     * loading state stays in place.
     */
    suspend fun fetchPedidosBySection(clientCode: String, sectionType: Int, ordersType: Int) {
        if(sectionType == BeesSectionType.DAILY.ordinal) getPedidosDaily(clientCode, ordersType)
        else if (sectionType == BeesSectionType.MONTH.ordinal) getPedidosMonthly(clientCode)
    }

    private fun getPedidos(parameters: ClientRequestState.ClientRequest) {
        // Loading is posted before the coroutine is launched, so the UI can show progress at once.
        // postValue may be called from any thread.
        resultLiveData.postValue(UiResource(BeesPedidosState.PedidosLoading))
        parameters.coroutineScope.launch {
            withContext(parameters.dispatcher) {
                // rangeStart is passed as the section type and rangeEnd as the orders type.
                fetchPedidosBySection(parameters.clientCode, parameters.rangeStart, parameters.rangeEnd)
            }
        }
    }


    private suspend fun getPedidosDaily(clientCode: String, ordersType: Int) {
        val articulos = HashMap<String, Articulo>()
        val beesPedidos = ArrayList<BeesPedido>()
        val client = clientRepository.findClientById(clientCode)


        // A client code with no match posts an error and builds no entries.
        if (client == null) {
            resultLiveData.postValue(UiResource(BeesPedidosState.PedidosError()))
            return
        }
        // An ordersType of 1 selects all of the client's orders. Any other value selects only the
        // unsent ones.
        val pedidos = when (ordersType) {
            1 -> pedidosRepository.getClientOrders(client)
            else -> pedidosRepository.getClientUnsentOrders(client)
        }
        // Only orders flagged seeInReports become entries. The volume adds the gross volume of
        // every item, even items whose article is not found and so get no detail row.
        pedidos.filter { it.seeInReports }.forEach {pedido ->

            var volumen = 0.0

            val orderItems = pedidosRepository.loadOrderItems(pedido)

            val beesPedidoDetails = ArrayList<BeesPedidoDetail>()
            orderItems.forEach { item ->
                volumen += item.volumenBruto
                // On a cache hit the stored description is reused with no repository call.
                if (articulos.containsKey(item.codProducto)) {
                    val beesPedidoDetail = BeesPedidoDetail(
                        item.codProducto.toInt(),
                        articulos[item.codProducto]!!.descripcion,
                        item.cantBultos,
                        item.cantUnidades
                    )
                    beesPedidoDetails.add(beesPedidoDetail)
                } else {
                    // A found article is cached by product code. An item with no matching article
                    // is skipped and is looked up again the next time its code appears.
                    val articulo = articuloRepository.findArticleByCode(item.codProducto.toString())
                    if (articulo != null) {
                        val beesPedidoDetail = BeesPedidoDetail(
                            item.codProducto.toInt(),
                            articulo.descripcion,
                            item.cantBultos,
                            item.cantUnidades
                        )
                        beesPedidoDetails.add(beesPedidoDetail)
                        articulos[item.codProducto] = articulo
                    }
                }
            }
            // The date stays empty if formatting throws. The exception is only printed, so the
            // order is still listed.
            var dateStr = ""
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            try {
                dateStr = formatter.format(pedido.fechaPedido)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The origin code maps to the first matching order source name. A missing source or an
            // unknown name gives an empty abbreviation.
            val type = orderSourceRepository.getOrderSourcesByCode(pedido.originSystemCode)
                ?.firstOrNull()?.nameToUse ?: ""
            //Sigla del origen del pedido
            val origen = when (type) {
                "masuno" -> "PRE"
                "bees" -> "BEES"
                "chess" -> "CHS"
                "telesales" -> "TEL"
                "deposito" -> "?"
                else -> ""
            }

            // Operation types 1 to 4 map to localized labels. Any other type gives an empty label.
            val statePedido =  when (pedido.tipoOperacion) {
                1 -> MyApp.getInstance().getString(R.string.bees_daily_type_pedido)
                2 -> MyApp.getInstance().getString(R.string.bees_daily_type_presupuesto)
                3 -> MyApp.getInstance().getString(R.string.bees_daily_type_no_compra)
                4 -> MyApp.getInstance().getString(R.string.bees_daily_type_devolucion)
                else -> ""
            }


            // clientCode.toLong() throws if the code is not numeric. pedido.total fills two
            // fields.
            val beesPedido = BeesPedido(
                clientCode.toLong(),
                beesPedidoDetails,
                volumen,
                pedido.total,
                dateStr,
                pedido.id,
                origen,
                statePedido,
                pedido.total
            )
            beesPedidos.add(beesPedido)
        }


        // The list may be empty when no order passes the filter.
        resultLiveData.postValue(UiResource(BeesPedidosState.PedidosData(beesPedidos)))
    }

    private suspend fun getPedidosMonthly(clientCode: String) {

        val articulos: HashMap<Int, Articulo> = HashMap()

        // A null result is treated as failure and posts an error. The returned entries are changed
        // in place.
        val beesPedidos = beesPedidosRepository.getPedidos(clientCode)

        if (beesPedidos != null) {
            for (beesPedido: BeesPedido in beesPedidos) {

                for (beesPedidoDetail: BeesPedidoDetail in beesPedido.detail) {
                    if (articulos.containsKey(beesPedidoDetail.articleCode)) {
                        beesPedidoDetail.articleDescription =
                            articulos[beesPedidoDetail.articleCode]!!.descripcion
                    } else {
                        val articulo: Articulo? =
                            articuloRepository.findArticleByCode(beesPedidoDetail.articleCode.toString())

                        if (articulo != null) {
                            beesPedidoDetail.articleDescription = articulo.descripcion
                            articulos[beesPedidoDetail.articleCode] = articulo

                        }
                    }
                }
                // Sources "MASUNO" or "MAS" are relabelled "PRE", the same abbreviation the daily
                // path gives to masuno orders.
                if (beesPedido.source == ("masuno".uppercase()) || beesPedido.source == "MAS") beesPedido.source =
                    ("PRE")
            }
            resultLiveData.postValue(UiResource(BeesPedidosState.PedidosData(beesPedidos)))
        } else resultLiveData.postValue(UiResource(BeesPedidosState.PedidosError()))


    }
}
