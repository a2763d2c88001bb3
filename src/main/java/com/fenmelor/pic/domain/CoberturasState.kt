/*
 * Coberturas states: a loading singleton, or a result holding a list of
 * GroupProductCoberturaAdapter items.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter

sealed class CoberturasState {

    data class CoberturasResult(val coberturas: List<GroupProductCoberturaAdapter>) : CoberturasState()

    data object CoberturasLoading : CoberturasState()
}
