/*
 * Serializable pair of real and tendencia values, both doubles.
 */
package com.fenmelor.pic.model.cmqaxum2.adapter

import java.io.Serializable

data class VolumenGeneralUNAdapter(
    val real: Double,
    val tendencia: Double
) : Serializable
