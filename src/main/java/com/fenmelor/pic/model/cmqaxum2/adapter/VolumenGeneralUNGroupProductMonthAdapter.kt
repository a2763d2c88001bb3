/*
 * Carries volume figures for one product group over three periods. Each period has a label, a real
 * amount, a percentage and a target.
 */
package com.fenmelor.pic.model.cmqaxum2.adapter

import java.io.Serializable

/**
 * All thirteen values are required, and each period keeps the same label, real, percent, target
 * order.
 */
data class VolumenGeneralUNGroupProductMonthAdapter(
    val currentMonth: String,
    val currentMonthReal: Double,
    val currentMonthPercent: Double,
    val currentMonthTarget: Double,

    val previosMonth: String,
    val prevMonthReal: Double,
    val prevMonthPercent: Double,
    val targetLastMonth: Double,

    val lastYear:String,
    val prevYearReal: Double,
    val prevYearPercent: Double,
    val targetLastYear:Double

) : Serializable
