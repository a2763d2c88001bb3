/*
 * Maps a seller with an organization code, an optional name and the list of ClientResponse objects
 * assigned to them, with value equality over all four fields.
 */
package app.sales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SellerWithClientsResponse(

    @SerializedName("oc")
    @Expose
    var organizationCode: String,

    @SerializedName("s")
    @Expose
    var sellerCode: String,

    @SerializedName("sn")
    @Expose
    var sellerName: String?,

    @SerializedName("cl")
    @Expose
    var clients: List<ClientResponse>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerWithClientsResponse) return false

        if (organizationCode != other.organizationCode) return false
        if (sellerCode != other.sellerCode) return false
        if (sellerName != other.sellerName) return false
        // Compares the client lists element by element, which in turn compares every client field
        // and contact, so the cost of equality grows with the full nested data.
        if (clients != other.clients) return false

        return true
    }

    override fun hashCode(): Int {
        var result = organizationCode.hashCode()
        result = 31 * result + sellerCode.hashCode()
        // A null sellerName contributes 0, which keeps the hash defined when the name is absent.
        result = 31 * result + (sellerName?.hashCode() ?: 0)
        result = 31 * result + clients.hashCode()
        return result
    }

    override fun toString(): String {
        return "SellerWithClientsResponse(organizationCode=$organizationCode, sellerCode=$sellerCode, sellerName=$sellerName, clients=$clients)"
    }
}
