/*
 * Serializable holder of three Double billing figures, with create() returning all of them at 0.0.
 */
package com.fenmelor.masuno.domain.mktplace.adapter

import java.io.Serializable

data class MKTPlaceFacturacionAdapter(
    val bebidas: Double,
    val alimentos: Double,
    val otherBU: Double
) : Serializable {

    companion object {
        fun create(): MKTPlaceFacturacionAdapter = MKTPlaceFacturacionAdapter(0.0,0.0,0.0)
    }
}
