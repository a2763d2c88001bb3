/*
 * Request carrying a coroutine scope, a dispatcher, a timeout in milliseconds and an Android
 * Context for work that needs one.
 */
package com.fenmelor.pic.domain

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class TimedContextRequest {
    class TimedContextLoad(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val timeoutMillis: Long,
        val context: Context
    ): TimedContextRequest()
}
