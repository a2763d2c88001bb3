package com.fenmelor.pic.zenteRex.cobertura.tab

import java.io.Serializable

/**
 * One brand of a business unit for a client: this month's volume (hl), its change against last
 * month in percent (perc), and whether it is a star brand with its star order.
 */
data class PDVInfoCoberturaMarca(
    val name: String,
    val hl: Double,
    val perc: Double,
    val star: Boolean,
    val starOrder: Int
) : Serializable
