/*
 * Serializable value holder for a month of productivity figures: optional time strings, a route
 * total with a weekly breakdown, and visit and client counts that default to zero.
 */
package com.fenmelor.masuno.model.productivity

import java.io.Serializable

data class ProductivityMonthlyInfo(
    val firstCheckIn: String? = null,
    val lastCheckOut: String? = null,
    val timeInPDV: String? = null,
    val timeInRoute: String? = null,
    val averageVisitDuration: String? = null,
    val totalTimeInRoute: String = "",
    val timeInRouteByWeek: List<String> = emptyList(),
    val totalVisits: Int = 0,
    val validVisits: Int = 0,
    val invalidVisits: Int = 0,
    val notVisited: Int = 0,
    val clientsVisited: Int = 0,
    val totalClients: Int = 0,
    val clientsVisitedFinal: Int = 0,
    val totalClientsFinal: Int = 0
): Serializable
