/*
 * Handles uncaught failures of commercial-action coroutines. It logs the exception, records it in
 * Crashlytics and empties the use case's pending actions. It then passes the exception, with the
 * possibly null order and client, to the use case's error handling on the supplied dispatcher.
 */
package com.fenmelor.pic.domain.orders

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Pedido
import com.fenmelor.pic.util.AnalyticsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommercialActionsExceptionHandler(
    private val orderItemListUseCase: OrderItemListUseCase,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val order: Pedido?,
    private val client: Cliente?,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AnalyticsLogger.instance.logDebug(
            tag = "OrderItemListUseCase",
            message = "Error while executing commercial actions. Description: " +
                    exception.toString()
        )
        FirebaseCrashlytics.getInstance().recordException(exception)

        // Clearing happens before the launch, so the error handling that runs later never sees
        // actions queued by the failed run.
        orderItemListUseCase.pendingActions.clear()

        // handleException cannot suspend, so the error handling runs in a new coroutine in the
        // supplied scope.
        scope.launch {
            withContext(dispatcher) {
                orderItemListUseCase.handleCommercialActionsError(exception, order, client)
            }
        }

    }
}
