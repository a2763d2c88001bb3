/*
 * Wraps a coroutine scope and a dispatcher so that a caller can launch work on them.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ScopedLaunchState {
    class ScopedLaunch(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher): ScopedLaunchState()
}
