/*
 * Closed set of three reward states, pending, active and finished, each holding the same scope and
 * dispatcher, so only the type differs; nothing here enforces their order.
 */
package com.fenmelor.pic.domain.rewards

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ScopedRewardState {

    class PendingScopedRewardState(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ScopedRewardState()
    class ActiveScopedRewardState(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ScopedRewardState()
    class FinishedScopedRewardState(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ScopedRewardState()

}
