/*
 * Runs the use case's check for unsaved orders as a suspending task.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.withContext

class CheckUnsavedOrdersTask(
    private val parameters: ScopedState.ScopedIdleState,
    private val clientsListUseCase: ClientsListUseCase
) {
    /**
     * The caller suspends until the check returns on the parameters' dispatcher, and any exception
     * passes through to the caller.
     */
    suspend fun execute(): Unit = withContext(parameters.dispatcher) {
        clientsListUseCase.checkUnsavedOrders()
    }
}
