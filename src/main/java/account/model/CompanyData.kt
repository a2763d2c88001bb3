package account.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a payload missing any key still builds an
 * instance. The JSON keys come from SerializedName and must match the payload, including the uppercase
 * "CUIT".
 */
data class CompanyData (
    @SerializedName("companyName") @Expose val companyName: String? = null,
    @SerializedName("address") @Expose val address: String? = null,
    @SerializedName("city") @Expose val city: String? = null,
    @SerializedName("province") @Expose val province: String? = null,
    @SerializedName("country") @Expose val country: String? = null,
    @SerializedName("postalCode") @Expose val postalCode: String? = null,
    @SerializedName("phone") @Expose val phone: String? = null,
    @SerializedName("fax") @Expose val fax: String? = null,
    @SerializedName("conditionAFIP") @Expose val conditionAFIP: String? = null,
    @SerializedName("CUIT") @Expose val CUIT: String? = null,
    @SerializedName("logo") @Expose val logo: String? = null,
    @SerializedName("webPage") @Expose val webPage: String? = null,
    @SerializedName("email") @Expose val email: String? = null
)
