package com.fenmelor.pic.domain.gestionventas.listapedidos

import app.pedidos.model.OrdersGroupedByDateList

/**
 * Comparator to sort OrdersGroupedByDateList objects in descending order based on order date.
 */
internal class PedidoDescendingComparator : Comparator<OrdersGroupedByDateList> {
    /**
     * Arguments are swapped relative to the ascending comparator, so a null orderDate sorts last
     * instead of first.
     */
    override fun compare(o1: OrdersGroupedByDateList, o2: OrdersGroupedByDateList): Int {
        val orderDateComparison = compareValues(o2.orderDate, o1.orderDate)

        return orderDateComparison
    }
}
