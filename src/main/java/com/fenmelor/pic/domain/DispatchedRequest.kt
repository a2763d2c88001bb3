/*
 * Request type carrying only the coroutine scope and dispatcher a load should use.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class DispatchedRequest {
    class DispatchedRequestLoad(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ): DispatchedRequest()
}
