/*
 * Check-out states run from Idle through CheckingOut to Finished; PendingOtherPDVCheckOut carries
 * the Cliente involved.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.Cliente

sealed class CheckOutState {
    object Idle: CheckOutState()
    object CheckingOut: CheckOutState()
    data class PendingOtherPDVCheckOut(val client: Cliente):CheckOutState()
    object Finished: CheckOutState()
}
