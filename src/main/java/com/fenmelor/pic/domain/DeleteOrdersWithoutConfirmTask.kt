/*
 * Runs the use case's deletion of orders without a confirm as a suspending task.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.withContext

class DeleteOrdersWithoutConfirmTask(
    private val parameters: ScopedState.ScopedEnabledFlagState,
    private val clientsListUseCase: ClientsListUseCase
) {
    suspend fun execute(): Unit = withContext(parameters.dispatcher) {
        // Passes the parameters' enabled value through unchanged and makes the call on their
        // dispatcher.
        clientsListUseCase.deleteOrdersWithoutConfirm(parameters.enabled)
    }
}
