package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Request for the zone maps of the clients' map: the load runs in coroutineScope on dispatcher.
 */
sealed class ClientsMapCommand {
    /**
     * The only subclass, so a when over the command needs no else branch.
     */
    class ScopedLaunch(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher) : ClientsMapCommand()
}
