/*
 * Wraps the total volume adapter in VolumenTotalResult, the only case of this state.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNAdapter

sealed class VolumenTotalState {
    data class VolumenTotalResult(
        val volumenGeneralUNAdapter: VolumenGeneralUNAdapter
    ): VolumenTotalState()
}
