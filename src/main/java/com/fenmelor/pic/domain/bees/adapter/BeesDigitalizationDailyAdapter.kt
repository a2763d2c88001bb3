/*
 * Pairs a count with a whole-number percentage for bees and for other.
 */
package com.fenmelor.pic.domain.bees.adapter

import java.io.Serializable

data class BeesDigitalizationDailyAdapter(
    val bees: Int,
    val beesPercent: Int,
    val other: Int,
    val otherPercent: Int
) : Serializable
