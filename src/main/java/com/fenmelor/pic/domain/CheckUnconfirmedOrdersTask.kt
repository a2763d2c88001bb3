/*
 * Runs the use case's check for unconfirmed orders as a suspending task.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.withContext

class CheckUnconfirmedOrdersTask(
    private val parameters: ScopedState.ScopedEnabledState,
    private val clientsListUseCase: ClientsListUseCase
) {
    suspend fun execute(): Unit = withContext(parameters.dispatcher) {
        // Runs on the parameters' dispatcher and passes their enabled value through unchanged.
        clientsListUseCase.checkUnconfirmedOrders(parameters.enabled)
    }
}
