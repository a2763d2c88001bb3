package response

import com.google.gson.annotations.SerializedName

/**
 * One scheduled visit from the scheduled-clients endpoint: its id, description (route), date and the
 * codes of the clients to visit.
 */
class ScheduleVisitResult(
    @SerializedName("id") private val id: Long,
    @SerializedName("description") private val description: String,
    @SerializedName("date") private val date: String,
    @SerializedName("clientIds") private val clientIds: List<Long>?
) {
    fun id() = id
    fun description() = description
    fun date() = date
    fun clientIds(): List<Long> = clientIds ?: emptyList()
}
