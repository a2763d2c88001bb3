/*
 * Three task commands, start, stop and retry, each carry the coroutine scope and dispatcher to act
 * on and differ only by subclass.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ScopedTaskState {
    class ScopedStartTask(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ScopedTaskState()

    class ScopedStopTask(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ScopedTaskState()

    class ScopedRetryTask(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ScopedTaskState()
}
