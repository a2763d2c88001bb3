/*
 * Sorts virtual product items by ascending originalPackage through compareValues, which puts a
 * null value, if allowed, first.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem

class VirtualProductItemPackageComparator : Comparator<VirtualProductItem> {
    override fun compare(a: VirtualProductItem, b: VirtualProductItem) = compareValues(a.originalPackage, b.originalPackage)
}
