package response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One scheduled visit from the scheduled-clients endpoint: its id, description (route), date and the
 * codes of the clients to visit.
 */
class ScheduleVisitResult(
    @Expose @SerializedName("id") private val id: Long,
    @Expose @SerializedName("description") private val description: String,
    @Expose @SerializedName("date") private val date: String,
    @Expose @SerializedName("clientIds") private val clientIds: List<Long>?
) {
    fun id() = id
    fun description() = description
    fun date() = date
    /**
     * A missing or null clientIds array reads as an empty list, so callers can iterate it without
     * a null check.
     */
    fun clientIds(): List<Long> = clientIds ?: emptyList()
}
