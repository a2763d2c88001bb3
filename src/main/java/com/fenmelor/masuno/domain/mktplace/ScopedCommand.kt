/*
 * Two command variants carrying the same fields: a coroutine scope to launch in and a dispatcher
 * to run on.
 */
package com.fenmelor.masuno.domain.mktplace

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ScopedCommand {
    class ScopedCommandPrimary(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : ScopedCommand()

    class ScopedCommandSecondary(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : ScopedCommand()
}
