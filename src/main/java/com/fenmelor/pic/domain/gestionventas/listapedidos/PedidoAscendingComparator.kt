package com.fenmelor.pic.domain.gestionventas.listapedidos

import app.pedidos.model.PedidosAgrupadosPorFechaParaLista

/**
 * Comparator to sort PedidosAgrupadosPorFechaParaLista objects in ascending order based on order date.
 */
internal class PedidoAscendingComparator : Comparator<PedidosAgrupadosPorFechaParaLista> {
    /**
     * compareValues orders a null orderDate before any non-null date, so undated groups come first
     * in ascending order.
     */
    override fun compare(o1: PedidosAgrupadosPorFechaParaLista, o2: PedidosAgrupadosPorFechaParaLista): Int {
        val orderDateComparison = compareValues(o1.orderDate, o2.orderDate)

        return orderDateComparison
    }
}
