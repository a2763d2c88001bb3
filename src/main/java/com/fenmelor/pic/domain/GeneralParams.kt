/*
 * Parameter holder whose only variant, Scoped, pairs a coroutine scope with a dispatcher.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class GeneralParams{

    class Scoped(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ): GeneralParams()

}
