/*
 * Builds the daily progress summary from the active sent orders: total volume against the daily
 * target, and how many product-group coverages each client has fully met. execute posts Loading
 * and then runs getAvanceGeneral on the caller's scope and dispatcher. The run groups orders by
 * client and maps article codes to group product ids. For each client with orders it collects the
 * group products sold in a covering quantity and checks them against that client's not-yet-covered
 * requirements. The per-coverage counters and client details are instance state that each run
 * rebuilds, so the getters return whatever the most recent run left behind.
 */
package com.fenmelor.pic.domain

import app.cache.SesionCache
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductArticleRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository as GroupProductCoberturaRepository2
import app.garnetor.data.GroupProductIPClienteRepository
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository as GroupProductRepository2
import app.garnetor.data.GroupProductVolumenDao
import app.focos.repository.FocoSyncRepository
import app.repository.ArticleRepository
import app.repository.ClientRepository
import app.repository.OrderRepository
import com.fenmelor.pic.cmqaxum2.avance.adapter.AvanceGeneralAdapter
import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProduct
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductIPCliente
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.QuantityBreakdown
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import volume.VolumeSummary

class GetAvanceGeneralDailyUseCase
@Inject
constructor(
    private val groupProductVolumenRepository: GroupProductVolumenDao,
    private val pedidosRepository: OrderRepository,
    private val groupProductCoberturaRepository: GroupProductCoberturaRepository2,
    private val clientRepository: ClientRepository,
    private val groupProductIPClienteRepository: GroupProductIPClienteRepository,
    private val groupProductArticleRepository: GroupProductArticleRepository,
    private val articuloRepository: ArticleRepository,
    private val groupProductRepository: GroupProductRepository2,
    private val cacheCtrl: SesionCache,
    private val focoRepository: FocoSyncRepository,
    private val getLorreBexDailyUseCase: GetLorreBexDailyUseCase,
) : ResultLiveDataUseCase<GeneralParams, AvanceState>() {
    // Loading is set before the launch, so observers see it before any result. Only the Scoped
    // variant is handled here.
    fun execute(parameters: GeneralParams) {
        resultLiveData.value = AvanceState.Loading
        when (parameters) {
            is GeneralParams.Scoped -> launchGetAvanceGeneral(parameters)
        }
    }

    // The key is the idGroupProductCobertura passed by updateCoverageCounts, not a client code.
    // The map is replaced with a new one at the start of every run.
    private var coberturaDetailsByClient: HashMap<Long, MutableList<DraroTiaItemAdapter>> = hashMapOf()
    // Returns an empty list when the id has no fully covered clients in the last run.
    fun getCoberturaDetailsByClient(groupProductId: Long): List<DraroTiaItemAdapter> =
        coberturaDetailsByClient[groupProductId] ?: mutableListOf()

    // Both maps are keyed by coverage id. They are cleared per run and filled by
    // updateCoverageCounts, where a coverage that no client fully covers still gets an entry of 0.
    private val fullCoverageCounts = hashMapOf<Long, Int>()
    private val partialCoverageCounts = hashMapOf<Long, Int>()
    fun getFullCoverageCounts(): HashMap<Long, Int> = fullCoverageCounts

    // Filled at the start of each run and used only to turn group product ids into names for the
    // coverage details.
    private var groupProducts: List<GroupProduct?>? = ArrayList()

    private suspend fun getAvanceGeneral() {
        // Orders that fail OrderUtils.isActiveOrder are dropped here and never reach volume or
        // coverage.
        val allOrders = pedidosRepository.getSentOrders().filter { OrderUtils.isActiveOrder(it) }

        coberturaDetailsByClient = hashMapOf()

        // Loads the items of every order and matches each article to its group product ids. This
        // is the slowest step, because it reads all group-product articles once per item.
        val pedidosAndIdMaps = getPedidosByClientGrPrByArticleMaps(allOrders)
        val groupProductByArticleMap = pedidosAndIdMaps.groupProductByArticleMap

        groupProducts = groupProductRepository.getAll()

        // todayVolume only supplies the timestamp below. The volume shown comes from
        // getRealDailyVolumenTotal.
        val todayVolume = getVolumeFromTodayOrders(allOrders)
        val volumenTeoricoTotal = groupProductVolumenRepository.getDailyVolumenTarget()
        fullCoverageCounts.clear()
        partialCoverageCounts.clear()
        var clientesCubiertos = 0
        var clientesPendientes = 0
        var coberturaVentaSinCobertura = false

        val coberturas = groupProductCoberturaRepository.getAllCoberturas()

        // With no coverages configured, clientesCubiertos and clientesPendientes stay 0 and the
        // adapter is flagged allCoberturasManual.
        if (coberturas.isEmpty()) {
            // Sin coberturas configuradas no se calcula la cobertura de ventas
            coberturaVentaSinCobertura = true
        } else {
            val coberturasAgrupadas = groupProductCoberturaRepository.getAllNoManual()
            // Reutilizar el set entre clientes
            val reusableVendidosSet = mutableSetOf<Long>()
            // Solo calcular cobertura si hay coberturas agrupadas
            if (!coberturasAgrupadas.isNullOrEmpty()) {
                // The keys are idCliente as a string, so they match only where cliente.codigo has
                // the same text.
                val clientesCobertura = getGroupProductIPClienteMap()
                val clientesPedidos = pedidosAndIdMaps.pedidosByClienteMap
                val clientes = clientRepository.getClients()

                clientes.forEach { cliente ->
                    val coberturas =
                        if (clientesCobertura.containsKey(cliente.codigo)) clientesCobertura[cliente.codigo]
                        else mutableListOf()

                    // Clients without orders are skipped entirely, so they add nothing to any
                    // counter.
                    if (clientesPedidos.containsKey(cliente.codigo)) {
                        val pedidosCliente = clientesPedidos[cliente.codigo]
                        // The set is shared across clients and must be cleared here. Otherwise
                        // group products sold to the previous client would count for this one.
                        reusableVendidosSet.clear()
                        (pedidosCliente ?: return@forEach).forEach { pedido ->
                            if (!OrderUtils.isActiveOrder(pedido)) return@forEach
                            // The article's quantities are totalled over all items of the order
                            // before the covered check, so two small lines of the same article can
                            // together reach the threshold.
                            val cantidadFinalBySku = getCantidadFinalBySkuMap(pedido)
                            cantidadFinalBySku.forEach { (codigoArticulo, qty) ->
                                // Normalizar antes de validar cobertura
                                val normalizedQty = qty.normalize()
                                // Articles that match no group product are ignored. One article
                                // can mark several group products as sold.
                                groupProductByArticleMap[codigoArticulo]?.let { gpIds ->
                                    if (isSkuCovered(normalizedQty!!)) {
                                        reusableVendidosSet.addAll(gpIds)
                                    }
                                }
                            }
                        }

                        if (!coberturas.isNullOrEmpty()) {
                            // Passing false means every uncovered-this-month entry counts,
                            // regardless of the day's route.
                            val shopCobertura = buildGroupProductCoberturaMap(coberturas, false)

                            // Both calls use the same map and sold set, so they find the same
                            // fully covered coverages. The first feeds fullCoverageCounts, and the
                            // second feeds partialCoverageCounts and the details. Only the
                            // second's return is added to the total.
                            updateCoverageCounts(shopCobertura, reusableVendidosSet, cliente, true)
                            val cubiertosParciales =
                                    updateCoverageCounts(shopCobertura, reusableVendidosSet, cliente, false)
                            // This adds the number of coverages the client fully met, not 1 per
                            // client. A client meeting 3 coverages adds 3.
                            clientesCubiertos += cubiertosParciales
                        }
                    }
                    // Si El cliente no tiene un pedido, no se considera parte de la cobertura
                }
            }
            // The pending total is the size of that query's result and does not depend on the loop
            // above.
            clientesPendientes = groupProductIPClienteRepository.getNoCubiertoMesAndScheduled2().size
        }

        val activeFocos = focoRepository.loadFocos()

        val currentVolume = getRealDailyVolumenTotal(allOrders)

        // The completed and total group fields are always passed as 0. The volume target comes
        // straight from the repository.
        val adapterResult = AvanceGeneralAdapter(
            volumenCurrent = currentVolume,
            volumentTotal = volumenTeoricoTotal,
            volumenCompletedGroups = 0,
            volumenTotalGroups = 0,
            coberturaCurrent = clientesCubiertos,
            coberturaTotal = clientesPendientes,
            coberturaCompletedGroups = 0,
            coberturaTotalGroups = 0,
            lastUpdate = todayVolume.timestamp,
            allCoberturasManual = coberturaVentaSinCobertura,
            focosActivos = activeFocos.size
        )
        val volumenEntities = groupProductVolumenRepository.getAll()
        // The flag is taken from the first volume record only, and is false when there are none.
        val dataPreviousMonth = volumenEntities.firstOrNull()?.dataPreviousMonth ?: false
        resultLiveData.postValue(AvanceState.GetAvanceGeneralResult(adapterResult, dataPreviousMonth))
    }

    private fun launchGetAvanceGeneral(parameters: GeneralParams.Scoped) {
        parameters.coroutineScope.launch {
            // All repository work runs on the caller-supplied dispatcher. The only result is the
            // final postValue, and a failure there leaves the state at Loading.
            withContext(parameters.dispatcher) {
                getAvanceGeneral()
            }
        }
    }

    // Returns the total loose units per article code for one order.
    private suspend fun getCantidadFinalBySkuMap(pedido: Pedido): HashMap<String, QuantityBreakdown> {
        val res: HashMap<String, QuantityBreakdown> = hashMapOf()
        pedidosRepository.loadOrderItems(pedido)
        pedido.items.onEach { pedidoItem ->
            articuloRepository.findArticleByCode(pedidoItem.codProducto)?.let {
                // A missing or empty pack counts as 1. A pack that is not numeric throws in toInt.
                val pack = if (!it.pack.isNullOrEmpty()) it.pack.toInt() else 1
                // Example: 2 bultos with pack 12 plus 3 unidades gives 27. A second item of the
                // same article with 5 unidades then stores 32.
                var looseUnits = pedidoItem.cantBultos * pack + pedidoItem.cantUnidades
                if (res.containsKey(it.codigo)) {
                    // Sumar la cantidad de pedidos existentes con el mismo codigo art.
                    val pb = res[pedidoItem.codProducto]
                    looseUnits += pb?.looseUnits ?: 0
                }
                // Only pack and looseUnits carry values. The other fields are passed as empty or
                // 0.
                res[pedidoItem.codProducto] = QuantityBreakdown("", pack, 0, looseUnits)
            }
        }
        return res
    }

    private suspend fun getGroupProductIPClienteMap():
        HashMap<String, MutableList<GroupProductIPCliente>> {
        val res = hashMapOf<String, MutableList<GroupProductIPCliente>>()
        // Groups the rows by client. A null row still writes a key, the text "null", with an empty
        // list.
        groupProductIPClienteRepository.getQueries().execute<GroupProductIPCliente>().onEach { gpcCliente ->
            var list = mutableListOf<GroupProductIPCliente>()
            if (!res.containsKey(gpcCliente?.idCliente.toString())) {
                if (gpcCliente != null) {
                    list = mutableListOf(gpcCliente)
                }
            } else {
                list = res[gpcCliente?.idCliente.toString()] ?: mutableListOf()
                if (gpcCliente != null) {
                    list.add(gpcCliente)
                }
            }
            res[gpcCliente?.idCliente.toString()] = list
        }
        return res
    }

    // Matches by prefix, so the code "12" also picks up ids that start with "120". The whole
    // article table is read on every call.
    private suspend fun getGroupProductIdListByCodigoArticulo(
        codigoArticulo: String,
    ): MutableList<Long> {
        val res = mutableListOf<Long>()
        groupProductArticleRepository.getAllArticles().onEach { gpArticle ->
            if (gpArticle?.idGroupProductArticulo?.startsWith(codigoArticulo) == true) {
                if (gpArticle.idGroupProduct != null) {
                    res.add(gpArticle.idGroupProduct)
                }
            }
        }
        return res
    }

    /**
     * Construye el mapa idGroupProductCobertura -> idGroupProduct de los clientes
     * no cubiertos en el mes.
     *
     * Si soloRutaDelDia = true, solo se consideran clientes con rutaDelDia = true, y una
     * cobertura con un cliente de la ruta del día no cubierto queda bloqueada como lista vacía.
     *
     * @param clientesCobertura Lista de clientes a considerar
     * @param soloRutaDelDia Si es true, aplica el filtro por ruta del día
     * @return HashMap de idCobertura -> lista de productIDs
     */
    private fun buildGroupProductCoberturaMap(
        clientesCobertura: List<GroupProductIPCliente>?,
        soloRutaDelDia: Boolean,
    ): HashMap<Long, MutableList<Long>> {
        // The map is keyed by coverage id, and each value holds the group products still required.
        // A coverage whose rows are all covered this month keeps an empty list, which
        // updateCoverageCounts never counts as met.
        val res = hashMapOf<Long, MutableList<Long>>()
        val blockedCoverages = mutableSetOf<Long>()

        if (!clientesCobertura.isNullOrEmpty()) {
            clientesCobertura.forEach { gpcCliente ->
                val list = res[gpcCliente.idGroupProductCobertura] ?: mutableListOf()

                if (!gpcCliente.cubiertoMes && gpcCliente.rutaDelDia && soloRutaDelDia) {
                    blockedCoverages.add(gpcCliente.idGroupProductCobertura)
                    res[gpcCliente.idGroupProductCobertura] = mutableListOf()
                    return@forEach
                }

                if (gpcCliente.idGroupProductCobertura !in blockedCoverages) {
                    // Example with soloRutaDelDia false: rows (cov 7, gp 1, not covered) and (cov
                    // 7, gp 2, covered) give 7 -> [1].
                    if (!gpcCliente.cubiertoMes && (gpcCliente.rutaDelDia || !soloRutaDelDia)) {
                        list.add(gpcCliente.idGroupProduct)
                    }
                    res[gpcCliente.idGroupProductCobertura] = list
                }
            }
        }
        return res
    }

    private suspend fun getPedidosByClientGrPrByArticleMaps(
        allOrders: List<Pedido>,
    ): PedidosAndIDGPMaps {
        // Keys are client codes, and orders keep their input order within each client.
        val pedidosMap = hashMapOf<String, MutableList<Pedido>>() // ClientCode - PedidosByClient
        val grProductMap =
            hashMapOf<String, MutableList<Long>>() // CodArticulo - idGroupProduct(List)
        allOrders.onEach { pedido ->
            val clientCode = pedido.clienteCodigo
            if (!pedidosMap.containsKey(clientCode)) {
                pedidosMap[clientCode] = mutableListOf(pedido)
            } else {
                pedidosMap[clientCode]?.add(pedido)
            }
            pedidosRepository.loadOrderItems(pedido)
            pedido.items.onEach { item ->
                val codArticulo = item.codProducto
                val idList = getGroupProductIdListByCodigoArticulo(codArticulo)
                // The first non-empty id list found for an article is kept, and later items of the
                // same article are not stored again.
                if (idList.isNotEmpty() && !grProductMap.containsKey(codArticulo)) {
                    grProductMap[codArticulo] = idList
                }
            }
        }
        return PedidosAndIDGPMaps(pedidosMap, grProductMap)
    }

    private suspend fun getRealDailyVolumenTotal(allOrders: List<Pedido>): Double {
        val avanceOrderItems = getLorreBexDailyUseCase.getRealDailyVolumenMap(allOrders)
        // A map entry adds its value only if it has a volume record and that record's group
        // product still exists. Otherwise it adds 0.0.
        return avanceOrderItems.entries.sumOf {
            val teorico = groupProductVolumenRepository.getVolumen(it.key)
            val groupProduct = teorico?.let { r ->
                groupProductRepository.findById(r.idGroupProduct)
            }
            if (groupProduct != null) it.value else 0.0
        }
    }

    // An SKU counts as sold when it has at least 1 unit or 1 remainder after normalize.
    private fun isSkuCovered(qty: QuantityBreakdown): Boolean {
        val hasUnits = qty.units >= 1
        val hasRemainder = qty.remainder >= 1
        return hasUnits || hasRemainder
    }

    private suspend fun getVolumeFromTodayOrders(allOrders: List<Pedido>): VolumeSummary {
        var volumeFromTodayOrders = 0.0
        // Stays 0 when no item resolves to a cached article.
        var timestamp = 0L

        allOrders.onEach { pedido ->
            pedidosRepository.loadOrderItems(pedido)
            pedido.items.onEach { item ->
                cacheCtrl.findArticulo(item.codProducto)?.let { entity ->
                    // Sumar volumen multiplicado por la cantidad de códigos en groupProductArticle
                    val cantidadCodigos =
                        groupProductArticleRepository.getArticlesByCode(entity.codigo).size
                    // Example: volumenBruto 2.5 for an article with 3 group-product article rows
                    // adds 7.5.
                    volumeFromTodayOrders += item.volumenBruto * cantidadCodigos
                    // The timestamp keeps the newest fechaPedido among the counted items, and that
                    // becomes lastUpdate.
                    if (item.fechaPedido.time > timestamp) {
                        timestamp = item.fechaPedido.time
                    }
                }
            }
        }
        return VolumeSummary(volume = volumeFromTodayOrders, timestamp = timestamp)
    }

    /**
     * Actualiza contadores de cobertura comparando grupos de productos vendidos vs requeridos.
     * Una cobertura cuenta si tiene productos y todos están en vendidos.
     *
     * Con isAll = true actualiza fullCoverageCounts; si no, partialCoverageCounts y el
     * detalle por cobertura.
     *
     * @return Cantidad de coberturas completas del cliente
     */
    private fun updateCoverageCounts(
        mapShopCobertura: HashMap<Long, MutableList<Long>>,
        vendidos: Set<Long>,
        cliente: Cliente,
        isAll: Boolean,
    ): Int {
        // A coverage is met only when its required set is non-empty and every id in it is in
        // vendidos.
        var coveredCount = 0

        mapShopCobertura.onEach { (idGroupProductCobertura, gpProdIds) ->
            val coberturaSet = gpProdIds.toHashSet()
            val hasFullCoverage = coberturaSet.isNotEmpty() &&
                vendidos.containsAll(coberturaSet)

            if (hasFullCoverage) {
                coveredCount++

                if (isAll) {
                    // Contabilizar cobertura completa
                    fullCoverageCounts[idGroupProductCobertura] =
                        (fullCoverageCounts[idGroupProductCobertura] ?: 0) + 1
                } else {
                    // Contabilizar cobertura parcial y detalles
                    partialCoverageCounts[idGroupProductCobertura] =
                        (partialCoverageCounts[idGroupProductCobertura] ?: 0) + 1

                    // Ids that are not found in groupProducts, or that have no name, are left out
                    // of the subItems.
                    val productos = gpProdIds.mapNotNull { productId ->
                        groupProducts?.find { it?.idGroupProduct == productId }?.name
                    }

                    // status is always 1, because details are added only for fully met coverages.
                    val detail = DraroTiaItemAdapter(
                        id = cliente.id,
                        name = cliente.nombre,
                        clientCode = cliente.codigo,
                        address = cliente.direccion,
                        status = 1,
                        subItems = productos,
                    )
                    // getOrPut keeps one list per coverage, so each client that meets the coverage
                    // adds one entry.
                    coberturaDetailsByClient.getOrPut(idGroupProductCobertura) { mutableListOf() }
                        .add(detail)
                }
            } else {
                // Inicializar contadores si no existen
                fullCoverageCounts[idGroupProductCobertura] = fullCoverageCounts[idGroupProductCobertura] ?: 0
                // An unmet coverage gets a 0 entry so that it still appears in the maps, while any
                // count already recorded is kept.
                partialCoverageCounts[idGroupProductCobertura] = partialCoverageCounts[idGroupProductCobertura] ?: 0
            }
        }

        // This is the number of coverages met by this client in this call.
        return coveredCount
    }
}
