/*
 * Sealed state of a coroutine scope and a dispatcher; only the active variant also carries an
 * organization string, so the idle variant has no organization to read.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class OrganizationScopeState {
    class OrganizationScopeIdle(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher
    ) : OrganizationScopeState()

    class OrganizationScopeActive(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val organization: String
    ) : OrganizationScopeState()
}
