/*
 * Request type that passes a coroutine scope and a dispatcher together.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ScopedRequest {
    class ScopedRequestLoad(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ): ScopedRequest()
}
