package com.fenmelor.pic.domain.gestionventas.listapedidos

import app.cache.SesionCache
import app.pedidos.model.PedidoAgrupadoPorCliente
import app.pedidos.model.PedidoAgrupadoPorClienteParaLista
import app.pedidos.model.PedidoModelParaLista
import app.pedidos.model.PedidosAgrupadosPorFecha
import app.pedidos.model.PedidosAgrupadosPorFechaParaLista
import app.ralravik.repository.RalraVikRepository
import app.repository.ClientRepository
import app.repository.OrderRepository
import app.repository.SessionState
import app.repository.SettingRepository
import app.style.toLocalDate3
import app.style.toLocalDateTime2
import com.fenmelor.pic.data.orderSource.OrderSourceStore
import com.fenmelor.pic.domain.ResultLiveDataUseCase
import com.fenmelor.pic.gestionventas.listapedidos.domain.mapper.toPedidoModel
import com.fenmelor.pic.gestionventas.listapedidos.domain.model.ComportamientoDevolucion
import com.fenmelor.pic.gestionventas.listapedidos.domain.model.SortOrder
import com.fenmelor.pic.gestionventas.listapedidos.domain.model.TipoOperacion
import com.fenmelor.pic.model.Pedido
import id.Resource
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The seller's orders of a date range (those seen in reports), grouped by day and then by client,
 * for the sales-management list (Request2) or for sharing as PDF (Snapshot).
 */
class ListaPedidosGVentasUseCase @Inject constructor(
    private val pedidosSource: OrderRepository,
    private val clienteSource: ClientRepository,
    private val otherDataRepository: SessionState,
    private val cacheCtrl: SesionCache,
    private val orderSourceSource: OrderSourceStore,
    private val settingSource: SettingRepository,
    private val ralraVikSource: RalraVikRepository
) : ResultLiveDataUseCase<ListaPedidosGVentasParams, Resource<PedidosListaState>>() {

    fun execute(parameters: ListaPedidosGVentasParams) {
        when (parameters) {
            is ListaPedidosGVentasParams.Request2 -> {
                // postValue lets execute be called off the main thread; Idle is queued before the
                // load starts.
                resultLiveData.postValue(Resource(PedidosListaState.Idle))
                parameters.coroutineScope.launch { getPedidoDataForList(parameters) }
            }
            is ListaPedidosGVentasParams.Snapshot ->
                parameters.coroutineScope.launch { getPedidoDataForSharing(parameters) }
            is ListaPedidosGVentasParams.Unavailable -> Unit
        }
    }

    /**
     * Lets code in the same module read and observe the result without going through execute.
     */
    internal fun resultLiveData() = resultLiveData

    /**
     * Restar is checked first, so when both cache flags are set, returns are subtracted.
     */
    internal fun comportamientoDevolucion(): ComportamientoDevolucion = when {
        cacheCtrl.restarDevolucionesTotalVenta -> ComportamientoDevolucion.RESTAR_DEVOLUCIONES
        cacheCtrl.sumarDevolucionesTotalVenta -> ComportamientoDevolucion.SUMAR_DEVOLUCIONES
        else -> ComportamientoDevolucion.IGNORAR_DEVOLUCIONES_EN_TOTAL_VENTA
    }

    /** Sales count, returns as the setting says; budgets and no-purchase records add nothing. */
    private fun totalCalculado(pedidos: List<Pair<TipoOperacion, Double>>, returns: ComportamientoDevolucion) =
        pedidos.sumOf { (tipo, total) ->
            when (tipo) {
                TipoOperacion.VENTA -> total
                // For one sale of 100 and one return of 30, the total is 70 when subtracting, 130
                // when adding and 100 when ignoring returns.
                TipoOperacion.DEVOLUCION -> when (returns) {
                    ComportamientoDevolucion.SUMAR_DEVOLUCIONES -> total
                    ComportamientoDevolucion.RESTAR_DEVOLUCIONES -> -total
                    ComportamientoDevolucion.IGNORAR_DEVOLUCIONES_EN_TOTAL_VENTA -> 0.0
                }
                else -> 0.0
            }
        }

    /** Orders of the range (no bound when a date is null), oldest or latest first. */
    private fun pedidosDelRango(sortOrder: SortOrder, startDate: LocalDate?, endDate: LocalDate?): List<Pedido> {
        // Only orders whose seeInReports is exactly true are kept, so null counts as false. Both
        // bounds are inclusive: orders dated on startDate or endDate stay in.
        val pedidos = pedidosSource.getOrdersForSync().filter {
            val fecha = it.fechaPedido.toLocalDate3()
            it.seeInReports == true && (startDate == null || !fecha.isBefore(startDate)) &&
                (endDate == null || !fecha.isAfter(endDate))
        }.sortedBy { it.fechaPedido }
        // LATEST reverses the ascending list, so orders with an equal fechaPedido come out in the
        // reverse of their source order.
        return if (sortOrder == SortOrder.LATEST) pedidos.reversed() else pedidos
    }

    /**
     * Any SortOrder other than LATEST gets the ascending comparator.
     */
    private fun <T> comparator(sortOrder: SortOrder, ascending: Comparator<T>, descending: Comparator<T>) =
        if (sortOrder == SortOrder.LATEST) descending else ascending

    /**
     * groupBy keeps first-seen order, so clients within a day follow pedidosDelRango's order; only
     * the days are sorted afterwards.
     */
    internal suspend fun filterPedidos(
        sortOrder: SortOrder,
        returns: ComportamientoDevolucion,
        startDate: LocalDate?,
        endDate: LocalDate?
    ): List<PedidosAgrupadosPorFechaParaLista> =
        pedidosDelRango(sortOrder, startDate, endDate).groupBy { it.fechaPedido.toLocalDate3() }
            .map { (fecha, delDia) ->
                PedidosAgrupadosPorFechaParaLista(fecha, delDia.groupBy { it.clienteCodigo }.map { (codigo, pedidos) ->
                    val modelos = pedidos.map {
                        PedidoModelParaLista(it.id.toLong(), codigo, it.fechaPedido.toLocalDateTime2(),
                            TipoOperacion.fromCodigo(it.tipoOperacion), it.total)
                    }
                    // The client is looked up once per client per day, so a client with orders on
                    // three days is looked up three times.
                    PedidoAgrupadoPorClienteParaLista(clienteSource.findClientByCode(codigo), codigo, modelos,
                        totalCalculado(modelos.map { it.tipoOperacion to it.total }, returns))
                })
            }.sortedWith(comparator(sortOrder, PedidoAscendingComparator(), PedidoDescendingComparator()))

    /**
     * Same grouping and filtering as filterPedidos, but with full order models and its own pair of
     * comparators.
     */
    internal suspend fun sharePedidos(
        sortOrder: SortOrder,
        returns: ComportamientoDevolucion,
        startDate: LocalDate?,
        endDate: LocalDate?
    ): List<PedidosAgrupadosPorFecha> {
        // Read once per share rather than once per order.
        val isFacturaElectronicaEnabled = settingSource.isLoaded()
        // Loaded once and handed to every toPedidoModel call.
        val orderSources = orderSourceSource.getAllOrderSources()
        return pedidosDelRango(sortOrder, startDate, endDate).groupBy { it.fechaPedido.toLocalDate3() }
            .map { (fecha, delDia) ->
                PedidosAgrupadosPorFecha(fecha, delDia.groupBy { it.clienteCodigo }.map { (codigo, pedidos) ->
                    val modelos = pedidos.map { pedido ->
                        pedido.toPedidoModel(clienteSource, pedidosSource, otherDataRepository, cacheCtrl,
                            orderSources, isFacturaElectronicaEnabled)
                    }
                    // groupBy never yields an empty group, so the first model always exists and
                    // the group's client is taken from it.
                    PedidoAgrupadoPorCliente(codigo, modelos.firstOrNull()?.cliente, modelos,
                        totalCalculado(modelos.map { it.tipoOperacion to it.total }, returns))
                })
            }.sortedWith(comparator(sortOrder, ItemAscendingComparator(), ItemDescendingComparator()))
    }
}
