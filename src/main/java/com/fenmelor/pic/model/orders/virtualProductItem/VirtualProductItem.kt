/*
 * Holds one item's identity, its remaining and starting available bundle amounts, a
 * RequirementState and attached Benefit entries, with most tracking fields mutable.
 */
package com.fenmelor.pic.model.orders.virtualProductItem

/**
 * bundleFractionated defaults to the bundleFractionatedAvailable argument, so passing 2.0 sets
 * both to 2.0; later changes to the var leave it unchanged. Each instance gets its own benefits
 * list, but copy() shares it.
 */
data class VirtualProductItem (var id: Int,
                               val sku: Int,
                               val itemId: Long,
                               val amountType: Int,
                               var bundleFractionatedAvailableOriginal: Double,
                               var bundleFractionatedAvailable: Double,
                               var originalId: Int? = null,
                               val numberOfUnits: Int,
                               val isReturn: Boolean,
                               // The full amount of the bundle the item stands for (what it has available when created).
                               val bundleFractionated: Double = bundleFractionatedAvailable,
                               val originalPackage: Int? = null,
                               val manualFreeOfCharge: Boolean? = null,
                               var requirementState: RequirementState = RequirementState.New,
                               var benefits: MutableList<Benefit> = mutableListOf())
