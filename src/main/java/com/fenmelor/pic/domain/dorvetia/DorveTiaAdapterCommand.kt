package com.fenmelor.pic.domain.dorvetia

import com.fenmelor.pic.dorvetia.adapter.DorveTiaItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class DorveTiaAdapterCommand {

    /**
     * dorveTiaAdapter is nullable, so an update may carry goToSurvey without any item.
     */
    class DorveTiaAdapterUpdate(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val goToSurvey: Boolean,
        val dorveTiaAdapter: DorveTiaItem?
    ): DorveTiaAdapterCommand()

}
