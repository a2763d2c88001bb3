/*
 * Either an idle singleton or a pending state that carries the Cliente it applies to.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.model.Cliente

sealed class PdvCheckOutState {
  object IdlePdvCheckOutState : PdvCheckOutState()

  data class PendingOtherPDVCheckOut(val client: Cliente) : PdvCheckOutState()
}
