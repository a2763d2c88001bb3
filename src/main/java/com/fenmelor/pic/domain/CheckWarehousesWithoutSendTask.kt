/*
 * Runs the use case's check for warehouses without a send as a suspending task.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.withContext

class CheckWarehousesWithoutSendTask(
    private val parameters: ScopedState.ScopedReadyState,
    private val clientsListUseCase: ClientsListUseCase
) {
    /**
     * Switches to the parameters' dispatcher for the call and resumes the caller once it returns.
     */
    suspend fun execute(): Unit = withContext(parameters.dispatcher) {
        clientsListUseCase.checkWarehousesWithoutSend()
    }
}
