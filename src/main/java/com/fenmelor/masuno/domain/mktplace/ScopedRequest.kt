/*
 * Three request variants with identical fields, a coroutine scope and a dispatcher; only the
 * subclass tells them apart, so an exhaustive when over ScopedRequest must cover all three.
 */
package com.fenmelor.masuno.domain.mktplace

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ScopedRequest {
    class ScopedRequestPrimary(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : ScopedRequest()

    class ScopedRequestSecondary(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : ScopedRequest()

    class ScopedRequestTertiary(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : ScopedRequest()
}
