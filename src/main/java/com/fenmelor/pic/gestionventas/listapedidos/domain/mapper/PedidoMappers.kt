/*
 * Converts stored orders and their items into the domain models PedidoModel and PedidoItemModel.
 * toPedidoModel looks up the client, builds every item model concurrently through
 * getListPedidosItemModel, resolves the origin system name and computes the tax amount with
 * calcularTotalConImpuestos. Each item model gets a change-reason text and a final price from
 * calcularPrecioFinal, which reads article, client and item data from the MyApp singleton's
 * repositories. Feature flags C and A, together with whether the order is still in progress,
 * decide whether stored values or repository and OrderUtils calculations are used.
 */
package com.fenmelor.pic.gestionventas.listapedidos.domain.mapper

import app.cache.SesionCache
import app.pedidos.model.PedidoItemModel
import app.pedidos.model.PedidoModel
import app.repository.ClientRepository
import app.repository.OrderRepository
import app.repository.SessionState
import config.FeatureFlags
import com.fenmelor.pic.gestionventas.listapedidos.domain.model.TipoOperacion
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.model.orders.orderSource.OrderSource
import com.fenmelor.pic.util.OrderUtils
import com.fenmelor.pic.util.enums.CondIvaEnum
import com.fenmelor.pic.util.enums.ConditionOrder
import com.fenmelor.pic.util.enums.TaxCode
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.style.toLocalDateTime2

/**
 * Funciones top-level de transformación de Pedido/PedidoItem
 * a los modelos de dominio PedidoModel/PedidoItemModel.
 */
private suspend fun calcularPrecioFinal(pedido: Pedido, pedidoItem: PedidoItem): Double {
    // El tipo de operación 3 no tiene precio final
    if (pedido.tipoOperacion == 3)
        // This return happens before any repository lookup, so items of such orders always get
        // 0.0.
        return 0.0

    // The article and client are looked up by code once and shared by the combo and non-combo
    // pricing paths below.
    val articulo = MyApp.getInstance().prefsRepository.getArticulo(pedidoItem.codProducto)
    val cliente = MyApp.getInstance().prefsRepository.findCliente(pedido.clienteCodigo)

    // Con el flag C, o con el flag A y el pedido fuera de curso, usa el item recibido;
    // sino, vuelve a buscar el item en la base de datos
    val useThisItem =
        if (FeatureFlags.isFlagC() || (FeatureFlags.isFlagA() && pedido.condition != ConditionOrder.IN_PROGRESS.id)) true else false
    // When the item is re-read by id and no row is found, the null check below makes the final
    // price 0.0.
    val item = if (useThisItem) pedidoItem else MyApp.getInstance().orderItemRepository.findItemById(pedidoItem.id.toLong())

    if (item != null) {
        return if (MyApp.getInstance().prefsRepository.isComboArticulo(articulo)) {

            // Si es un combo, obtiene todo los componentes y calcula el precio
            val combos = MyApp.getInstance().orderItemRepository.getComponents(item)

            // A combo's price is built from its component list, the order's operation type and the
            // client, not from the item's own price fields.
            MyApp.getInstance().orderItemRepository.calculateItemPrice(
                true,
                false,
                combos,
                pedido.tipoOperacion,
                cliente
            )
        } else {
            // Usa el descuento cargado en el item (0 si no es numérico)
            if (useThisItem)
                // The discount text is parsed here, so "10" becomes 10.0 while "abc" or an empty
                // string becomes 0.0.
                OrderUtils.getTotals(
                    item = item,
                    item.desc.toDoubleOrNull() ?: 0.0,
                    articulo = articulo,
                    cacheCtrl = MyApp.getInstance().prefsRepository
                )
            else {
                // The repository path prices from quantity, discount, free units, unit price,
                // operation type and client.
                MyApp.getInstance().orderItemRepository.calculateDiscount(
                    item.cant,
                    item.desc.toDoubleOrNull() ?: 0.0,
                    item.sincargo,
                    articulo,
                    pedido.tipoOperacion,
                    cliente,
                    item.precioUnitario
                )
            }
        }
    } else {
        // Item no encontrado
        return 0.0
    }
}

/**
 * Returns the tax amount for an order; for a Responsable Inscripto client with no flags it is
 * totalIVA + totalImpInt + totalPercep + totalPercepIva + totalPerception5329, and for other
 * clients it is totalPercep + totalPerception5329.
 */
fun calcularTotalConImpuestos(
    pedido: Pedido,
    cliente: Cliente?,
    otherDataRepository: SessionState
): Double {
    // Perception 5329 is added only while isSyncPending() is true; otherwise it contributes 0.0.
    val totalPerception5329 = if (otherDataRepository.isSyncPending())
        pedido.totalPerception5329
    else 0.0

    // Los pedidos recibidos por Ped360WS usan sus propios montos
    if (pedido.byPed360WS) {
        // A null client never equals RINSC, so it takes the totalPercep branch.
        return if (cliente?.condicionIVA == CondIvaEnum.RINSC.id) {
            pedido.totalIVA
        } else {
            pedido.totalPercep
        }
    }

    // Verifica si el cliente es Responsable Inscripto
    return if (cliente?.condicionIVA == CondIvaEnum.RINSC.id) {
        // Under the same flag rule as calcularPrecioFinal, taxes are summed from the order by
        // OrderUtils instead of from the stored totals.
        if (FeatureFlags.isFlagC() || (FeatureFlags.isFlagA() && pedido.condition != ConditionOrder.IN_PROGRESS.id)
        )
            OrderUtils.sumTaxes(pedido)
        else
            pedido.totalIVA + pedido.totalImpInt + pedido.totalPercep + pedido.totalPercepIva + totalPerception5329
    } else {
        if (FeatureFlags.isFlagC() || (FeatureFlags.isFlagA() && pedido.condition != ConditionOrder.IN_PROGRESS.id))
            // Non-registered clients only sum taxes with the gross-income perception code.
            OrderUtils.sumTaxesByCode(pedido, TaxCode.PERCEPTION_GROSS_INCOME.code)
        else
            pedido.totalPercep + totalPerception5329
    }
}

suspend fun getListPedidosItemModel(
    pedido: Pedido,
    orderRepository: OrderRepository,
    otherDataRepository: SessionState,
    cacheCtrl: SesionCache
): List<PedidoItemModel> {
    val items = orderRepository.loadOrderItems(pedido)
    // coroutineScope returns only after every async child ends; if one item fails, the others are
    // cancelled and the exception propagates.
    return coroutineScope {
        items.map { item ->
            async {
                // awaitAll returns results in the same order as the loaded items.
                item.toPedidoItemModel(pedido, otherDataRepository, cacheCtrl)
            }
        }.awaitAll()
    }
}

/**
 * Extension on the origin system code; "masuno" is rewritten only when flag A and the masuno
 * switch are both on.
 */
fun Int.resolveOrderSource(
    orderSources: List<OrderSource>, isMasunoEnabled : Boolean
): String {
    val orderSourceName = OrderUtils.getOrderSourceName(this, orderSources)
    // Con el flag A y masuno habilitado, "masuno" se muestra como "axum"
    return if (FeatureFlags.isFlagA() && isMasunoEnabled && orderSourceName == "masuno")
        "axum"
    else
        orderSourceName
}

suspend fun PedidoItem.toPedidoItemModel(
    pedido: Pedido,
    sessionState: SessionState,
    sesionCache: SesionCache
): PedidoItemModel {
    // A null, empty or "0" change reason yields "". Otherwise, flag C with a Ped360WS order and a
    // camera that is not ready uses the item's own description, and any other case looks the
    // reason up in the session cache.
    val motivoCambioDescripcion =
        if (this.motCambio.isNullOrEmpty() || this.motCambio == "0") {
            ""
        } else {
            if (FeatureFlags.isFlagC() && pedido.byPed360WS && !sessionState.isCameraReady()) {
                this.changeReasonDescription
            } else
                sesionCache.findMotivoCambio(this.motCambio).descripcion
        }
    // Only flagEnviado 1 counts as sent; any other value gives false.
    val enviado = this.flagEnviado == 1

    // The final price is computed with the item's own parent order (this.pedido), while
    // motivoNoCompra comes from the pedido argument.
    return PedidoItemModel(
        id = this.id.toLong(),
        pedidoId = this.pedido.id.toLong(),
        fechaPedido = this.fechaPedido.toLocalDateTime2(),
        codProducto = this.codProducto,
        cant = this.cant,
        cantBultos = this.cantBultos,
        cantUnidades = this.cantUnidades,
        desc = this.desc,
        peso = this.peso,
        listaprecio = this.listaprecio,
        motCambio = motivoCambioDescripcion!!,
        observaciones = this.observaciones,
        precio = this.precio,
        precioUnitario = this.precioUnitario,
        preciofinal = calcularPrecioFinal(this.pedido, this),
        flagEnviado = this.flagEnviado,
        discounts = this.discounts,
        changeReasonDescription = this.changeReasonDescription.orEmpty(), // null on items without a change reason
        motivoNoCompra = pedido.motivoNoCompra,
        isEnviado = enviado
    )
}

/**
 * Mappers de dominio
 */

suspend fun Pedido.toPedidoModel(
    clientRepository: ClientRepository,
    orderRepository: OrderRepository,
    sessionState: SessionState,
    sesionCache: SesionCache,
    orderSources: List<OrderSource>,
    isMasunoEnabled : Boolean
): PedidoModel {
    val enviado = this.flagEnviado == 1
    // The client may be null; it is stored as is and passed on to the tax calculation.
    val cliente = clientRepository.findClientByCode(this.clienteCodigo)
    // Item loading and pricing finish before the model is built, because getListPedidosItemModel
    // suspends until all items are mapped.
    return PedidoModel(
        id = this.id.toLong(),
        clienteCodigo = this.clienteCodigo,
        cliente = cliente,
        fechaPedido = this.fechaPedido.toLocalDateTime2(),
        listaItems = getListPedidosItemModel(this, orderRepository, sessionState, sesionCache),
        tipoOperacion = TipoOperacion.fromCodigo(this.tipoOperacion),
        total = this.total,
        originSystemCode = this.originSystemCode,
        originSystemName = this.originSystemCode.resolveOrderSource(orderSources, isMasunoEnabled),
        isEnviado = enviado,
        descuentoGlobal = this.totalDesc,
        totalImpInt = calcularTotalConImpuestos(
            pedido = this,
            cliente = cliente,
            otherDataRepository = sessionState
        ),
        subtotal = this.totalNeto
    )
}
