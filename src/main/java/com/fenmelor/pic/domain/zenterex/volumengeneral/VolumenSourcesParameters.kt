/*
 * Holds the coroutine scope and dispatcher that a sources request runs with, as the single variant
 * of a sealed parameter type.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class VolumenSourcesParameters {
    class SourcesScopedParameters(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : VolumenSourcesParameters()
}
