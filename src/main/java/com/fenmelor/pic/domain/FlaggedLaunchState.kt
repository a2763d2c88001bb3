/*
 * Holds a coroutine scope, a dispatcher and an enabled flag as one launch request.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class FlaggedLaunchState {
    class FlaggedLaunch(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher, val enabled: Boolean): FlaggedLaunchState()
}
