/*
 * Carries the coroutine scope and dispatcher that a rewards use case launches its work with.
 */
package com.fenmelor.pic.domain.rewards

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class RewardsInfoParams {
    class RewardsInfoParamsScope(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : RewardsInfoParams()
}
