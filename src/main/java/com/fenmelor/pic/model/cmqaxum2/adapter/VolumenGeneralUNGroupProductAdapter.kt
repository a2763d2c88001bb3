/*
 * Serializable bundle of seven doubles: tendencia, target, current month real, and objetivo with
 * real for last month and last year.
 */
package com.fenmelor.pic.model.cmqaxum2.adapter

import java.io.Serializable

data class VolumenGeneralUNGroupProductAdapter(
    val tendencia: Double,
    val target: Double,
    val currentMonthReal: Double,
    val objetivoLastMonth: Double,
    val prevMonthReal: Double,
    val objetivoLastYear: Double,
    val prevYearReal: Double
) : Serializable
