/*
 * Selects which productivity view to compute; each subtype carries the coroutine scope to launch
 * in and the dispatcher to run the work on.
 */
package com.fenmelor.masuno.domain.productivity

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ProductivityTask {
    class Started(val scope: CoroutineScope, val dispatcher: CoroutineDispatcher): ProductivityTask()
    class Running(val scope: CoroutineScope, val dispatcher: CoroutineDispatcher): ProductivityTask()
    class Finished(val scope: CoroutineScope, val dispatcher: CoroutineDispatcher): ProductivityTask()
}
