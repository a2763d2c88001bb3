package com.fenmelor.pic.domain.gestionventas.listapedidos

import app.pedidos.model.OrdersGroupedByDateList

/**
 * Comparator to sort OrdersGroupedByDateList objects in ascending order based on order date.
 */
internal class PedidoAscendingComparator : Comparator<OrdersGroupedByDateList> {
    /**
     * compareValues orders a null orderDate before any non-null date, so undated groups come first
     * in ascending order.
     */
    override fun compare(o1: OrdersGroupedByDateList, o2: OrdersGroupedByDateList): Int {
        val orderDateComparison = compareValues(o1.orderDate, o2.orderDate)

        return orderDateComparison
    }
}
