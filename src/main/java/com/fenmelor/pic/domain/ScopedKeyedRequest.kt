/*
 * Requests pair a coroutine scope and dispatcher with a nullable key; the two variants differ only
 * by the extra boolean flag.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ScopedKeyedRequest {
    class ScopedKeyedRequestWithoutFlag(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val key: String?,
    ): ScopedKeyedRequest()

    /**
     * Same fields as the flagless variant, plus the flag.
     */
    class ScopedKeyedFlagRequest(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val key: String?,
        val flag: Boolean
    ): ScopedKeyedRequest()
}
