/*
 * Runs loadDailyClientRoute on the dispatcher carried by an idle work state.
 */
package com.fenmelor.pic.domain.bees

import kotlinx.coroutines.withContext

internal suspend fun BeesClientsDigitalizationUseCase.runDailyClientRouteWork(
    parameters: ScopedWorkState.Idle,
) {
    withContext(parameters.dispatcher) {
        loadDailyClientRoute()
    }
}
