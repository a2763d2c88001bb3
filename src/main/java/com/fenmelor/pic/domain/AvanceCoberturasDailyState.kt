/*
 * Models a daily coberturas load as either a payload-free Loading object or a result holding the
 * cobertura list.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter

sealed class AvanceCoberturasDailyState {
    data object Loading : AvanceCoberturasDailyState()
    data class AvanceCoberturasDailyResult(
        val coberturas: List<GroupProductCoberturaAdapter>
    ) : AvanceCoberturasDailyState()
}
