package com.fenmelor.masuno.domain.productivity

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Request for the month's clients of the productivity detail: the load runs in scope on
 * dispatcher.
 */
sealed class ProductivityLaunch {
    /**
     * Not a data class, so two Params compare by identity, not by their scope and dispatcher.
     */
    class Params(val scope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ProductivityLaunch()
}
