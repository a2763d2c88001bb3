/*
 * Orders discounts by ascending sequence through compareValues, which puts a null sequence, if
 * allowed, before any other.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.orders.orderItemDiscount.OrderItemDiscount

class OrderItemDiscountSequenceComparator : Comparator<OrderItemDiscount> {
    override fun compare(a: OrderItemDiscount, b: OrderItemDiscount) =
        compareValues(a.sequence, b.sequence)
}
