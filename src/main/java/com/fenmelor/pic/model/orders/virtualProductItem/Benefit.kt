/*
 * Immutable value except discount, which can change after construction.
 */
package com.fenmelor.pic.model.orders.virtualProductItem

data class Benefit(
    val actionId: Int, var discount: Double, val supported: Boolean, val net: Boolean, val order: Int
)
