/*
 * Represents the business-unit list either as a loaded result holding its adapters or as a Loading
 * marker that carries no data.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral

import com.fenmelor.pic.model.cmqaxum2.adapter.BusinessUnitAdapter

sealed class BusinessUnitsState {

    data class BusinessUnitsResult(
        val businessUnitList: List<BusinessUnitAdapter>
    ) : BusinessUnitsState()

    data object Loading : BusinessUnitsState()

}
