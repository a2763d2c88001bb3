package com.fenmelor.pic.domain.gestionventas.listapedidos

import app.pedidos.model.OrdersGroupedByDate

/**
 * Comparator for descending order of OrdersGroupedByDate objects based on order date.
 */
internal class ItemDescendingComparator : Comparator<OrdersGroupedByDate> {
    /**
     * Swapping o1 and o2 reverses the ascending order, which also moves null orderDate items to
     * the end.
     */
    override fun compare(o1: OrdersGroupedByDate, o2: OrdersGroupedByDate): Int {
        val orderDateComparison = compareValues(o2.orderDate, o1.orderDate)

        return orderDateComparison
    }
}
