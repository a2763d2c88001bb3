/*
 * Holds one item's sku, id, package and unit counts, benefit list, and new and free-of-charge
 * flags.
 */
package com.fenmelor.pic.model.orders.virtualProductItem

data class VirtualProductItemApply(
    val sku: Int,
    val itemId: Long,
    var benefits: List<Benefit> = arrayListOf(),
    var countPackage: Int,
    var countUnit: Int,
    val newItem: Boolean = false,
    val freeOfCharge: Boolean = false
)
