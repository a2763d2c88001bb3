/*
 * Applies a commercial action's if sentence to the virtual items through a rule engine. Each time
 * the sentence holds, the current Draft items are marked Used and times goes up by one.
 * Afterwards, each package left only partly available is replaced in place by one UNIT item per
 * unit it holds, with the used share marked Used. The items after it are renumbered. The items are
 * changed in place, and requirementMet.listOfVPIs is swapped for new lists.
 */
package com.fenmelor.pic.orders.commercialActions

import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.model.orders.RequirementMet
import com.fenmelor.pic.model.orders.virtualProductItem.RequirementState
import com.fenmelor.pic.model.orders.virtualProductItem.VirtualProductItem
import com.fenmelor.pic.util.enums.AmountType
import com.fenmelor.pic.util.ruleEngine.RuleEngineBuilder
import javax.inject.Inject
import kotlin.math.roundToInt

class IfAnalyzer @Inject constructor(
    val ruleEngineBuilder : RuleEngineBuilder
) {

    suspend fun analyzeIfSentence(
        requirementMet : RequirementMet,
        quariNia : QuariNia,
        pedido : Pedido, isModifyingOrder : Boolean) {
        val ruleEngine = ruleEngineBuilder.getRuleEngineInstance(
            requirementMet = requirementMet,
            quariNia = quariNia,
            exact = false,
            order = pedido,
            isDemoUser = isModifyingOrder
        )

         // Loops for as long as the rule engine reports the if sentence satisfied; each pass uses
         // up the current Draft items and counts one more fulfilment.
         while(ruleEngine.ifSentence(quariNia.ifSentence)) {
             markDraftItemsAsUsed(requirementMet.listOfVPIs)
             requirementMet.times = requirementMet.times.plus(1)
         }

        // A package below 1 available was used at least in part; one at 0 also matches and expands
        // into units that are all Used.
        val invalidatedPackage = requirementMet.listOfVPIs.filter { item ->
            item.amountType == AmountType.PACKAGE.id &&
                    item.bundleFractionatedAvailable < 1.toDouble()
        }

        // expandUnits renumbers these same objects, so packages later in this list are found by
        // their updated ids.
        invalidatedPackage.forEach { vpi ->
            val finalUnitsAmount = 1 - vpi.bundleFractionatedAvailable
            // The used share is 1 minus what remains; for example, 0.25 available gives 0.75 to
            // mark as used.
            expandUnits(requirementMet, vpi, finalUnitsAmount)
        }
    }

    /** Bundles that have been used only partly must break into Units. NumberOfUnits is the units in one bundle.
     *  You must add and additional VPI for each UnidadPack that the bundle has.
     * */
    fun expandUnits(requirementMet : RequirementMet, item : VirtualProductItem, fractionatedAvailable : Double) {
        var vpiAfter = item
        // Starts at the package's own id, so the first unit takes over that id.
        var autoincrement = vpiAfter.id
        val listOfVpi = requirementMet.listOfVPIs
        val newListOfVPIs = mutableListOf<VirtualProductItem>()

        // Example: a 12-unit package with 0.75 used gives round(9.0) = 9 Used units out of 12.
        val usedUnitsCount = (item.numberOfUnits * fractionatedAvailable).roundToInt()

        // Items before the package keep their place and ids; the package itself is dropped and
        // replaced by its units.
        newListOfVPIs.addAll(listOfVpi.filter { it.id < item.id })

        var unitCounter = 1
        if (item.numberOfUnits >= 1) {
            for (i in 1..item.numberOfUnits) {
                VirtualProductItem(
                    id = autoincrement,
                    sku = vpiAfter.sku,
                    itemId = vpiAfter.itemId,
                    amountType = AmountType.UNIT.id,
                    bundleFractionated = 1.toDouble() / item.numberOfUnits,
                    bundleFractionatedAvailableOriginal = 1.toDouble() / item.numberOfUnits,
                    bundleFractionatedAvailable = 1.toDouble() / item.numberOfUnits,
                    originalPackage = null,
                    originalId = if (vpiAfter.originalId == 0) vpiAfter.id else vpiAfter.originalId,
                    numberOfUnits = 1,
                    isReturn = vpiAfter.isReturn
                ).apply {
                    // Only the first usedUnitsCount units become Used; the rest keep the state the
                    // constructor gives them.
                    if (unitCounter <= usedUnitsCount) requirementState = RequirementState.Used
                    newListOfVPIs.add(this)
                    unitCounter++
                    autoincrement++
                }
            }
        }

        // Later ids shift by numberOfUnits minus 1, so ids stay consecutive after the new units.
        listOfVpi.filter { it.id > item.id }.forEach {
            // Renumber the following items, keeping their previous id as originalId
            it.originalId = it.id
            it.id = autoincrement
            newListOfVPIs.add(it)
            autoincrement++
        }

        requirementMet.listOfVPIs = newListOfVPIs.toList()
    }

    /**
     * For each item it marks, it also zeroes bundleFractionatedAvailableOriginal; items in any
     * other state are left unchanged.
     */
    suspend fun markDraftItemsAsUsed(listOfVPIs: List<VirtualProductItem>) {
        listOfVPIs.forEach { vpi ->
            if (vpi.requirementState == RequirementState.Draft) {
                vpi.requirementState = RequirementState.Used
                vpi.bundleFractionatedAvailableOriginal = 0.toDouble()
            }
        }
    }
}
