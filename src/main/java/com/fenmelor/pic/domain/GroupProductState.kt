/*
 * Requests a group product for a client on the given scope and dispatcher; the group product id
 * may be null.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class GroupProductState {
    data class Get(val coroutineScope: CoroutineScope, val dispatcher: CoroutineDispatcher, val idGroupProduct: Long?, val idClient: String): GroupProductState()
}
