/*
 * Gson model for one scheduled client in a response, with value equality over all four fields.
 */
package schedule.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScheduledClientResponseDto {

    /**
     * id falls back to 0 when the JSON omits it; the other fields fall back to null.
     */
    @Expose
    @SerializedName("id")
    var id: Long = 0

    @Expose
    @SerializedName("routeCode")
    var routeCode: String? = null

    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("customerLocationIds")
    var customerLocationIds: List<Long>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduledClientResponseDto) return false

        if (id != other.id) return false
        if (routeCode != other.routeCode) return false
        if (date != other.date) return false
        // List equality compares elements in order, so [1, 2] and [2, 1] make two objects unequal.
        return customerLocationIds == other.customerLocationIds
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31, in the same order equals checks them; a null
        // field counts as 0, keeping hashCode consistent with equals.
        var result = id.hashCode()
        result = 31 * result + (routeCode?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (customerLocationIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ScheduledClientResponseDto(id=$id, routeCode=$routeCode, date=$date, customerLocationIds=$customerLocationIds)"
}
