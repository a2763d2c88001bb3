package com.fenmelor.pic.domain.gestionventas.listapedidos

import app.pedidos.model.PedidosAgrupadosPorFechaParaLista

/**
 * Comparator to sort PedidosAgrupadosPorFechaParaLista objects in descending order based on order date.
 */
internal class PedidoDescendingComparator : Comparator<PedidosAgrupadosPorFechaParaLista> {
    /**
     * Arguments are swapped relative to the ascending comparator, so a null orderDate sorts last
     * instead of first.
     */
    override fun compare(o1: PedidosAgrupadosPorFechaParaLista, o2: PedidosAgrupadosPorFechaParaLista): Int {
        val orderDateComparison = compareValues(o2.orderDate, o1.orderDate)

        return orderDateComparison
    }
}
