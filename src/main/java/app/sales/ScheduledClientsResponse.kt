package app.sales

import ug.a_2
import ug.c_2

/**
 * day, order and shouldVisitToday arrive as strings, so order sorts as text here, where "10" comes
 * before "9", unless it is converted first.
 */
class ScheduledClientsResponse(

    @c_2("v")
    @a_2
    var vendorCode: String,

    @c_2("c")
    @a_2
    var clientCode: String,

    @c_2("d")
    @a_2
    var day: String,

    @c_2("o")
    @a_2
    var order: String,

    @c_2("vh")
    @a_2
    var shouldVisitToday: String
) {

    /**
     * All five fields must match; the same vendor and client scheduled on two days are two
     * distinct entries.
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
