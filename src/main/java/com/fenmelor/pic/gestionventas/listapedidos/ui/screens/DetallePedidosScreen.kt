/*
 * Renders a client's orders as Compose cards, one per PedidoModel, taken from the view model's
 * observed state. DetallePedidosScreen waits for a Success state, DetallePedidosList lays the
 * orders out lazily, and DetallePedidoGroup picks a card by TipoOperacion: PedidoTable for VENTA
 * and PRESUPUESTO, DevolucionTable for DEVOLUCION, MotivoNoCompraTable for NO_COMPRA. The two
 * priced cards share the same header band, origin/status row, money summary rows and column
 * headers, then list one weighted row per item. Every amount is formatted with NumberFormat's
 * currency instance for the default locale.
 */
package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenmelor.masuno.R
import com.fenmelor.pic.domain.gestionventas.listapedidos.DetallePedidosState
import com.fenmelor.pic.gestionventas.listapedidos.domain.model.TipoOperacion
import id.Resource
import pedidos.listagv.DetallePedidosViewModel
import app.style.TableColorStyles
import app.style.estiloPorOperacion
import app.ui.clientinfo.EstadoPedidoIndicador
import java.text.NumberFormat
import app.pedidos.model.PedidoItemModel
import app.pedidos.model.PedidoModel

@Composable
fun DetallePedidosScreen(viewModel: DetallePedidosViewModel) {

    // observeAsState(null) yields null until the LiveData emits, so the safe call below leaves the
    // screen empty on the first frame and whenever there is no data.
    val pedidoState = viewModel.getPedidoState().observeAsState(null)

    Column(modifier = Modifier.fillMaxWidth()) {
        val state = pedidoState.value?.data

        // Only a Success state draws anything; any other state, or a null value, leaves this
        // Column with no children.
        if (state is DetallePedidosState.Success) {
            DetallePedidosList(state.pedidosByCliente)
        }
    }
}

@Composable
fun DetallePedidosList(
    pedidosModel: List<PedidoModel>) {

    LazyColumn(
        contentPadding = PaddingValues(8.dp)
    ) {
        // Each PedidoModel becomes one DetallePedidoGroup, in list order; no key is given, so the
        // lazy list identifies groups by position.
        items(pedidosModel) { pedido ->
            DetallePedidoGroup(pedido)
        }
    }
}

@Composable
fun DetallePedidoGroup(pedidoModel: PedidoModel) {

    // The style is resolved once per order and shared by the header band, column headers and
    // amount texts of whichever card is chosen below.
    val estilo = estiloPorOperacion(pedidoModel.tipoOperacion)

    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        // OTRO produces no card, but the padded Column is still emitted and takes 16 dp of height
        // (8 dp above and below).
        when (pedidoModel.tipoOperacion) {
            TipoOperacion.VENTA,
            TipoOperacion.PRESUPUESTO -> {
                // isEnviado parses as (origin non-empty and not "masuno" and not "axum") or
                // pedidoModel.isEnviado, because && binds tighter than ||. Example: origin "axum"
                // with the flag false gives false; any other non-empty origin gives true whatever
                // the flag says; an empty origin defers to the flag. The header weights 1.5, 1, 1,
                // 1, 1.5 mirror the item row weights inside PedidoTable, so changing one list
                // means changing the other.
                PedidoTable(
                    titleHeaderPrincipal = pedidoModel.tipoOperacion.toString(),
                    origen = pedidoModel.originSystemName,
                    isEnviado = pedidoModel.originSystemName.isNotEmpty() &&
                            pedidoModel.originSystemName != "masuno" &&
                            pedidoModel.originSystemName != "axum"
                            || pedidoModel.isEnviado,
                    headers = listOf(
                        stringResource(R.string.header_cod_prod) to 1.5f,
                        stringResource(R.string.header_cant) to 1f,
                        stringResource(R.string.header_descuento) to 1f,
                        stringResource(R.string.header_listaprecio) to 1f,
                        stringResource(R.string.header_precio) to 1.5f
                    ),
                    estilo = estilo,
                    pedidos = pedidoModel.listaItems,
                    totalsByTipoOperacion = pedidoModel.total,
                    pedido = pedidoModel
                )
            }

            TipoOperacion.DEVOLUCION -> {
                // Same sent-status expression as the branch above; the two copies must stay equal
                // or orders from the same origin would show different states by type. Header
                // weights 1.5, 1, 1.5, 1.5 mirror DevolucionTable's item rows.
                DevolucionTable(
                    titleHeaderPrincipal = pedidoModel.tipoOperacion.toString(),
                    isEnviado = pedidoModel.originSystemName.isNotEmpty() &&
                            pedidoModel.originSystemName != "masuno" &&
                            pedidoModel.originSystemName != "axum"
                            || pedidoModel.isEnviado,
                    headers = listOf(
                        stringResource(R.string.header_cod_prod) to 1.5f,
                        stringResource(R.string.header_cant) to 1f,
                        stringResource(R.string.header_motivo) to 1.5f,
                        stringResource(R.string.header_precio) to 1.5f
                    ),
                    estilo = estilo,
                    pedidos = pedidoModel.listaItems,
                    totalsByTipoOperacion = pedidoModel.total,
                    origen = pedidoModel.originSystemName,
                    pedido = pedidoModel
                )
            }

            TipoOperacion.NO_COMPRA -> {
                // No order-level status is passed here; MotivoNoCompraTable reads each item's own
                // isEnviado instead.
                MotivoNoCompraTable(
                    titleHeaderPrincipal = pedidoModel.tipoOperacion.toString(),
                    estilo = estilo,
                    pedidos = pedidoModel.listaItems,
                    origen = pedidoModel.originSystemName
                )
            }

            TipoOperacion.OTRO -> {}
        }
    }
}


/**
 * Full-width band in the style's header colours that inserts the given title into the
 * tipo_de_operacion string resource and centers it.
 */
@Composable
fun HeaderPrincipal(
    titleHeaderPrincipal: String,
    estilo: TableColorStyles
) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(estilo.fondoHeaderTable)
            .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 4.dp)
    ) {

        Text(
            text = stringResource(R.string.tipo_de_operacion, titleHeaderPrincipal),
            modifier = Modifier
                .align(Alignment.Center),
            color = estilo.colorTextoHeader,
            fontWeight = FontWeight.Bold
        )

    }

}

/**
 * Draws one bold label per pair, using the pair's Float as a Row weight, so labels split the width
 * in proportion to their weights.
 */
@Composable
fun HeadersTable(
    headers: List<Pair<String, Float>>,
    estilo: TableColorStyles) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(estilo.fondoHeaders)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {

        headers.forEachIndexed { index, header ->

            val textAlign = when {
                // Alignment follows position: first Start, last End, the rest Center. With four
                // headers that is Start, Center, Center, End; a single header gets Start because
                // the first check wins.
                index == 0 -> TextAlign.Start
                index == headers.size - 1 -> TextAlign.End
                else -> TextAlign.Center
            }

            // Weights are relative: for 1.5, 1, 1, 1, 1.5 the total is 6, so each 1.5 column gets
            // a quarter of the width and each 1 column a sixth.
            Text(
                text = header.first,
                modifier = Modifier.weight(weight = header.second),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = textAlign
            )

        }
    }
}

/**
 * Lists the order's items without prices. Each item gets its own origin/status row, combining the
 * order's origin with the item's isEnviado, followed by its motivoNoCompra and time.
 */
@Composable
fun MotivoNoCompraTable(
    titleHeaderPrincipal: String,
    estilo: TableColorStyles,
    pedidos: List<PedidoItemModel>,
    origen: String,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .padding(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    )
    {

        HeaderPrincipal(titleHeaderPrincipal, estilo)

        Column(modifier = Modifier.fillMaxWidth().padding(4.dp)) {

            pedidos.forEach { pedido ->

                Column {

                    RowOrigenYEstado(origen, pedido.isEnviado)

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("•")
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = pedido.motivoNoCompra,
                            color = estilo.colorTextoImporte,
                            fontWeight = FontWeight.Bold
                        )
                        // The weighted Spacer takes all leftover width, pushing the time to the
                        // right edge.
                        Spacer(Modifier.weight(1f))
                        // Hour and minute are interpolated as they stand, with no zero padding
                        // applied here.
                        Text(
                            text = "${pedido.fechaPedido.hour} : ${pedido.fechaPedido.minute} hs",
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }

}

/**
 * Card for priced operations: the summary block sits above the column headers, then one row per
 * item. headers defaults to empty, which leaves the header row blank while item rows still draw
 * all five columns.
 */
@Composable
fun PedidoTable(
    titleHeaderPrincipal: String,
    origen: String,
    isEnviado: Boolean,
    headers: List<Pair<String, Float>> = emptyList(),
    estilo: TableColorStyles,
    pedidos: List<PedidoItemModel>,
    totalsByTipoOperacion: Double?,
    pedido: PedidoModel,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .padding(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    )
    {

        HeaderPrincipal(titleHeaderPrincipal, estilo)

        RowOrigenYEstado(origen, isEnviado)

        // The summary runs subtotal, discounts, taxes, then total; the first three read
        // order-level fields of pedido, while RowTotal takes the item list and the separately
        // passed total.
        RowSubTotal(pedido)

        RowDescuentos(pedido)

        RowImpuestos(pedido)

        RowTotal(pedidos, totalsByTipoOperacion, estilo)

        HorizontalDivider()

        HeadersTable(headers, estilo)

        HorizontalDivider()
        // Rows
        Column(modifier = Modifier.padding(horizontal = 4.dp)) {

            // Each item row uses weights 1.5, 1, 1, 1, 1.5 to line up under HeadersTable's labels;
            // adding a column needs a matching header pair with the same weight.
            pedidos.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "# ${item.codProducto}",
                        modifier = Modifier.weight(1.5f),
                        fontSize = 12.sp,
                        maxLines = 2
                    )
                    Text(
                        text = item.cant,
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = item.desc,
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = item.listaprecio,
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    // getCurrencyInstance is called per row with the default locale, so symbol and
                    // separators follow device settings; maxLines = 1 keeps the price on one line.
                    Text(
                        text = NumberFormat.getCurrencyInstance().format(item.preciofinal),
                        modifier = Modifier.weight(1.5f),
                        color = estilo.colorTextoImporte,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                        maxLines = 1
                    )
                }
            }
        }
    }

}

/**
 * Same structure as PedidoTable, but with four columns: the item's motCambio takes the place of
 * the discount and price list columns.
 */
@Composable
fun DevolucionTable(
    titleHeaderPrincipal: String,
    isEnviado: Boolean,
    headers: List<Pair<String, Float>> = emptyList(),
    estilo: TableColorStyles,
    pedidos: List<PedidoItemModel>,
    totalsByTipoOperacion: Double?,
    origen: String,
    pedido: PedidoModel,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .padding(4.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    )
    {

        HeaderPrincipal(titleHeaderPrincipal, estilo)

        RowOrigenYEstado(origen, isEnviado)

        RowSubTotal(pedido)

        RowDescuentos(pedido)

        RowImpuestos(pedido)

        RowTotal(pedidos, totalsByTipoOperacion, estilo)

        HorizontalDivider()

        HeadersTable(headers, estilo)

        HorizontalDivider()
        // Rows
        Column(modifier = Modifier.padding(horizontal = 4.dp)) {

            pedidos.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "# ${item.codProducto}",
                        modifier = Modifier.weight(1.5f),
                        fontSize = 12.sp,
                        maxLines = 2
                    )
                    Text(
                        text = item.cant,
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = item.motCambio,
                        modifier = Modifier.weight(1.5f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    // Unlike PedidoTable's price cell, this one sets no maxLines, so a long amount
                    // can wrap onto a second line.
                    Text(
                        text = NumberFormat.getCurrencyInstance().format(item.preciofinal),
                        modifier = Modifier.weight(1.5f),
                        color = estilo.colorTextoImporte,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }

}

/**
 * Origin text sits at the start; a weighted Spacer pushes the status indicator and its label to
 * the end. isEnviado drives both the indicator and whether the label uses the enviado or
 * pendiente_de_envio string.
 */
@Composable
fun RowOrigenYEstado(origen: String, isEnviado: Boolean) {

    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Text(
            text = stringResource(R.string.origen, origen),
            fontSize = 12.sp
        )

        Spacer(Modifier.weight(1f))

        EstadoPedidoIndicador(isEnviado, Modifier.size(16.dp))

        if (isEnviado) {
            Text(
                text = stringResource(R.string.enviado),
                fontSize = 12.sp,
                color = Color.Gray
            )
        } else {
            Text(
                text = stringResource(R.string.pendiente_de_envio),
                fontSize = 12.sp,
                color = Color.Gray
            )
        }

    }

}

/**
 * Label on the left, pedido.descuentoGlobal as currency on the right, held apart by SpaceBetween.
 */
@Composable
fun RowDescuentos(pedido: PedidoModel) {

    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        Text(
            text = stringResource(R.string.descuentos),
            fontWeight = FontWeight.Medium
        )
        Text(
            text = NumberFormat.getCurrencyInstance().format(pedido.descuentoGlobal),
            fontWeight = FontWeight.Bold
        )

    }

}

/**
 * Same layout as RowDescuentos, showing pedido.totalImpInt.
 */
@Composable
fun RowImpuestos(pedido: PedidoModel) {

    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        Text(
            text = stringResource(R.string.impuestos),
            fontWeight = FontWeight.Medium
        )
        Text(
            text = NumberFormat.getCurrencyInstance().format(pedido.totalImpInt),
            fontWeight = FontWeight.Bold
        )

    }

}

/**
 * Same layout as RowDescuentos, showing pedido.subtotal.
 */
@Composable
fun RowSubTotal(pedido: PedidoModel) {

    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        Text(
            text = stringResource(R.string.sub_total),
            fontWeight = FontWeight.Medium
        )
        Text(
            text = NumberFormat.getCurrencyInstance().format(pedido.subtotal),
            fontWeight = FontWeight.Bold
        )

    }

}

/**
 * The count on the left is pedidos.size, the number of item lines, not the sum of quantities:
 * three lines of ten units each show 3. The amount on the right is the totalsByTipoOperacion
 * argument, which callers fill from pedidoModel.total rather than a sum over the items, inserted
 * into the row_total_strg resource.
 */
@Composable
fun RowTotal(pedidos: List<PedidoItemModel>, totalsByTipoOperacion: Double?, estilo: TableColorStyles) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        Text(
            text = stringResource(R.string.total_items, pedidos.size),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )

        Text(
            text = stringResource(
                R.string.row_total_strg,
                NumberFormat.getCurrencyInstance().format(totalsByTipoOperacion)
            ),
            color = estilo.colorTextoImporte,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )

    }

}
