package com.fenmelor.pic.domain.gestionventas.listapedidos

import app.pedidos.model.OrdersGroupedByDate

/**
 * Comparator for ascending order of OrdersGroupedByDate objects based on order date.
 */
internal class ItemAscendingComparator : Comparator<OrdersGroupedByDate> {
    /**
     * compareValues treats a null orderDate as smaller than any date, placing undated items at the
     * start.
     */
    override fun compare(o1: OrdersGroupedByDate, o2: OrdersGroupedByDate): Int {
        val orderDateComparison = compareValues(o1.orderDate, o2.orderDate)

        return orderDateComparison
    }
}
