/*
 * Represents loading and two result shapes, daily and current month, as one sealed type, so an
 * exhaustive `when` over it must handle all three cases.
 */
package com.fenmelor.pic.domain.bees

import com.fenmelor.pic.domain.bees.adapter.BeesDigitalizationDailyAdapter
import com.fenmelor.pic.domain.bees.adapter.BeesDigitalizationMonthlyAdapter

sealed class BeesDigitalizationState {
    data object Loading : BeesDigitalizationState()
    /**
     * Carries two adapters of the same BeesDigitalizationDailyAdapter type, which are told apart
     * only by field name.
     */
    data class BeesDailyResult(
        val beesDigitalizationDailyAdapter: BeesDigitalizationDailyAdapter,
        val beesRutaDelDiaAdapter: BeesDigitalizationDailyAdapter,
    ) : BeesDigitalizationState()

    data class BeesCurrentMonthResult(
        val beesDigitalizationMonthlyAdapter: BeesDigitalizationMonthlyAdapter,
    ) : BeesDigitalizationState()
}
