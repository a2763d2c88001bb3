/*
 * Gson model for an organization info response. Each field maps one-to-one to the JSON key of the
 * same name, and @Expose is on all of them. Only areaName is a public, mutable property; the other
 * fields stay private.
 */
package app.model.organization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InfoOrganizationResponse(
        @Expose
        @SerializedName("areaName")
        var areaName: String,
        @Expose
        @SerializedName("distributorExternCode")
        private val distributorExternCode: String?,
        @Expose
        @SerializedName("distributorName")
        private val distributorName: String,
        @Expose
        @SerializedName("organizationCode")
        private val organizationCode: String,
        @Expose
        @SerializedName("organizationExternCode")
        private val organizationExternCode: String,
        @Expose
        @SerializedName("organizationName")
        private val organizationName: String,
        @Expose
        @SerializedName("regionName")
        private val regionName: String
    ) {
    /**
     * This is the only accessor for a private field, and it can return null because
     * distributorExternCode is declared nullable.
     */
    fun getDistributorExternCode() = distributorExternCode
}
