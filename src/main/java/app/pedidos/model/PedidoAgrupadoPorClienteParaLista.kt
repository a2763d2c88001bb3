package app.pedidos.model

import com.fenmelor.pic.model.Cliente

// ===== MODELOS DE DATOS =====
/**
 * Agrupación de OPs por cliente para un día específico
 */
data class PedidoAgrupadoPorClienteParaLista(
    val cliente: Cliente?,
    val clienteCodigo: String,
    val pedidos: List<PedidoModelParaLista>,
    val totalOperacionesCalculado: Double
)
