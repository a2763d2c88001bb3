package app.productivity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One time mark of the month (its date and the time it adds, "HH:mm:ss"), kept as JSON in the
 * "productivityMonthlyKpiData" preference; the productivity screen sums them per weekday.
 */
data class ProductivityMonthlyKpi(
        @Expose @SerializedName("date")
        val date: String = "",

        @Expose @SerializedName("time")
        val time: String = ""
)
