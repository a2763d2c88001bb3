/*
 * Holds marketplace CCC figures as a percentage and a count for each of four groups: overall,
 * Alimentos, Bebidas and withOut. It also carries the PDVs total and is Serializable.
 */
package com.fenmelor.masuno.domain.mktplace.adapter

import java.io.Serializable

data class MKTPlaceCCCAdapter(
    val cccMKTPlacePercent: Double,
    val cccMKTPlaceQuantity: Int,
    val cccMKTPlaceAlimentosPercent: Double,
    val cccMKTPlaceAlimentosQuantity: Int,
    val cccMKTPlaceBebidasPercent: Double,
    val cccMKTPlaceBebidasQuantity: Int,
    val withOutMKTPlacePercent: Double,
    val withOutMKTPlaceQuantity: Int,
    val PDVs: Int
) : Serializable {
    companion object {
        /**
         * Builds an instance that keeps only the given PDVs, with every percent at 0.0 and every
         * quantity at 0.
         */
        fun create(PDVs: Int): MKTPlaceCCCAdapter {
            return MKTPlaceCCCAdapter(
                cccMKTPlacePercent = 0.0,
                cccMKTPlaceQuantity = 0,
                cccMKTPlaceAlimentosPercent = 0.0,
                cccMKTPlaceAlimentosQuantity = 0,
                cccMKTPlaceBebidasPercent = 0.0,
                cccMKTPlaceBebidasQuantity = 0,
                withOutMKTPlacePercent = 0.0,
                withOutMKTPlaceQuantity = 0,
                PDVs = PDVs
            )
        }
    }
}
