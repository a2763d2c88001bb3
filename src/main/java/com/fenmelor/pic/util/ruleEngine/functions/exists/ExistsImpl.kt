/*
 * Decides whether the items with listed SKUs can cover an amount, and claims quantity as it goes
 * by lowering each item's available value and moving items to draft states. analyze seeds a
 * RequirementHandler with the amount and runs up to two passes in a fixed state order; each pass
 * stops once the handler reports the requirement met. An unmet result triggers a revert of the
 * drafted states, and every change stays on the shared item objects.
 */
package com.fenmelor.pic.util.ruleEngine.functions.exists

import com.fenmelor.pic.model.orders.virtualProductItem.RequirementState
import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem
import com.fenmelor.pic.util.NumberUtils
import com.fenmelor.pic.util.enums.AmountType

/**
 * output picks the branch: false consumes Draft then New items; true consumes Used then New items
 * and drafts them as BenefitDraft.
 */
class ExistsImpl(private val listOfVPIs: List<VirtualProductItem>, private val output: Boolean) :
    Exists {

    /**
     * Labels matched against the caller's listOfStates and maxOrMinType strings.
     */
    companion object {
        private const val BENEFIT = "benefit"
        private const val BENEFIT_DRAFT = "benefit_draft"
        private const val DRAFT = "draft"
        private const val MIN_BUNDLES = "minBundles"
        private const val NEW = "new"
        private const val USED = "used"
    }

    override fun analyze(
        lineType: String,
        skuList: List<Int>,
        maxOrMinType: String,
        amount: Double,
        listOfStates: List<String>
    ): Boolean {

        var requirementHandler = RequirementHandler()
        requirementHandler.setRemainingValue(amount)
        // With minBundles only package items take part. Nothing is sorted here; items are visited
        // in list order.
        var vpiSortedById: List<VirtualProductItem> = if (maxOrMinType == MIN_BUNDLES) listOfVPIs.filter { it.amountType == AmountType.PACKAGE.id } else listOfVPIs

        if (!output) {
            // IF INPUT
            if (listOfStates.contains(DRAFT)) {
                // Draft items are consumed before any New item is touched.
                checkVPIsByState(requirementHandler, listOfStates, DRAFT, RequirementState.Draft, vpiSortedById, skuList, amount)
            }
            checkVPIsByState(requirementHandler, listOfStates, NEW, RequirementState.New, vpiSortedById, skuList, amount)
            // If unmet, every Draft item in the list, including any drafted before this call,
            // returns to New.
            revertVPIsIfRequirementWasNotMet(vpiSortedById, requirementHandler.metTheRequirement, RequirementState.Draft, RequirementState.New)
        } else {
            // IF OUTPUT
            checkVPIsByStateBenefit(requirementHandler, listOfStates, USED,
                RequirementState.Used, vpiSortedById, skuList, amount
            )
            // isBenefitDraft makes the New items consumed here become BenefitDraft, not Draft.
            if (listOfStates.contains(NEW)) {
                checkVPIsByState(requirementHandler, listOfStates, NEW, RequirementState.New, vpiSortedById, skuList, amount, true)
            }
            // If unmet, all BenefitDraft items become Used, including those that came from New in
            // the pass above.
            revertVPIsIfRequirementWasNotMet(vpiSortedById, requirementHandler.metTheRequirement, RequirementState.BenefitDraft, RequirementState.Used)
        }
        return requirementHandler.metTheRequirement
    }


    /**
     * Consumes quantity from items in the given state whose SKU is listed, until remaining reaches
     * zero. A fully consumed item becomes Draft and is refilled from bundleFractionated, or it
     * becomes BenefitDraft and stays at zero when isBenefitDraft is set; a partly consumed item
     * keeps its state and saves its leftover. Example: amount 2.5 with New package items A (id 1,
     * 1.0) and B (id 2, 2.0): A is emptied and drafted, leaving remaining at 1.5; B drops to 0.5,
     * remaining becomes 0 and the requirement is met.
     */
    private fun checkVPIsByState(requirementHandler: RequirementHandler, listOfStates: List<String>, state: String, requirementState: RequirementState, vpiSortedById: List<VirtualProductItem>, skuList: List<Int>, amount: Double, isBenefitDraft: Boolean = false) {
        // Skipped when the state is not requested or when an earlier pass already met the
        // requirement.
        if (listOfStates.contains(state) && !requirementHandler.metTheRequirement) {
            for (index in 0 until vpiSortedById.size) {
                if (requirementHandler.metTheRequirement)
                    break;
                val vpi = vpiSortedById[index]
                if (vpi.requirementState == requirementState && skuList.contains(vpi.sku)) {
                    // An amount of 0.01 or less, zero and negatives included, means presence only:
                    // the first match is drafted and the requirement is met.
                    if (amount == 0.0 || amount <= 0.01) {
                        if (!isBenefitDraft)
                            vpi.requirementState = RequirementState.Draft
                        else
                            vpi.requirementState = RequirementState.BenefitDraft

                        requirementHandler.requirementWasMet()
                    } else {
                        // The item cannot cover the rest alone, so it is emptied; a package item
                        // is emptied only if the look-ahead sum still reaches remaining.
                        if (requirementHandler.remaining > vpi.bundleFractionatedAvailable) {
                            val remainingRounded = NumberUtils.roundTo(requirementHandler.remaining, 2)
                            // The sum includes this item and every item with an equal or higher
                            // id, a listed SKU and any requested state, not only this pass's
                            // state.
                            val vpiSum = vpiSortedById.filter { skuList.contains(it.sku) && listOfStates.contains(getState(it.requirementState)) && it.id >= vpi.id }.sumOf { it.bundleFractionatedAvailable }
                            val vpiRounded = NumberUtils.roundTo(vpiSum, 2)
                            // A package item that fails this check keeps its quantity, and the
                            // loop moves on.
                            if (vpi.amountType == AmountType.UNIT.id || vpiRounded >= remainingRounded) {
                                requirementHandler.decrease(vpi.bundleFractionatedAvailable)
                                vpi.bundleFractionatedAvailable = 0.0
                            }
                        } else {
                            vpi.bundleFractionatedAvailable =
                                vpi.bundleFractionatedAvailable - requirementHandler.remaining
                            requirementHandler.setRemainingValue(0.0)
                        }

                        if (NumberUtils.roundTo(vpi.bundleFractionatedAvailable, 2) == 0.0) {
                            if (!isBenefitDraft) {
                                vpi.requirementState = RequirementState.Draft
                                // Refilled so that a Draft item again offers its full
                                // bundleFractionated to a later Draft pass.
                                vpi.bundleFractionatedAvailable = vpi.bundleFractionated
                            } else {
                                vpi.requirementState = RequirementState.BenefitDraft
                            }

                        } else {
                            // The leftover is saved here for revertVPIsIfRequirementWasNotMet to
                            // read.
                            vpi.bundleFractionatedAvailableOriginal =
                                vpi.bundleFractionatedAvailable
                        }

                        // Checked after each item so that this loop and any later pass stop once
                        // the amount is covered.
                        if (NumberUtils.roundTo(requirementHandler.remaining, 2) == 0.0) {
                            requirementHandler.requirementWasMet()
                        }
                    }
                }

            }
        }
    }

    /**
     * A when with no else must be exhaustive, so any new RequirementState constant needs a label
     * here before the code compiles.
     */
    private fun getState(requirementState: RequirementState): String {
        return when (requirementState) {
            RequirementState.New -> NEW
            RequirementState.Draft -> DRAFT
            RequirementState.Used -> USED
            RequirementState.BenefitDraft -> BENEFIT_DRAFT
            RequirementState.Benefit -> BENEFIT
        }
    }

    /**
     * Output variant for Used items: it uses the same consumption and look-ahead, but claimed
     * items become BenefitDraft and are never refilled.
     */
    private fun checkVPIsByStateBenefit(requirementHandler: RequirementHandler, listOfStates: List<String>, state: String, requirementState: RequirementState, vpiSortedById: List<VirtualProductItem>, skuList: List<Int>, amount: Double) {
        if (listOfStates.contains(state) && !requirementHandler.metTheRequirement) {
            for (index in 0 until vpiSortedById.size) {
                if (requirementHandler.metTheRequirement)
                    break;
                val vpi = vpiSortedById[index]
                if (vpi.requirementState == requirementState && skuList.contains(vpi.sku)) {
                    if (amount == 0.0 || amount <= 0.01) {
                        // A presence-only match still zeroes the item's available quantity, unlike
                        // in checkVPIsByState.
                        vpi.bundleFractionatedAvailable = 0.0
                        vpi.requirementState = RequirementState.BenefitDraft

                        requirementHandler.requirementWasMet()
                    } else {
                        if (requirementHandler.remaining > vpi.bundleFractionatedAvailable) {
                            val remainingRounded = NumberUtils.roundTo(requirementHandler.remaining, 2)
                            val vpiSum = vpiSortedById.filter { skuList.contains(it.sku) && listOfStates.contains(getState(it.requirementState)) && it.id >= vpi.id }.sumOf { it.bundleFractionatedAvailable }
                            val vpiRounded = NumberUtils.roundTo(vpiSum, 2)
                            if (vpi.amountType == AmountType.UNIT.id || vpiRounded >= remainingRounded) {
                                requirementHandler.decrease(vpi.bundleFractionatedAvailable)
                                vpi.bundleFractionatedAvailable = 0.0
                            }
                        } else {
                            vpi.bundleFractionatedAvailable =
                                vpi.bundleFractionatedAvailable - requirementHandler.remaining
                            requirementHandler.setRemainingValue(0.0)
                        }

                        if (NumberUtils.roundTo(vpi.bundleFractionatedAvailable, 2) == 0.0) {
                            vpi.requirementState = RequirementState.BenefitDraft
                        } else {
                            vpi.bundleFractionatedAvailableOriginal = vpi.bundleFractionatedAvailable
                        }

                        if (NumberUtils.roundTo(requirementHandler.remaining, 2) == 0.0) {
                            requirementHandler.requirementWasMet()
                        }

                    }

                }

            }
        }
    }

    /**
     * Acts only when the requirement is unmet: each item in oldState moves to newState. A package
     * item whose saved leftover lies strictly between 0 and 1 gets that leftover back as its
     * available quantity.
     */
    private fun revertVPIsIfRequirementWasNotMet(vpiSortedById: List<VirtualProductItem>, metTheRequirement: Boolean, oldState: RequirementState, newState: RequirementState) {
        if (!metTheRequirement) {
            vpiSortedById.forEach { vpi ->
                if (vpi.requirementState == oldState) {
                    vpi.requirementState = newState
                    if (vpi.amountType == AmountType.PACKAGE.id && vpi.bundleFractionatedAvailableOriginal > 0.0 && vpi.bundleFractionatedAvailableOriginal < 1.0) {
                        vpi.bundleFractionatedAvailable = vpi.bundleFractionatedAvailableOriginal
                    }
                }
            }
        }
    }

}
