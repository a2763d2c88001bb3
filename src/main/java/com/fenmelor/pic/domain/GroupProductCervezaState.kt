/*
 * Sealed state for group product mix data: a Loading marker, or one of three results with the same
 * fields that differ only in type, which names the period.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.zenteRex.volumen_mix_general.adapter.MixGeneralGroupProductCervezaUseCaseAdapter

sealed class GroupProductCervezaState {
    data object Loading : GroupProductCervezaState()

    /**
     * Each result pairs the adapter list with totalRealAllGroupProducts as a Double; consumers
     * tell current-month, previous-month and previous-year data apart only by which class arrives.
     */
    data class GroupProductCurrentMonthResult(
        val mixGeneralGroupProductsCervezaUseCaseAdapter: List<MixGeneralGroupProductCervezaUseCaseAdapter>,
        val totalRealAllGroupProducts: Double
    ) : GroupProductCervezaState()

    data class GroupProductPreviousMonthResult(
        val mixGeneralGroupProductsCervezaUseCaseAdapter: List<MixGeneralGroupProductCervezaUseCaseAdapter>,
        val totalRealAllGroupProducts: Double
    ) : GroupProductCervezaState()

    data class GroupProductMonthPreviousYearResult(
        val mixGeneralGroupProductsCervezaUseCaseAdapter: List<MixGeneralGroupProductCervezaUseCaseAdapter>,
        val totalRealAllGroupProducts: Double
    ) : GroupProductCervezaState()
}
