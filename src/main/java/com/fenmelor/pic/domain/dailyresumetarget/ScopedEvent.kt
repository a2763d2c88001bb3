package com.fenmelor.pic.domain.dailyresumetarget

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Each event carries the scope and dispatcher that a handler would use to run it.
 */
sealed class ScopedEvent {
    /**
     * Launch, cancel and complete all hold the same pair of fields and differ only by type.
     */
    class LaunchEvent(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ScopedEvent() /* In this case we will use coroutinescopes and dispatchers */
    class CancelEvent(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ScopedEvent() /* In this case we will use coroutinescopes and dispatchers */
    class CompleteEvent(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ScopedEvent() /* In this case we will use coroutinescopes and dispatchers */
}
