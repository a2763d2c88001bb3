/*
 * Each state carries a dispatcher; five also carry a coroutine scope, while the zone state holds a
 * Job plus zone data instead.
 */
package com.fenmelor.pic.domain

import app.messages.SyncState
import com.fenmelor.pic.model.Zona
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

sealed class ScopedState {
    /**
     * Same fields as the enabled-flag state, so only the subclass tells them apart.
     */
    class ScopedEnabledState(
        val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher, val enabled: Boolean
    ) : ScopedState()

    class ScopedIdleState(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ScopedState()

    class ScopedReadyState(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ScopedState()

    class ScopedEnabledFlagState(
        val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher, val enabled: Boolean
    ) : ScopedState()

    class ScopedActiveState(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ScopedState()

    /**
     * groupedItems maps a string, then an integer, to lists of sync states, and the whole map may
     * be null.
     */
    class ZonaState(
        val dispatcher: CoroutineDispatcher,
        val job: Job,
        val zona: Zona?,
        val index: Int,
        val name: String?,
        val groupedItems: HashMap<String, HashMap<Int, List<SyncState>>>?,
        val tag: String?,
        val flag: Boolean
    ) : ScopedState()
}
