package com.fenmelor.pic.domain.focos

import app.focos.repository.FocoSyncRepository
import app.focos.repository.GroupProductFocoRepository
import app.focos.repository.GroupProductIPClientFocoRepository
import app.focos.status.FocoStatusRule
import app.repository.ArticleRepository
import app.repository.ClientRepository
import app.repository.OrderRepository
import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.model.focos.Foco
import com.fenmelor.pic.model.focos.GroupProductFoco
import com.fenmelor.pic.util.OrderUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The focus progress: every downloaded focus with its real over target, the names of its group
 * products by disjunction code, and per focus the clients it still misses and those it covers,
 * today (clients of today's route, against today's orders) and in the month.
 */
class GetBrisaVikUseCase(
    private val focoSyncRepository: FocoSyncRepository,
    private val groupProductFocoRepository: GroupProductFocoRepository,
    private val ipClientFocoRepository: GroupProductIPClientFocoRepository,
    private val orderRepository: OrderRepository,
    private val articleRepository: ArticleRepository,
    private val clientRepository: ClientRepository,
) : ResultLiveDataUseCase<FocosScopeState, FocosLoadState>() {

    fun execute(parameters: FocosScopeState) {
        when (parameters) {
            is FocosScopeState.Scoped -> {
                // Loading is set with value, so execute has to be called on the main thread; the
                // result is posted from the dispatcher with postValue.
                resultLiveData.value = FocosLoadState.Loading
                parameters.coroutineScope.launch {
                    withContext(parameters.dispatcher) {
                        val focos = focoSyncRepository.loadFocos().map { it.copy().also { c -> c.status = FocoStatusRule.evaluateFoco(c) } }
                        // One FocoCoverage serves both calls; groupNames and detail each query
                        // groupProductsByCode for every foco again.
                        val coverage = FocoCoverage(groupProductFocoRepository, ipClientFocoRepository, orderRepository, articleRepository, clientRepository)
                        resultLiveData.postValue(FocosLoadState.Loaded(focos, coverage.groupNames(focos), coverage.detail(focos)))
                    }
                }
            }
        }
    }
}

/** The coverage of focos by clients, from the focus tables and today's orders. */
internal class FocoCoverage(
    private val groupProductFocoRepository: GroupProductFocoRepository,
    private val ipClientFocoRepository: GroupProductIPClientFocoRepository,
    private val orderRepository: OrderRepository,
    private val articleRepository: ArticleRepository,
    private val clientRepository: ClientRepository,
) {

    /** Per focus, its group products' names, one list per disjunction code (any one of a list counts). */
    suspend fun groupNames(focos: List<Foco>): HashMap<Long, List<List<String>>> {
        val names = HashMap<Long, List<List<String>>>()
        for (foco in focos) {
            // The disjunction codes themselves are dropped; the outer list follows the map's
            // iteration order.
            names[foco.idFoco] = groupProductFocoRepository.groupProductsByCode(foco).values.map { group -> group.map { it.name } }
        }
        return names
    }

    suspend fun detail(focos: List<Foco>): FocoCoverageDetailAdapter {
        // Today's orders are read once and shared by every foco in the list.
        val soldToday = articlesSoldToday()
        val detail = FocoCoverageDetailAdapter(hashMapOf(), hashMapOf(), hashMapOf(), hashMapOf())
        for (foco in focos) {
            val groups = groupProductFocoRepository.groupProductsByCode(foco).values.toList()
            // Every client row of every group product of this foco; a client with rows in several
            // groups is handled once after the groupBy below.
            val rows = groups.flatten().flatMap { ipClientFocoRepository.getClientFocos(foco.idFoco, it.idGroupProductFoco) }
            val dailyUncovered = mutableListOf<DraroTiaItemAdapter>()
            val dailyCovered = mutableListOf<DraroTiaItemAdapter>()
            val monthUncovered = mutableListOf<DraroTiaItemAdapter>()
            val monthCovered = mutableListOf<DraroTiaItemAdapter>()
            for ((clientId, clientRows) in rows.groupBy { it.idCliente }) {
                // A client whose lookup throws or returns null is left out of all four lists.
                val client = runCatching { clientRepository.findClientByCode(clientId.toString()) }.getOrNull() ?: continue
                // A client with no active order today gets an empty set, so no group product
                // counts as covered today.
                val sold = soldToday[client.codigo].orEmpty()
                // Per disjunction group, the group products covered: sold today, or (in the month) already covered.
                val today = groups.map { group -> group.filter { gp -> gp.articlesId.any { it in sold } } }
                val month = groups.mapIndexed { i, group ->
                    group.filter { gp -> gp in today[i] || clientRows.any { it.idGroupProductFoco == gp.idGroupProductFoco && it.cubierto } }
                }
                // A covered client lists the group products it covers, an uncovered one those it still misses.
                fun item(covered: List<List<GroupProductFoco>>, done: Boolean) = DraroTiaItemAdapter(
                    client.id ?: clientId, client.nombre, client.codigo, client.direccion.orEmpty(), 1,
                    if (done) covered.flatten().map { it.name }
                    else groups.indices.filter { covered[it].isEmpty() }.flatMap { i -> groups[i].map { it.name } }
                )
                // With groups [[A, B], [C]] and today's sales matching B only, today is [[B], []]:
                // the client is not covered today and lists C as missing. Uncovered clients enter
                // the daily list only when one of their rows is on today's route.
                when {
                    today.all { it.isNotEmpty() } -> dailyCovered.add(item(today, true))
                    clientRows.any { it.rutaDelDia } -> dailyUncovered.add(item(today, false))
                }
                // Unlike the daily lists, every grouped client lands in exactly one of the two
                // month lists.
                if (month.all { it.isNotEmpty() }) monthCovered.add(item(month, true)) else monthUncovered.add(item(month, false))
            }
            // Each foco passed in gets an entry, with empty lists when it has no clients.
            detail.dailyUncoveredClientsByFocoIdMap[foco.idFoco] = dailyUncovered
            detail.dailyCoveredClientsByFocoIdMap[foco.idFoco] = dailyCovered
            detail.accummulatedUncoveredClientsByFocoIdMap[foco.idFoco] = monthUncovered
            detail.accummulatedCoveredClientsByFocoIdMap[foco.idFoco] = monthCovered
        }
        return detail
    }

    /** Per client code, the ids of the articles its active orders of the day carry. */
    private suspend fun articlesSoldToday(): Map<String, Set<Long>> {
        val sold = HashMap<String, MutableSet<Long>>()
        for (pedido in orderRepository.getOrdersToday().filter { OrderUtils.isActiveOrder(it) }) {
            for (item in orderRepository.loadOrderItems(pedido)) {
                // An item with neither packs nor units above zero does not count as sold.
                if (item.cantBultos <= 0 && item.cantUnidades <= 0) continue
                // Articles are matched by codigo parsed as a Long; a missing article or a
                // non-numeric codigo drops the item.
                val id = articleRepository.getArticle(item.codProducto)?.codigo?.toLongOrNull() ?: continue
                // Keyed by pedido.clienteCodigo and read back with client.codigo in detail, so
                // both must use the same code form.
                sold.getOrPut(pedido.clienteCodigo) { mutableSetOf() }.add(id)
            }
        }
        return sold
    }
}
