/*
 * Exposes the SKU of one virtual product item. attr always returns that SKU as a string, and when
 * the key equals it, also switches the item's requirementState to Draft.
 */
package com.fenmelor.pic.util.ruleEngine.functions.orderItemsAttributes

import com.fenmelor.pic.model.orders.virtualProductItem.RequirementState
import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem

class OrderItemsAttributesImpl(
    private val virtualProductItem: VirtualProductItem
): OrderItemsAttributes {

    companion object {
        private const val TAG = "OrderItemsAttributesImpl"
    }

    override fun attr(key: String): String {
        if(key == virtualProductItem.sku.toString()) virtualProductItem.requirementState = RequirementState.Draft
        return virtualProductItem.sku.toString()
    }
}
