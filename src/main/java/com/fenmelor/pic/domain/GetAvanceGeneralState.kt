/*
 * Either a Loading marker or a result holding an AvanceGeneralAdapter and an oldData flag.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.avance.adapter.AvanceGeneralAdapter

sealed class GetAvanceGeneralState {

    data class GetAvanceGeneralResult(
        val avance: AvanceGeneralAdapter,
        val oldData: Boolean
    ) : GetAvanceGeneralState()

    data object Loading : GetAvanceGeneralState()
}
