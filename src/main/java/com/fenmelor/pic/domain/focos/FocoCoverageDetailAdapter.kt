/*
 * Groups clients, keyed by foco id, into daily and accumulated lists, each split into covered and
 * uncovered, as DraroTiaItemAdapter items.
 */
package com.fenmelor.pic.domain.focos

import com.fenmelor.pic.cmqaxum2.avancecoberturadetail.adapter.DraroTiaItemAdapter

data class FocoCoverageDetailAdapter(
    val dailyUncoveredClientsByFocoIdMap: HashMap<Long, List<DraroTiaItemAdapter>>,
    val dailyCoveredClientsByFocoIdMap: HashMap<Long, List<DraroTiaItemAdapter>>,
    val accummulatedUncoveredClientsByFocoIdMap: HashMap<Long, List<DraroTiaItemAdapter>>,
    val accummulatedCoveredClientsByFocoIdMap: HashMap<Long, List<DraroTiaItemAdapter>>
)
