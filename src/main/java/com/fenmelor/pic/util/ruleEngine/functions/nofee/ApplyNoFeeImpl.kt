/*
 * Adds free-of-charge benefit items to a requirement's virtual product items. applyNoFee builds
 * timesOn times quantity new items for the given SKU, each carrying a 100% discount benefit tied
 * to the quariNia action. It then replaces requirementMet.listOfVPIs with the extended list.
 * getItemId chooses which existing item's itemId each new item takes.
 */
package com.fenmelor.pic.util.ruleEngine.functions.nofee

import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.model.orders.RequirementMet
import com.fenmelor.pic.model.orders.virtualProductItem.Benefit
import com.fenmelor.pic.model.orders.virtualProductItem.RequirementState
import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem
import com.fenmelor.pic.util.AnalyticsLogger
import com.fenmelor.pic.util.enums.AmountType
import java.io.IOException

class ApplyNoFeeImpl(
    private val requirementMet: RequirementMet,
    private val quariNia: QuariNia
): ApplyNoFee {
    companion object {
        private const val TAG = "ApplyNoFeeImpl"
        private const val MANUAL = "manual"
        private const val ORDER = "order"
        private const val UNITS = "units"
    }

    /**
     * Returns the itemId of the first Benefit-state item with the given SKU, or else of the last
     * Benefit-state item. If no item is in Benefit state, last() throws NoSuchElementException.
     */
    private fun getItemId(listOfVpis: List<VirtualProductItem>, sku: Int): Long {
        val listOfVPIs: MutableList<VirtualProductItem> = mutableListOf()
        listOfVpis.forEach {
            if (it.requirementState == RequirementState.Benefit) {
                listOfVPIs.add(it)
            }
        }
        if (listOfVPIs.isNotEmpty()) {
            listOfVPIs.forEach {
                if (it.sku == sku) return it.itemId
            }
        }
        return listOfVPIs.last().itemId
    }

    @Throws(IOException::class)
    override fun applyNoFee(sku: String, amountType: String, quantity: Int) {
        AnalyticsLogger.instance.logError(TAG, "Starting NoFee functions")
        val listOfVPIs: MutableList<VirtualProductItem> = requirementMet.listOfVPIs.toMutableList()
        // New ids continue from the original list size: with 3 items, timesOn 2 and quantity 2,
        // four items get ids 3 to 6.
        var lastItemId = requirementMet.listOfVPIs.size
        val times = requirementMet.timesOn * quantity
        if (times >= 1) {
            for (i in 1..times) {
                // sku must parse as an Int, and quariNia.options must be non-null with an entry
                // containing order whose digits form the order number, so order2 gives 2.
                // getItemId reads the original list, so added items never serve as anchors.
                listOfVPIs.add(
                    VirtualProductItem(
                        id = lastItemId++,
                        sku = sku.toInt(),
                        itemId = getItemId(requirementMet.listOfVPIs, sku.toInt()),
                        amountType = when (amountType) {
                            // Only the exact value units selects unit amounts; any other string
                            // means package.
                            UNITS -> AmountType.UNIT.id
                            else -> AmountType.PACKAGE.id
                        },
                        // A free item fulfils no requirement: nothing available, one item of its amount type.
                        bundleFractionatedAvailableOriginal = 0.0,
                        bundleFractionatedAvailable = 0.0,
                        originalId = 0,
                        numberOfUnits = 1,
                        isReturn = false,
                        manualFreeOfCharge = quariNia.options!!.contains(MANUAL),
                        requirementState = RequirementState.Benefit,
                        benefits = arrayOf(
                            Benefit(
                                actionId = quariNia.idAction,
                                discount = 100.0,
                                supported = true,
                                net = false,
                                order = quariNia.options.find { it.contains(ORDER) }!!.filter { it.isDigit() }.toInt()
                            )
                        ).toMutableList()
                    )
                )
            }
        }
        // The list is written even when times is below 1, in which case it holds a copy of the
        // same items.
        requirementMet.listOfVPIs = listOfVPIs
    }
}
