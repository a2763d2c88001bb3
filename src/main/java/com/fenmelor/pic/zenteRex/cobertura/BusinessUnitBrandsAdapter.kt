/*
 * Serializable bundle of one business unit, its brand entries, and the covered and total brand
 * counts.
 */
package com.fenmelor.pic.zenteRex.cobertura

import com.fenmelor.pic.zenteRex.cobertura.tab.PDVInfoCoberturaMarca
import com.fenmelor.pic.model.cmqaxum2.BusinessUnit
import java.io.Serializable

data class BusinessUnitBrandsAdapter(
    val businessUnit: BusinessUnit,
    val brands: List<PDVInfoCoberturaMarca>,
    val coveredBrands: Int,
    val totalBrands: Int
) : Serializable
