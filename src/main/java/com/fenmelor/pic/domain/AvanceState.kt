/*
 * Models the states of the general avance data: Loading, or a result carrying the adapter and an
 * oldData flag.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.avance.adapter.AvanceGeneralAdapter

sealed class AvanceState {

    data object Loading: AvanceState()

    data class GetAvanceGeneralResult(
         val avance: AvanceGeneralAdapter,
         val oldData: Boolean
    ): AvanceState()
}
