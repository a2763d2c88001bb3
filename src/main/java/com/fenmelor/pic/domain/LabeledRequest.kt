/*
 * Request type carrying a coroutine scope and dispatcher plus a label that may be null.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class LabeledRequest {
    class LabeledScopedRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val label: String?
    ): LabeledRequest()
}
