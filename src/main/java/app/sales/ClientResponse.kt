/*
 * Maps a client record from short JSON keys into text fields, an optional price list and a nested
 * list of ClientContactsResponse. Values such as salesLimit, coordinates and
 * hasAlcoholSellingLicense stay strings, so they are compared and hashed as text, not as numbers
 * or flags. equals, hashCode and toString each walk all twenty fields, and the contact list is
 * compared element by element through ClientContactsResponse.equals. SellerWithClientsResponse
 * nests lists of these objects, so its equality and hashing reach down through every client and
 * contact.
 */
package app.sales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClientResponse(

    @SerializedName("c")
    @Expose
    var clientCode: String,

    @SerializedName("n")
    @Expose
    var clientName: String,

    @SerializedName("a")
    @Expose
    var address: String,

    @SerializedName("p")
    @Expose
    var phone: String,

    @SerializedName("z")
    @Expose
    var zones: String,

    @SerializedName("b")
    @Expose
    var branch: String,

    @SerializedName("l")
    @Expose
    var locality: String,

    @SerializedName("o")
    @Expose
    var observations: String,

    @SerializedName("cu")
    @Expose
    var cuit: String,

    @SerializedName("co")
    @Expose
    var coordinates: String,

    @SerializedName("pc")
    @Expose
    var postalCode: String,

    @SerializedName("pr")
    @Expose
    var province: String,

    @SerializedName("fn")
    @Expose
    var fantasyName: String,

    @SerializedName("ic")
    @Expose
    var ivaCondition: String,

    @SerializedName("e")
    @Expose
    var email: String,

    @SerializedName("hsl")
    @Expose
    var hasAlcoholSellingLicense: String,

    @SerializedName("sl")
    @Expose
    var salesLimit: String,

    @SerializedName("zr")
    @Expose
    var zeroRateIvaMinSale: String,

    @SerializedName("pl")
    @Expose
    var priceList: String?,

    @SerializedName("cc")
    @Expose
    var clientContacts: List<ClientContactsResponse>
) {

    /**
     * Equality needs all twenty fields to match; the list comparison is order-sensitive, so the
     * same contacts in a different order make two clients unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientResponse) return false

        if (clientCode != other.clientCode) return false
        if (clientName != other.clientName) return false
        if (address != other.address) return false
        if (phone != other.phone) return false
        if (zones != other.zones) return false
        if (branch != other.branch) return false
        if (locality != other.locality) return false
        if (observations != other.observations) return false
        if (cuit != other.cuit) return false
        if (coordinates != other.coordinates) return false
        if (postalCode != other.postalCode) return false
        if (province != other.province) return false
        if (fantasyName != other.fantasyName) return false
        if (ivaCondition != other.ivaCondition) return false
        if (email != other.email) return false
        if (hasAlcoholSellingLicense != other.hasAlcoholSellingLicense) return false
        if (salesLimit != other.salesLimit) return false
        if (zeroRateIvaMinSale != other.zeroRateIvaMinSale) return false
        // priceList is the only nullable field, and two clients whose price lists are both null
        // match here.
        if (priceList != other.priceList) return false
        if (clientContacts != other.clientContacts) return false

        return true
    }

    /**
     * Because every field is a var, the hash changes if any field is reassigned, so an instance
     * must not be changed while it is in a hash-based set or used as a map key.
     */
    override fun hashCode(): Int {
        var result = clientCode.hashCode()
        result = 31 * result + clientName.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + zones.hashCode()
        result = 31 * result + branch.hashCode()
        result = 31 * result + locality.hashCode()
        result = 31 * result + observations.hashCode()
        result = 31 * result + cuit.hashCode()
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + postalCode.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + fantasyName.hashCode()
        result = 31 * result + ivaCondition.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + hasAlcoholSellingLicense.hashCode()
        result = 31 * result + salesLimit.hashCode()
        result = 31 * result + zeroRateIvaMinSale.hashCode()
        // A null priceList contributes 0 before the next multiplication, which keeps the hash
        // defined when that value is null.
        result = 31 * result + (priceList?.hashCode() ?: 0)
        // The list hash combines each contact's hashCode in order, which matches the
        // order-sensitive list equality above.
        result = 31 * result + clientContacts.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the full contact list through each ClientContactsResponse.toString, so the output
        // grows with the number of contacts.
        return "ClientResponse(clientCode=$clientCode, clientName=$clientName, address=$address, phone=$phone, zones=$zones, branch=$branch, locality=$locality, observations=$observations, cuit=$cuit, coordinates=$coordinates, postalCode=$postalCode, province=$province, fantasyName=$fantasyName, ivaCondition=$ivaCondition, email=$email, hasAlcoholSellingLicense=$hasAlcoholSellingLicense, salesLimit=$salesLimit, zeroRateIvaMinSale=$zeroRateIvaMinSale, priceList=$priceList, clientContacts=$clientContacts)"
    }
}
