/*
 * Carries a company's name, address, contact, tax and logo details as optional text fields mapped
 * to JSON keys by @SerializedName.
 */
package app.billing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so an instance can be built empty and filled in later through
 * its var properties.
 */
data class CompanyDataDto(
    @Expose @SerializedName("companyName")
    var companyName: String? = null,
    @Expose @SerializedName("address")
    var address: String? = null,
    @Expose @SerializedName("city")
    var city: String? = null,
    @Expose @SerializedName("postalCode")
    var postalCode: String? = null,
    @Expose @SerializedName("phone")
    var phone: String? = null,
    @Expose @SerializedName("fax")
    var fax: String? = null,
    @Expose @SerializedName("conditionAFIP")
    var conditionAFIP: String? = null,
    @Expose @SerializedName("CUIT")
    var cuit: String? = null,
    @Expose @SerializedName("logo")
    var logo: String? = null
)
