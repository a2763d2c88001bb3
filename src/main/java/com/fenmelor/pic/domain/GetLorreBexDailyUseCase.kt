/*
 * Builds the daily volume figures for each product group and publishes them through
 * resultLiveData. execute sets Loading, then starts the work on the given scope and dispatcher.
 * That work takes the sent orders, adds the gross volume of each active order's items to every
 * group their article is linked to, and gives stored group volumes with no sales a zero total. It
 * then posts a Success list with one adapter per group that has both a volume record and a group
 * record.
 */
package com.fenmelor.pic.domain

import app.repository.OrderRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import app.garnetor.data.GroupProductVolumenDao
import com.fenmelor.pic.cmqaxum2.lorrebex.adapter.LorreBexAdapter
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.util.OrderUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class GetLorreBexDailyUseCase @Inject constructor(
    private val groupProductRepository: GroupProductRepository2,
    private val pedidosRepository: OrderRepository,
    private val groupProductArticleRepository: GroupProductArticleRepository,
    private val groupProductVolumenRepository: GroupProductVolumenDao
) : ResultLiveDataUseCase<CoroutineHolder, LorreBexResult>() {

    fun execute(parameters: CoroutineHolder) {
        // Set directly rather than posted, so execute must be called on the main thread, as
        // LiveData requires for setting value.
        resultLiveData.value = LorreBexResult.Loading

        when (parameters) {
            is CoroutineHolder.ScopedParams -> {
                getVolumen(parameters)
            }
        }
    }


    /**
     * Keys are group ids and values are summed gross volumes. Insertion order puts groups with
     * sales first and zero-filled groups after them. For example, an item of 2.5 whose article is
     * linked to groups 7 and 9 adds 2.5 to both groups.
     */
    suspend fun getRealDailyVolumenMap(
        pedidos: List<Pedido>,
    ): HashMap<Long, Double> {
        val linkedHashMap = linkedMapOf<Long, Double>()

        pedidos.forEach { pedido ->
            if (!OrderUtils.isActiveOrder(pedido)) return@forEach

            // Loads the order's items before they are read below.
            pedidosRepository.loadOrderItems(pedido)

            pedido.items.forEach { it ->
                val article = MyApp.getInstance()
                    .prefsRepository
                    .findArticulo(it.codProducto)
                    ?: return@forEach

                val articulosList =
                    groupProductArticleRepository.getArticlesByCode(article.codigo)

                val volumenBruto = it.volumenBruto
                // The same item volume is counted once for each linked group, so the group totals
                // can add up to more than the order's volume.
                articulosList.forEach { articulo ->
                    val articuloGroupId = articulo!!.idGroupProduct
                    if (!linkedHashMap.containsKey(articuloGroupId)) {
                        linkedHashMap[articuloGroupId] = volumenBruto
                    } else {
                        linkedHashMap[articuloGroupId] = linkedHashMap[articuloGroupId]!! + volumenBruto
                    }
                }
            }
        }
        // Stored group volumes with no sales get 0.0, so they still appear in the result.
        groupProductVolumenRepository.getAll().forEach { volumen ->
            if(volumen == null) return@forEach
            if (linkedHashMap.containsKey(volumen.idGroupProduct)) return@forEach
            linkedHashMap[volumen.idGroupProduct] = 0.0
        }


        return linkedHashMap

    }

    private fun getVolumen(params: CoroutineHolder.ScopedParams) {
        params.coroutineScope.launch {
            withContext(params.dispatcher) {
                getVolumenItems()
            }
        }
    }

    private suspend fun getVolumenItems() {
        val volumens = arrayListOf<LorreBexAdapter>()
        val filteredPedidos = pedidosRepository.getSentOrders()
        // The trend value is always 0.0.
        val proy = 0.0
        val entries = getRealDailyVolumenMap(filteredPedidos).entries

        entries.forEach { entry ->
            val idGroupProduct = entry.key
            val volumenReal = entry.value

            // Groups lacking a volume record or a group record are left out of the result.
            val volumen = groupProductVolumenRepository.getVolumen(idGroupProduct)
                ?: return@forEach

            val groupProduct =
                groupProductRepository.findById(volumen.idGroupProduct)
                    ?: return@forEach

            volumens.add(
                LorreBexAdapter(
                    name = groupProduct.name,
                    real = volumenReal,
                    tendencia = proy,
                    target = volumen.targetDaily ?: 0.0,
                    mediaReal = volumen.mediaReal,
                    mediaNecesaria = volumen.mediaNecesaria
                )
            )
        }
        // Posted, as this runs on the dispatcher's thread.
        resultLiveData.postValue(LorreBexResult.Success(volumens))
    }
}
