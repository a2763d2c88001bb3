package com.fenmelor.pic.model.orders.virtualProductItem

/**
 * Plain data holder; equality and copy cover every constructor field, including the mutable
 * benefits list.
 */
data class VirtualProductItem (var id: Int,
                               val sku: Int,
                               val itemId: Long,
                               val amountType: Int,
                               val bundleFractionated: Double,
                               var bundleFractionatedAvailable: Double,
                               val originalPackage: Int?,
                               val numberOfUnits: Int,
                               val isReturn: Boolean,
                               var bundleFractionatedAvailableOriginal: Double = 0.0,
                               var originalId: Int = 0,
                               val manualFreeOfCharge: Boolean? = null,
                               var requirementState: RequirementState = RequirementState.New,
                               var benefits: MutableList<Benefit> = mutableListOf())
