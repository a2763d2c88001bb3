package com.fenmelor.masuno.domain.mktplace

import com.fenmelor.masuno.domain.mktplace.adapter.MKTPlaceCCCAdapter

/**
 * The marketplace client-coverage chart: loading, the day's route loaded, or the total loaded.
 */
sealed class MKTPlaceCCCState {
    /**
     * Holds no adapter, so one shared instance stands for every load in progress.
     */
    object Loading : MKTPlaceCCCState()

    data class DailyRouteLoaded(val adapter: MKTPlaceCCCAdapter) : MKTPlaceCCCState()

    data class TotalLoaded(val adapter: MKTPlaceCCCAdapter) : MKTPlaceCCCState()
}
