/*
 * Adds one discount Benefit, keyed by quariNia's idAction, to every item already in the Benefit
 * state. Items that already hold a benefit with that id are skipped, so repeated calls never add
 * it twice.
 */
package com.fenmelor.pic.util.ruleEngine.functions.discount

import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.model.orders.virtualProductItem.Benefit
import com.fenmelor.pic.model.orders.virtualProductItem.RequirementState
import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem
import com.fenmelor.pic.util.AnalyticsLogger

class ApplyGivenDiscountImpl(
    private val listOfVPIs: List<VirtualProductItem>,
    private val quariNia: QuariNia
) : ApplyGivenDiscount {

    companion object {
        /**
         * Matched as a whole list element, so only an option exactly equal to this string counts.
         */
        private const val DISCOUNT_PRIORITY = "priority price_discount"
        private const val ORDER = "order"
        private const val TAG = "ApplyGivenDiscountImpl"
    }

    @Throws(java.io.IOException::class)
    override fun applyDiscount(discount: Double, allowFractioning: Boolean) {
        AnalyticsLogger.logError(TAG, "Starting applyDiscount, Discount: $discount")
        // Needs an option containing "order" with digits in it, or the !! or toInt throws; all of
        // its digits are joined, so "order 2" gives 2.
        listOfVPIs.forEach { vpi ->
            if (vpi.requirementState == RequirementState.Benefit && !vpi.benefits.any { it.actionId == quariNia.idAction }) {
                // The benefit's order is the number inside the first option mentioning "order"
                vpi.benefits.add(Benefit(
                    quariNia.idAction,
                    discount,
                    allowFractioning,
                    quariNia.options.contains(DISCOUNT_PRIORITY),
                    quariNia.options.firstOrNull { it.contains(ORDER) }!!.filter { it.isDigit() }
                        .toInt()
                ))
            }
        }
    }
}
