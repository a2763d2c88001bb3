/*
 * Sealed type whose single Scoped case bundles a coroutine scope, dispatcher, a Long timeMillis, a
 * tag string and an Android Context.
 */
package com.fenmelor.pic.domain

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ScopedTagContextState {
    class Scoped(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val timeMillis: Long,
        val tag: String,
        val context: Context
    ) : ScopedTagContextState()
}
