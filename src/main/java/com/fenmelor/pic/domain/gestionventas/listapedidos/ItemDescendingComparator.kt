package com.fenmelor.pic.domain.gestionventas.listapedidos

import app.pedidos.model.PedidosAgrupadosPorFecha

/**
 * Comparator for descending order of PedidosAgrupadosPorFecha objects based on order date.
 */
internal class ItemDescendingComparator : Comparator<PedidosAgrupadosPorFecha> {
    /**
     * Swapping o1 and o2 reverses the ascending order, which also moves null orderDate items to
     * the end.
     */
    override fun compare(o1: PedidosAgrupadosPorFecha, o2: PedidosAgrupadosPorFecha): Int {
        val orderDateComparison = compareValues(o2.orderDate, o1.orderDate)

        return orderDateComparison
    }
}
