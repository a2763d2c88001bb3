/*
 * Carries one day's productivity figures: time strings, visit counts and an efficiency value, all
 * defaulting to empty or zero and serializable.
 */
package com.fenmelor.masuno.model.productivity

import java.io.Serializable

data class ProductivityDailyInfo(
    val timeInClient: String = "",
    val timeInRoute: String = "",
    val averageVisitDuration: String = "",
    val totalVisits: Int = 0,
    val validVisits: Int = 0,
    val invalidVisits: Int = 0,
    val clientsVisited:Int = 0,
    val efVisits: Double = 0.0,
    val pdvsForVisit: Int = 0,
) : Serializable
