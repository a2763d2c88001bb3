/*
 * Wraps a coroutine scope and dispatcher in a sealed class with one variant.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class CoroutineSetup {
    class CoroutineSetupData(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : CoroutineSetup()
}
