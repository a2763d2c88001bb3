/*
 * Describes the process states passed along to work, each carrying the coroutine scope and
 * dispatcher to run on. Variants add what their stage needs: Labeled and Pending an optional label
 * and enabled flag, Started an Android Context and enabled flag, Flagged only the enabled flag,
 * and Finished nothing more.
 */
package com.fenmelor.pic.domain

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ProcessState {

     /**
      * Labeled carries the same fields as Pending except the forced flag.
      */
     class Labeled(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val label: String?,
        val enabled: Boolean
    ): ProcessState()

     class Finished(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ): ProcessState()

     /**
      * label may be null; forced is false unless given.
      */
     class Pending(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val label: String?,
        val enabled: Boolean,
        val forced: Boolean = false
    ): ProcessState()

     class Started(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val context: Context,
        val enabled: Boolean
    ): ProcessState()

     class Flagged(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val enabled: Boolean
    ): ProcessState()

}
