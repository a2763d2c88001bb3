package com.fenmelor.pic.domain.dailyresumetarget

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Sealed so that when in execute must cover every parameter kind.
 */
sealed class GarneTorTargetInfoParameters {
    /**
     * The use case launches in this scope and does its work on this dispatcher.
     */
    class ScopedParameters(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) : GarneTorTargetInfoParameters() /* In this case we will use coroutinescopes and dispatchers */
}
