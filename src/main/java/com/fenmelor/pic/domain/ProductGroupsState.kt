/*
 * Bundles three adapter lists with a coroutine scope and dispatcher for follow-up work, plus
 * locked, ready and expanded flags.
 */
package com.fenmelor.pic.domain

import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductCoberturaAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.GroupProductVolumenAdapter
import com.fenmelor.pic.cmqaxum2.garnetor.adapter.foco.FocosGroupAdapter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

sealed class ProductGroupsState{
    /**
     * Not a data class, so snapshots compare by reference, and two with equal contents are still
     * unequal.
     */
    class ProductGroupsSnapshot(
        val coroutineScope: CoroutineScope,
        val dispatcher: CoroutineDispatcher,
        val listObjetivos: List<GroupProductVolumenAdapter>,
        val listCoberturas: List<GroupProductCoberturaAdapter>,
        val listFocos: List<FocosGroupAdapter>,
        val locked: Boolean,
        val ready: Boolean,
        val expanded: Boolean
    ) : ProductGroupsState()
}
