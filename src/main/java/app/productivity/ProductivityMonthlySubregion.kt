/*
 * Holds one subregion's month-to-date productivity figures as read from JSON: first check-in, last
 * check-out, time in PDV, route time and average visit duration, all kept as unparsed strings,
 * plus counts of targeted visits.
 */
package app.productivity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Four visit counts use Kotlin names that differ from their JSON keys, for example
 * qtyTotalTargetedVisitsMtd fills totalClients; every parameter has a default, so missing keys
 * leave an empty string or zero.
 */
data class ProductivityMonthlySubregion(
        @Expose @SerializedName("code")
        var code: String = "",

        @Expose @SerializedName("timeFirstCheckIn")
        val timeFirstCheckIn: String = "",

        @Expose @SerializedName("timeLastCheckOut")
        val timeLastCheckOut: String = "",

        @Expose @SerializedName("timeInPDVPerDay")
        val timeInPDVPerDay: String = "",

        @Expose @SerializedName("routeTimePerDay")
        val routeTimePerDay: String = "",

        @Expose @SerializedName("averageVisitDuration")
        val averageVisitDuration: String = "",

        @Expose @SerializedName("qtyTotalTargetedVisitsMtd")
        val totalClients: Int = 0,

        @Expose @SerializedName("qtyTargetedValidVisitsMtd")
        val validVisits: Int = 0,

        @Expose @SerializedName("qtyTargetedInvalidVisitsMtd")
        val invalidVisits: Int = 0,

        @Expose @SerializedName("qtyTargetedVisitsNotDoneMtd")
        val noVisited: Int = 0
)
