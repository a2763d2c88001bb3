package com.fenmelor.pic.domain.dorvetia

import com.fenmelor.pic.dorvetia.adapter.DorveTiaItem

sealed class DorveTiaDataState {

    object DorveTiaDataEmpty : DorveTiaDataState()

    /**
     * dorveTiaAdapterAdded is nullable, so a list can arrive with no newly added item.
     */
    data class DorveTiaDataResult(
        val dorveTiaAdapter: List<DorveTiaItem>,
        val goTorastrillajeSurvey: Boolean,
        val dorveTiaAdapterAdded: DorveTiaItem?,

    ) : DorveTiaDataState()
}
