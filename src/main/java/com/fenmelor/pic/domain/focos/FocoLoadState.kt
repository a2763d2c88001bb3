/*
 * A foco load is either in progress or finished, carrying the focos, lists of string lists keyed
 * by Long, and a coverage adapter.
 */
package com.fenmelor.pic.domain.focos

import com.fenmelor.pic.model.focos.Foco

sealed class FocoLoadState {
    data object Loading : FocoLoadState()
    data class Loaded(
        val focos: List<Foco>,
        val groupProductsByFocoIdMap: HashMap<Long, List<List<String>>>,
        val focoCoverageAdapter: FocoCoverageDetailAdapter
    ) : FocoLoadState()
}
