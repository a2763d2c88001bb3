/*
 * UI state: the Loading object, or Success holding adapters keyed by string.
 */
package com.fenmelor.pic.domain.zenterex.cobertura

import com.fenmelor.pic.zenteRex.cobertura.BusinessUnitBrandsAdapter

sealed class ZenteRexCoberturaMarcasUiState {
    /**
     * LinkedHashMap keeps insertion order.
     */
    data class Success(val info: LinkedHashMap<String, BusinessUnitBrandsAdapter>) : ZenteRexCoberturaMarcasUiState()
    data object Loading : ZenteRexCoberturaMarcasUiState()
}
