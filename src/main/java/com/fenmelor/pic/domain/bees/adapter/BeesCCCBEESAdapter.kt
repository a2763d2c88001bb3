/*
 * Holds a percentage and a count for cccBEES and for withOutBEES.
 */
package com.fenmelor.pic.domain.bees.adapter

import java.io.Serializable

data class BeesCCCBEESAdapter(
    val cccBEESPercent: Double,
    val cccBEESQuantity: Int,
    val withOutBEESPercent: Double,
    val withOutBEESQuantity: Int
) : Serializable
