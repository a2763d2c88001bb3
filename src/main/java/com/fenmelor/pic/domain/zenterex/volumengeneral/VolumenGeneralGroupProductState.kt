/*
 * Reports the outcome for one group product as either its volume information or a case with none.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.model.cmqaxum2.adapter.VolumenGeneralUNGroupProductAdapter
import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductVolumen

sealed class VolumenGeneralGroupProductState {

    data class GroupProductResult(
        val groupProductVolumen: GroupProductVolumen,
        val volumenInfo: VolumenGeneralUNGroupProductAdapter
    ) : VolumenGeneralGroupProductState()

    /**
     * Still carries the group product, so a receiver can tell which product came back without
     * data.
     */
    data class NoInfoAvailable(
        val groupProductVolumen: GroupProductVolumen
    ) : VolumenGeneralGroupProductState()

}
