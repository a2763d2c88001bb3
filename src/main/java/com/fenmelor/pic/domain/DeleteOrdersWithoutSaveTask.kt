/*
 * Runs the use case's deletion of orders without a save as a suspending task.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.withContext

class DeleteOrdersWithoutSaveTask(
    private val parameters: ScopedState.ScopedActiveState,
    private val clientsListUseCase: ClientsListUseCase
) {
    /**
     * Uses only the dispatcher from its parameters and returns once the use case call returns.
     */
    suspend fun execute(): Unit = withContext(parameters.dispatcher) {
        clientsListUseCase.deleteOrdersWithoutSave()
    }
}
