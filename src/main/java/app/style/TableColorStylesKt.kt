/*
 * Picks the table colors for an order operation type: header fill, header row background, header
 * text and amount text. It must run inside a composition because VENTA reads color resources
 * through colorResource, while PRESUPUESTO, DEVOLUCION and NO_COMPRA use fixed ARGB values.
 */
package app.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.fenmelor.masuno.R
import com.fenmelor.pic.gestionventas.listapedidos.domain.model.TipoOperacion

@Composable
fun estiloPorOperacion(
    tipo: TipoOperacion
): TableColorStyles = when (tipo) {
    TipoOperacion.VENTA -> TableColorStyles(
        fondoHeaderTable = colorResource(R.color.estadoPedidos),
        fondoHeaders = colorResource(R.color.estadoPedidosVeryLight),
        colorTextoHeader = colorResource(R.color.White),
        colorTextoImporte = colorResource(R.color.estadoPedidos)
    )
    // PRESUPUESTO is the only type here with black header text.
    TipoOperacion.PRESUPUESTO -> TableColorStyles(
        fondoHeaderTable = Color(0xFFFFE26D),
        fondoHeaders = Color(0xFFFFF2BE),
        colorTextoHeader = Color.Black,
        colorTextoImporte = Color(0xFF9C784A)
    )
    // The header fill and amount text share one color here, as in NO_COMPRA.
    TipoOperacion.DEVOLUCION -> TableColorStyles(
        fondoHeaderTable = Color(0xFF944FA4),
        fondoHeaders = Color(0xFFF6E8F8),
        colorTextoHeader = Color.White,
        colorTextoImporte = Color(0xFF944FA4)
    )
    TipoOperacion.NO_COMPRA -> TableColorStyles(
        fondoHeaderTable = Color(0xFF651613),
        fondoHeaders = Color(0xFFE8F0F8),
        colorTextoHeader = Color.White,
        colorTextoImporte = Color(0xFF651613)
    )

    TipoOperacion.OTRO -> TODO()
}
