/*
 * Closed set of five singleton states, so a when over them can be exhaustive.
 */
package com.fenmelor.pic.model.orders.virtualProductItem

sealed class RequirementState {
    object Draft : RequirementState()
    object New : RequirementState()
    object Used : RequirementState()
    object Benefit : RequirementState()
    object BenefitDraft : RequirementState()
}
