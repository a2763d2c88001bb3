/*
 * Carries a coroutine scope and dispatcher together, telling work where and on which threads to
 * run.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class CoroutineHolder {
    class ScopedParams(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
    ) : CoroutineHolder()
}
