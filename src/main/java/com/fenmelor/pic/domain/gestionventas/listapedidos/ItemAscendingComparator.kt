package com.fenmelor.pic.domain.gestionventas.listapedidos

import app.pedidos.model.PedidosAgrupadosPorFecha

/**
 * Comparator for ascending order of PedidosAgrupadosPorFecha objects based on order date.
 */
internal class ItemAscendingComparator : Comparator<PedidosAgrupadosPorFecha> {
    /**
     * compareValues treats a null orderDate as smaller than any date, placing undated items at the
     * start.
     */
    override fun compare(o1: PedidosAgrupadosPorFecha, o2: PedidosAgrupadosPorFecha): Int {
        val orderDateComparison = compareValues(o1.orderDate, o2.orderDate)

        return orderDateComparison
    }
}
