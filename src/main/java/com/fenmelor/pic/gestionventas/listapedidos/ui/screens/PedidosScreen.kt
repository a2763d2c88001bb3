/*
 * Draws the orders list screen: orders grouped first by date and then by client, with a day-range
 * filter on top and pull-to-refresh around everything. ListaPedidosScreen reads orders, the
 * loading flag and the error from the view model's LiveData, and the selected day index and its
 * options from flows. It then shows one of four things: a spinner, the error text, the list, or an
 * empty message. OrderList emits, for each date, a pinned header, a summary card and one
 * ClientCard per client. Each ClientCard breaks that client's orders down by operation type, and
 * its button hands the client code and date to the navigation callback. A local isRefreshing flag
 * is set when the user pulls and cleared once loading ends, an error shows or new data arrives.
 */
package com.fenmelor.pic.gestionventas.listapedidos.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenmelor.pic.gestionventas.listapedidos.domain.model.TipoOperacion
import com.fenmelor.masuno.R
import app.pedidos.model.PedidoAgrupadoPorClienteParaLista
import app.pedidos.model.PedidoModelParaLista
import app.pedidos.model.PedidosAgrupadosPorFechaParaLista
import app.ui.clientinfo.DateHeader
import app.ui.clientinfo.LegacyDayFilterButtons
import app.ui.clientinfo.RowClientInfo
import pedidos.listagv.ListaPedidosGVViewModel
import java.text.NumberFormat
import java.time.LocalDate

/**
 * Root screen composable. It owns only the isRefreshing flag; all data and reloads go through
 * viewModel, and navigation is left to the caller through onNavigateToDetalle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListaPedidosScreen(
    viewModel: ListaPedidosGVViewModel,
    onNavigateToDetalle: (String, LocalDate) -> Unit,
) {
    // observeAsState() with no initial value yields null until the LiveData first emits. With null
    // data, no loading and no error, the Surface below draws nothing.
    val pedidosAgrupados by viewModel.getPedidos().observeAsState()
    // Treated as not loading until the LiveData emits, so the spinner does not flash before the
    // first value.
    val isLoading by viewModel.getCargando().observeAsState(false)
    val errorMessage by viewModel.getErrorMessage().observeAsState()
    // collectAsState() without an initial value is only defined for StateFlow, so both flows
    // always carry a current value. That value is the selected index and the option list for the
    // filter buttons.
    val pageIndex by viewModel.getDiasAtrasFlow().collectAsState()
    val indices by viewModel.getDiasAtrasOpcionesFlow().collectAsState()
    
    // Estado local para manejar el PullToRefresh
    val isRefreshing = remember { mutableStateOf(false) }
    // Passed to PullToRefreshBox so the pull gesture's position survives recomposition.
    val pullToRefreshState = rememberPullToRefreshState()
    
    // Reset isRefreshing cuando cambie isLoading
    LaunchedEffect(isLoading) {
        // Runs again on every change of isLoading. It clears the flag only when a load has
        // finished and the load was started by a pull; a plain filter-triggered load leaves it
        // untouched.
        if (!isLoading && isRefreshing.value) {
            isRefreshing.value = false
        }
    }
    
    Box(modifier = Modifier.fillMaxSize()) {
        // onRefresh sets the flag before calling reloadPedidos, so the indicator stays visible
        // from the pull until one of the reset paths clears it.
        PullToRefreshBox(
            isRefreshing = isRefreshing.value,
            onRefresh = { 
                isRefreshing.value = true
                viewModel.reloadPedidos() 
            },
            modifier = Modifier.fillMaxSize(),
            state = pullToRefreshState,
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Selecting a button passes its index to seleccionarDiasAtras. The view model is
                // expected to reload, which feeds new values back through the observed state.
                LegacyDayFilterButtons(
                    weeksOptions = indices,
                    selectedIndex = pageIndex,
                    onSelect = { viewModel.seleccionarDiasAtras(it) },
                )

                // weight(1f) gives this card all the height left below the filter row.
                Surface(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(8.dp),
                    shape = RoundedCornerShape(12.dp),
                    shadowElevation = 8.dp,
                ) {
                    // While a pull refresh is running, isLoading is true but isRefreshing is too.
                    // The check then falls through to the later branches, so the previous list
                    // stays on screen under the pull indicator instead of being replaced by a
                    // centred spinner.
                    if (isLoading && !isRefreshing.value) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    } else if (errorMessage != null) {
                        // An error takes precedence over any data still held, so a stale list is
                        // hidden while errorMessage is non-null.
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(text = stringResource(R.string.error, errorMessage!!))
                        }
                        // Stops the pull indicator when a load ends in an error, since that path
                        // may not change pedidosAgrupados.
                        isRefreshing.value = false
                    } else if (pedidosAgrupados != null) {
                        // A non-null but empty list shows the "no orders" message rather than an
                        // empty LazyColumn.
                        pedidosAgrupados?.let { pedidosAgrupadosList ->
                            if (pedidosAgrupadosList.isNotEmpty()) {
                                OrderList(
                                    pedidosAgrupados = pedidosAgrupadosList,
                                    onNavigateToDetalle = onNavigateToDetalle,
                                )
                            }else{
                                ScreenNoHayPedidos()
                            }
                        }
                        // Keyed on the list itself, so it fires whenever a new list arrives and
                        // ends a pull refresh even if isLoading did not change.
                        LaunchedEffect(pedidosAgrupados) {
                            isRefreshing.value = false
                        }
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OrderList(
    pedidosAgrupados: List<PedidosAgrupadosPorFechaParaLista>,
    onNavigateToDetalle: (String, LocalDate) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Item order follows the input list, dates first and then clients within each date. The
    // rounded white background matches the Surface's shape, so the corners do not show through.
    LazyColumn(
        modifier = modifier.background(Color.White, RoundedCornerShape(12.dp)),
        contentPadding = PaddingValues(top = 0.dp),
    ) {
        pedidosAgrupados.forEach { pedidosPorFecha ->
            stickyHeader {
                StickyHeaderDate(pedidosPorFecha = pedidosPorFecha)
            }
            item {
                // Summary card, placed once per date right after its header and before the client
                // cards.
                ItemInfoGral(pedidosPorFecha = pedidosPorFecha)
            }
            // orderDate comes from the enclosing date group, so every card in the group navigates
            // with that same date.
            items(pedidosPorFecha.clientes) { cliente ->
                ClientCard(
                    data = cliente,
                    onNavigateToDetalle = onNavigateToDetalle,
                    orderDate = pedidosPorFecha.orderDate,
                )
            }
        }
    }
}

@Composable
private fun StickyHeaderDate(
    pedidosPorFecha: PedidosAgrupadosPorFechaParaLista,
    modifier: Modifier = Modifier,
) {
    // An opaque white fill keeps the rows scrolling underneath from showing through the pinned
    // header.
    Surface(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        color = Color.White,
        shadowElevation = 8.dp,
    ) {
        DateHeader(pedidosPorFecha.orderDate)
    }
}

@Composable
private fun ItemInfoGral(
    pedidosPorFecha: PedidosAgrupadosPorFechaParaLista,
    modifier: Modifier = Modifier,
) {
    val fontWeight = FontWeight.Bold
    Surface(
        modifier = modifier.fillMaxWidth().padding(8.dp),
        shape = RoundedCornerShape(12.dp),
        color = Color.White,
        shadowElevation = 8.dp,
    ) {
        Column(Modifier.padding(8.dp)) {
            Row(Modifier.fillMaxWidth().padding(4.dp), horizontalArrangement = Arrangement.Center) {
                Text(
                    stringResource(R.string.resumen_general),
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                )
            }
            // Counts clients, not orders.
            Text(
                stringResource(R.string.total_de_clientes, pedidosPorFecha.clientes.size),
                fontWeight = fontWeight,
            )
            // Adds up the order counts of all clients. For example, clients with 2 and 3 orders
            // give 5.
            Text(
                stringResource(
                    R.string.total_de_operaciones,
                    pedidosPorFecha.clientes.sumOf { it.pedidos.size },
                ),
                fontWeight = fontWeight,
            )
            Row {
                Text(stringResource(R.string.total_del_dia), fontWeight = fontWeight)
                Spacer(Modifier.weight(1f))
                Text(
                    NumberFormat.getCurrencyInstance().format(pedidosPorFecha.clientes.sumOf { it.totalOperacionesCalculado }),
                    fontWeight = fontWeight,
                )
            }
        }
    }
}

@Composable
fun ClientCard(
    data: PedidoAgrupadoPorClienteParaLista,
    onNavigateToDetalle: (String, LocalDate) -> Unit,
    orderDate: LocalDate,
    modifier: Modifier = Modifier,
) {
    // CardColors is built from the default card colours, with only the container changed to white.
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(8.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 12.dp),
        colors =
            CardColors(
                containerColor = Color.White,
                contentColor = CardDefaults.cardColors().contentColor,
                disabledContentColor = CardDefaults.cardColors().disabledContentColor,
                disabledContainerColor = CardDefaults.cardColors().disabledContainerColor,
            ),
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Layout order is client info, per-type breakdown, client total, then the detail
            // button.
            RowClientInfo(cliente = data.cliente)
            HorizontalDivider()
            RowInfoOperation(pedidos = data.pedidos)
            HorizontalDivider()
            RowTotalOperaciones(data = data)
            ButtonGoToDetails(data = data, onNavigateToDetalle = onNavigateToDetalle, orderDate = orderDate)
        }
    }
}

@Composable
private fun RowInfoOperation(
    pedidos: List<PedidoModelParaLista>,
    modifier: Modifier = Modifier,
) {
    // Orders are bucketed by operation type. A type with no orders has no key, so its row is
    // skipped by the ?.let calls below.
    val pedidosAgrupados = pedidos.groupBy { it.tipoOperacion }

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(8.dp),
    ) {
        // This fixed list sets the display order of the rows. OTRO is never in it, so its branch
        // never runs and orders of that type appear only in the totals. For example, [VENTA,
        // VENTA, NO_COMPRA] gives a sales row with count 2 and the sum of both totals, plus a
        // no-purchase row with count 1.
        listOf(
            TipoOperacion.VENTA,
            TipoOperacion.PRESUPUESTO,
            TipoOperacion.DEVOLUCION,
            TipoOperacion.NO_COMPRA,
        ).forEach { tipoOperacion ->
            when (tipoOperacion) {
                TipoOperacion.VENTA -> pedidosAgrupados[tipoOperacion]?.let { RowTypeOperationVenta(it) }
                TipoOperacion.PRESUPUESTO -> pedidosAgrupados[tipoOperacion]?.let { RowTypeOperationPresupuesto(it) }
                TipoOperacion.DEVOLUCION -> pedidosAgrupados[tipoOperacion]?.let { RowTypeOperationDevolucion(it) }
                TipoOperacion.NO_COMPRA -> pedidosAgrupados[tipoOperacion]?.let { RowTypeOperationMotivoNoCompra(it) }
                TipoOperacion.OTRO -> {}
            }
        }
    }
}

@Composable
private fun RowTotalOperaciones(
    data: PedidoAgrupadoPorClienteParaLista,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The count covers every order of the client, including OTRO and no-purchase entries. The
        // width is fixed so the amount lines up across cards.
        Text(
            text = stringResource(R.string.total_de_operaciones, data.pedidos.size),
            modifier = Modifier.width(170.dp),
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.weight(1f))
        // The amount shown is the model's totalOperacionesCalculado, not a sum of the per-type
        // rows above it.
        Text(
            text = NumberFormat.getCurrencyInstance().format(data.totalOperacionesCalculado),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Shows the count of sales orders and the sum of their total, in the sales colour. The empty-list
 * default is never used, because the only caller passes a non-empty bucket.
 */
@Composable
private fun RowTypeOperationVenta(
    pedidosVenta: List<PedidoModelParaLista> = emptyList(),
) {
    val textColor = colorResource(id = R.color.estadoPedidos)
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.label_pedidos),
            color = textColor,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = "${pedidosVenta.size}",
            color = textColor,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = NumberFormat.getCurrencyInstance().format(pedidosVenta.sumOf { it.total }),
            color = textColor,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
private fun RowTypeOperationPresupuesto(pedidosPresupuesto: List<PedidoModelParaLista>) {
    val textColor = colorResource(id = R.color.estadoPresupuesto_texto)
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.label_presupuestos),
            color = textColor,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = "${pedidosPresupuesto.size}",
            color = textColor,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = NumberFormat.getCurrencyInstance().format(pedidosPresupuesto.sumOf { it.total }),
            color = textColor,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
private fun RowTypeOperationDevolucion(pedidosDevolucion: List<PedidoModelParaLista>) {
    val textColor = colorResource(id = R.color.estadoDevoluciones)
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.label_devoluciones),
            color = textColor,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = "${pedidosDevolucion.size}",
            color = textColor,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            NumberFormat.getCurrencyInstance().format(pedidosDevolucion.sumOf { it.total }),
            color = textColor,
            textAlign = TextAlign.End,
        )
    }
}

@Composable
private fun RowTypeOperationMotivoNoCompra(pedidosNoCompra: List<PedidoModelParaLista>) {
    val textColor = colorResource(id = R.color.estadoNoCompra)
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            stringResource(R.string.label_motivos_no_compra),
            color = textColor,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text("${pedidosNoCompra.size}", color = textColor, textAlign = TextAlign.End)
    }
}

@Composable
private fun ButtonGoToDetails(
    data: PedidoAgrupadoPorClienteParaLista,
    onNavigateToDetalle: (String, LocalDate) -> Unit,
    orderDate: LocalDate,
) {
    // Navigation happens only when both cliente and its codigo are non-null; otherwise the click
    // does nothing.
    Button(
        onClick = {
            data.cliente?.codigo?.let { clienteCodigo ->
                onNavigateToDetalle(clienteCodigo, orderDate)
            }
        },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = colorResource(id = R.color.primary),
                contentColor = Color.White,
            ),
    ) {
        Text(text = "Ver detalle")
    }
}

@Composable
private fun ScreenNoHayPedidos() {
    Surface {
        Text(text = "No hay pedidos")
    }
}
