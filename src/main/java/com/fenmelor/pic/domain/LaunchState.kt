/*
 * Holds only a coroutine scope and a dispatcher, the least input needed to launch work.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class LaunchState {
    class Launch(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher): LaunchState()
}
