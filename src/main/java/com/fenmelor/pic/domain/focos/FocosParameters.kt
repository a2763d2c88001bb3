/*
 * Launch carries the coroutine scope that starts the focos load and the dispatcher it runs on.
 */
package com.fenmelor.pic.domain.focos

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class FocosParameters {
    class Launch(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
    ) : FocosParameters()
}
