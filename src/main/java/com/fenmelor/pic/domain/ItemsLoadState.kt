/*
 * Carries send status items and an optional label to load, with the scope and dispatcher the load
 * should run on.
 */
package com.fenmelor.pic.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import listitems.SendStatusItem

sealed class ItemsLoadState {
    class LoadItems(val viewModelScope: CoroutineScope, val dispatcher: CoroutineDispatcher, val items: List<SendStatusItem>,
                         val label: String?): ItemsLoadState()
}
