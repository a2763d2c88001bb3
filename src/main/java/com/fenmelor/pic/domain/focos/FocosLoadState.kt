/*
 * Has the same two cases and fields as FocoLoadState: a loading marker, or loaded focos with
 * product groups and a coverage adapter.
 */
package com.fenmelor.pic.domain.focos

import com.fenmelor.pic.model.focos.Foco

sealed class FocosLoadState {
    data object Loading : FocosLoadState()
    data class Loaded(
        val focos: List<Foco>,
        val groupProductsByFocoIdMap: HashMap<Long, List<List<String>>>,
        val focoCoverageAdapter: FocoCoverageDetailAdapter
    ) : FocosLoadState()
}
