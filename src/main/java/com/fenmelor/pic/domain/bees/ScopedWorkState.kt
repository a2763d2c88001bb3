/*
 * Four lifecycle variants, Running, Idle, Stopped and Completed, each pairing a coroutine scope
 * with a dispatcher. The phase exists only as the subtype, so an exhaustive `when` must cover all
 * four. Nothing in these classes limits which phase may follow which.
 */
package com.fenmelor.pic.domain.bees

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ScopedWorkState {
    class Running(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
    ) : ScopedWorkState()

    class Idle(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
    ) : ScopedWorkState()

    class Stopped(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
    ) : ScopedWorkState()

    class Completed(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
    ) : ScopedWorkState()
}
