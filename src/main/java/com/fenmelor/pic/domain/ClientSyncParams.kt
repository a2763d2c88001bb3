/*
 * Bundles what a client sync needs into one value: the scope and dispatcher to run on, the client,
 * and flags for sync, prices, offline, editing and read-only use.
 */
package com.fenmelor.pic.domain

import android.os.Bundle
import com.fenmelor.pic.model.Cliente
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ClientSyncParams {
    class Params(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val cliente: Cliente?,
        val requiresSync: Boolean,
        val isPriceVisible: Boolean,
        val isOffline: Boolean,
        val searchQuery: String?,
        val timestamp: Long,
        val isEditable: Boolean,
        val extras: Bundle?,
        val isReadOnly: Boolean,
    ) : ClientSyncParams()
}
