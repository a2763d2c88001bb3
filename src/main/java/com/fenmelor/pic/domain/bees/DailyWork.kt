/*
 * Collects daily client data through a ClientsBeesDailyCollector on the running state's
 * dispatcher.
 */
package com.fenmelor.pic.domain.bees

import kotlinx.coroutines.withContext

internal suspend fun BeesClientsDigitalizationUseCase.runDailyWork(parameters: ScopedWorkState.Running) {
    withContext(parameters.dispatcher) {
        ClientsBeesDailyCollector(this@runDailyWork).collect()
    }
}
