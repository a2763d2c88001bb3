/*
 * Checks whether a client's orders for today ask for more of any article than is in stock, and
 * returns NO_STOCK or AVAILABLE. Both public methods hand a list of orders to calculateStockLevel.
 * It loads each order's items and their articles from the repositories on MyApp and converts every
 * quantity to loose units using the article's pack size. It then sums the units ordered per
 * product code and records each code's stock once. stockLevelForClient can narrow the check to a
 * single article code.
 */
package app.stock2

import com.fenmelor.pic.model.MyApp
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.PedidoItem
import com.fenmelor.pic.util.QuantityBreakdown
import com.fenmelor.pic.util.enums.StockLevel

object StockLevelChecker {

    fun stockLevelForClient(codigoArticulo: String?, clienteId: String?): StockLevel {
        // Equality works on nullable values, so a null clienteId keeps only orders whose
        // clienteCodigo is also null.
        val pedidosHoy = MyApp.getInstance().orderRepository.getOrdersToday().filter { it.clienteCodigo == clienteId }
        return calculateStockLevel(pedidosHoy!!, codigoArticulo)
    }

    fun stockLevelForOrders(pedidosDelClienteHoy: List<Pedido>): StockLevel {
        // A null article code means all articles in the orders are checked.
        return calculateStockLevel(pedidosDelClienteHoy, null)
    }

    private fun calculateStockLevel(
        pedidosDelClienteHoy: List<Pedido>,
        codigoArticulo: String?
    ): StockLevel {
        var result = StockLevel.AVAILABLE

        // The filter ignores '#' characters, so "#A1" and "A1" select the same article.
        val codigoArticuloSinHashtag = codigoArticulo?.replace("#", "")

        val cantidadPedidaPorArticulo = hashMapOf<String, Int>()
        val cantidadEnStockPorArticulo = hashMapOf<String, Int>()

        for (pedidoExistente in pedidosDelClienteHoy) {
            if (pedidoExistente.byPed360WS) continue

            // no aplica a los tipos de operación 4 y 3
            if (pedidoExistente.tipoOperacion == 4
                || pedidoExistente.tipoOperacion == 3) {
                continue
            }

            val detallesPedidoExistente: List<PedidoItem> = MyApp.getInstance()
                .orderRepository.getOrderItems(pedidoExistente)

            for (detallePedidoExistente in detallesPedidoExistente) {
                val articuloExistente = MyApp.getInstance().articleRepository
                    .findArticleByCode(detallePedidoExistente.codProducto)

                // Items with no matching article are skipped, and so are other articles when a
                // code was requested.
                if (articuloExistente == null
                    || codigoArticuloSinHashtag != null && codigoArticuloSinHashtag != articuloExistente.codigo
                ) {
                    continue
                }

                val articuloPack: String? = articuloExistente.pack
                // Units per package: a null or empty pack counts as 1, while non-numeric text
                // makes toInt throw NumberFormatException.
                val unidadesPorBulto = if (articuloPack != null && articuloPack.isNotEmpty()) {
                    articuloPack.toInt()
                } else {
                    1
                }

                // si no cargo este dato, no puedo hacer la cuenta
                if (articuloExistente.bultosEnStock == null || articuloExistente.unidadesEnStock == null) {
                    continue
                }

                // obtengo lo ya cargado
                val desc100 =
                    if (detallePedidoExistente.desc.isEmpty()) 0.0 else detallePedidoExistente.desc.toDouble()
                val sc: String? = detallePedidoExistente.sincargo
                // An item is recalculated when it is fully discounted or when sincargo holds
                // anything other than null, empty or ".".
                val fueCalculado =
                    desc100 == 100.0 || sc != null && !sc.isEmpty() && sc != "."
                var existenteBultos: Int = detallePedidoExistente.cantBultos
                var existenteUnidades: Int = detallePedidoExistente.cantUnidades
                if (fueCalculado) {
                    val normalized =
                        QuantityBreakdown(sc, unidadesPorBulto, existenteBultos, existenteUnidades)
                            .normalize()
                    existenteBultos = normalized.units
                    existenteUnidades = normalized.remainder
                }
                // Fully discounted items add nothing. Otherwise the total is packages times pack
                // size plus loose units, e.g. 3 packages of 12 and 5 units give 41.
                val cantidadYaCargadaActualizado = if (desc100 == 100.0) {
                    0
                } else {
                    existenteBultos * unidadesPorBulto + existenteUnidades
                }

                // Stock is recorded only on the first item of a product code; later items for that
                // code only add their units.
                if (!cantidadPedidaPorArticulo.containsKey(detallePedidoExistente.codProducto)) {
                    // registro lo ya cargado
                    cantidadPedidaPorArticulo[detallePedidoExistente.codProducto] =
                        cantidadYaCargadaActualizado
                    // obtengo cantidad en unidades
                    val bultos = articuloExistente.bultosEnStock!!.toInt()
                    val bultosEnUnidades = bultos * unidadesPorBulto
                    // For example, 2 packages of 12 plus 4 loose units give 28, so 41 ordered
                    // would yield NO_STOCK.
                    val cantidadEnUnidades = bultosEnUnidades + articuloExistente.unidadesEnStock!!.toInt()
                    // agrego cantidad en stock para verificar
                    cantidadEnStockPorArticulo[detallePedidoExistente.codProducto] =
                        cantidadEnUnidades
                } else {
                    // sumo lo ya cargado a lo sumado
                    val pedidoAnterior =
                        cantidadPedidaPorArticulo.getValue(detallePedidoExistente.codProducto)
                    cantidadPedidaPorArticulo[detallePedidoExistente.codProducto] =
                        pedidoAnterior + cantidadYaCargadaActualizado
                }
            }
        }

        val cantidadPedidaPorArticuloIt: MutableIterator<*> =
            cantidadPedidaPorArticulo.entries.iterator()
        // Stops at the first product whose ordered units exceed its stock; equal amounts still
        // count as available.
        while (cantidadPedidaPorArticuloIt.hasNext()) {
            val pair = cantidadPedidaPorArticuloIt.next() as Map.Entry<*, *>
            val codigo = pair.key as String
            val cantidad = pair.value as Int

            // se compara con el stock del artículo
            if (cantidadEnStockPorArticulo.containsKey(codigo)) {
                val cantStock = cantidadEnStockPorArticulo.getValue(codigo!!)

                // no hay stock para suficientes unidades
                if (cantStock < cantidad) {
                    result = StockLevel.NO_STOCK
                    break
                }
            }
        }
        return result
    }

}
