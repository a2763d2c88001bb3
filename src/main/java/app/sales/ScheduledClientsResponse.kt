/*
 * Maps one scheduled-visit entry that links a vendor code to a client code, with its day, order
 * and visit flag. All of these are kept as JSON text, with value equality over the five fields.
 */
package app.sales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScheduledClientsResponse(

    @SerializedName("v")
    @Expose
    var vendorCode: String,

    @SerializedName("c")
    @Expose
    var clientCode: String,

    @SerializedName("d")
    @Expose
    var day: String,

    @SerializedName("o")
    @Expose
    var order: String,

    @SerializedName("vh")
    @Expose
    var shouldVisitToday: String
) {

    /**
     * Because order and shouldVisitToday are strings, values such as "1" and "01" compare as
     * unequal even when they are meant as the same number.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduledClientsResponse) return false

        if (vendorCode != other.vendorCode) return false
        if (clientCode != other.clientCode) return false
        if (day != other.day) return false
        if (order != other.order) return false
        if (shouldVisitToday != other.shouldVisitToday) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same five fields as equals, mixing in each one with a factor of 31.
        var result = vendorCode.hashCode()
        result = 31 * result + clientCode.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + shouldVisitToday.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScheduledClientsResponse(vendorCode=$vendorCode, clientCode=$clientCode, day=$day, order=$order, shouldVisitToday=$shouldVisitToday)"
    }
}
