/*
 * Models perfect store outcomes as a message update, the loaded data with nullable parts, or the
 * PerfectStoreNone singleton. The private survey field still takes part in PerfectStoreData's
 * generated equals, hashCode and toString.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.PerfectStore
import com.fenmelor.pic.util.RelevamientoDataUtils

sealed class PerfectStoreState {

    data class UpdatePerfectStoreData(val message: String) : PerfectStoreState()

    data class PerfectStoreData(
        val perfectStore: PerfectStore?,
        val essentialProducts: String?,
        val relevamientoTrue: RelevamientoDataUtils.SurveyMatch?,
        private val relevamientoDataObligatoryQuestionFalse: RelevamientoDataUtils.SurveyMatch?
    ) : PerfectStoreState()

    object PerfectStoreNone : PerfectStoreState()
}
