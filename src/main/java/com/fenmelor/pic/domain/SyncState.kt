/*
 * Sync states: an Idle singleton, or a Result with pending and sent SendStatusItem lists, pending
 * CheckinEntity records, lastSync, a background-update flag and an optional client.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.checkin.CheckinEntity
import listitems.SendStatusItem

sealed class SyncState {
    object Idle: SyncState()

    data class Result(
        val pendingData: List<SendStatusItem>,
        val sentData: List<SendStatusItem>,
        val lastSync: Long,
        val pendingCO: List<CheckinEntity>,
        val isUpdatingInBackground: Boolean,
        val client: Cliente?): SyncState()
}
