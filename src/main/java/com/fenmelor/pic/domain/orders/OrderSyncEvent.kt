/*
 * Defines the three order sync events as a sealed hierarchy. Each case carries the coroutine
 * scope, dispatcher, delay and client, so a receiver can keep working in the same context, and the
 * error and warning cases add a reason code and description.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Cliente
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class OrderSyncEvent {
    class OrderSyncStarted(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher, val delay: Long, val client: Cliente?) : OrderSyncEvent()

    /**
     * Error and warning have identical fields, so only the subclass tells a receiver which one it
     * got.
     */
    class OrderSyncError(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val delay: Long,
        val client: Cliente?,
        val reasonCode: String,
        val reasonDescription: String
    ) : OrderSyncEvent()

    class OrderSyncWarning(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val delay: Long,
        val client: Cliente?,
        val reasonCode: String,
        val reasonDescription: String
    ) : OrderSyncEvent()
}
