/*
 * Three pairs of a count and a whole-number percentage, for the digitized, hybrid and notDigitized
 * groups.
 */
package com.fenmelor.pic.domain.bees.adapter

import java.io.Serializable

data class BeesDigitalizationMonthlyAdapter(
    val digitized: Int,
    val digitizedPercent: Int,
    val hybrid: Int,
    val hybridPercent: Int,
    val notDigitized: Int,
    val notDigitizedPercent: Int
) : Serializable
