/*
 * Applies the outputs of the highest-threshold "when" sentence that the requirement's times reach,
 * but only when some of its items are marked Used. Those items are then returned to New.
 */
package com.fenmelor.pic.orders.commercialActions

import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.model.orders.QuariNia
import com.fenmelor.pic.model.orders.RequirementMet
import com.fenmelor.pic.model.orders.virtualProductItem.RequirementState
import com.fenmelor.pic.util.ruleEngine.RuleEngineBuilder
import javax.inject.Inject

class WhenTimesAnalyzer @Inject constructor(
  private val ruleEngineBuilder: RuleEngineBuilder,
  private val thenOnAnalyzer: ThenOnAnalyzer
) {

  suspend fun analyzeWhenSentence(
    requirementMet: RequirementMet,
    action: QuariNia,
    pedido: Pedido,
    isRequirement: Boolean
  ) {
    val filteredList = requirementMet.listOfVPIs.filter { it.requirementState == RequirementState.Used }

    if (filteredList.isNotEmpty()) {
      val listOfWhenSentences = action.whenSentences.toMutableList()
      if (listOfWhenSentences.size > 1) {
        // Highest threshold first: times 5 with thresholds 2, 10, 4 sorts to 10, 4, 2, skips 10,
        // applies 4 and stops before 2.
        listOfWhenSentences.sortWith(compareByDescending { it.sinceTimes })
      }

      var continueAddApply = false
      for (index in listOfWhenSentences.indices) {
        // Set only after an output is processed, so a reached sentence with no outputs lets the
        // next lower threshold be tried.
        if (continueAddApply) { break }

        val sentence = listOfWhenSentences[index]
        if (requirementMet.times >= sentence.sinceTimes) {
          sentence.outputs.forEach {
            thenOnAnalyzer.analyzeOnSentence(requirementMet, action, it, pedido, isRequirement)
            val ruleEngine = ruleEngineBuilder.getRuleEngineInstance(
              requirementMet, action, false, pedido, isRequirement)
            ruleEngine.thenSentence(it.thenFilter)
            continueAddApply = true
          }
        }
      }
    }

    // Runs even when no sentence matched, so Used items are reset to New on every call.
    val listUsed = requirementMet.listOfVPIs.filter { it.requirementState == RequirementState.Used }
    if (listUsed.isNotEmpty()) {
      listUsed.forEach { it.requirementState = RequirementState.New }
    }
  }
}
