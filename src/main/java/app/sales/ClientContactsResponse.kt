/*
 * Maps a client contact from single-letter JSON keys and gives it value equality over all four
 * text fields.
 */
package app.sales

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClientContactsResponse(

    @SerializedName("c")
    @Expose
    var contact: String,

    @SerializedName("n")
    @Expose
    var name: String,

    @SerializedName("s")
    @Expose
    var surname: String,

    @SerializedName("t")
    @Expose
    var type: String
) {

    /**
     * Two contacts are equal only when contact, name, surname and type all match exactly;
     * ClientResponse relies on this when it compares its contact lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientContactsResponse) return false

        if (contact != other.contact) return false
        if (name != other.name) return false
        if (surname != other.surname) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in the fields in the same order as equals and multiplies by 31 before each one, so
        // the same strings placed in different fields usually hash differently.
        var result = contact.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + surname.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClientContactsResponse(contact=$contact, name=$name, surname=$surname, type=$type)"
    }
}
