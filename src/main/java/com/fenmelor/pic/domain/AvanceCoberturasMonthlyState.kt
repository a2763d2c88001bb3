/*
 * Models a monthly coberturas load as either Loading, with no data, or a result carrying the
 * cobertura list.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter

sealed class AvanceCoberturasMonthlyState {
    data object Loading : AvanceCoberturasMonthlyState()
    data class AvanceCoberturasMonthlyResult(
        val coberturas: List<GroupProductCoberturaAdapter>
    ) : AvanceCoberturasMonthlyState()
}
