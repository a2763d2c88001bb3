/*
 * Maps the login reply's token, refresh token, user, expiration, email and nullable validation
 * token, named by the Gson annotations. Its companion exposes each JWT claim name through a
 * read-only property or function over a private constant, so callers look up a claim without
 * spelling its key.
 */
package com.fenmelor.pic.model.adapter.login

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginUserItemResponse(@Expose @SerializedName("token") val token: String,
                                 @Expose @SerializedName("refreshToken") val refreshToken: String,
                                 @Expose @SerializedName("user") val user: String,
                                 @Expose @SerializedName("expiration") val expiration: String,
                                 @Expose @SerializedName("email") val email: String,
                                 @Expose @SerializedName("validationToken") val validationToken: String?) : Serializable {

    /**
     * The validation token is nullable, yet this constructor sets it to an empty string like the
     * other five fields.
     */
    constructor() : this("", "", "", "", "", "")

    // Claim names read from the JWT issued at login.
    companion object {

        // Each getter returns its constant, so a claim key changes in one place only.
        val country: String
            get() = JWT_CLAIM_COUNTRY
        val organizationCode: String
            get() = JWT_CLAIM_ORGANIZATION_CODE
        val role: String
            get() = JWT_CLAIM_ROLE
        val tenantCodes: String
            get() = JWT_CLAIM_TENANTS
        val userId: String
            get() = JWT_CLAIM_USER_ID

        // The modules claim: when it holds a value, the licensed modules follow the session's permissions.
        fun claimKey(): String = JWT_CLAIM_MODULES
        // The e-commerce ids and e-commerce client ids claims use two distinct keys.
        fun ecommerceIdsClaim(): String = JWT_CLAIM_ECOMMERCE_IDS
        fun ecommerceClientIdsClaim(): String = JWT_CLAIM_ECOMMERCE_CLIENT_IDS

        private const val JWT_CLAIM_COUNTRY = "Country"
        // The role claim is named by a full schema URI rather than a short label.
        private const val JWT_CLAIM_ROLE = "http://schemas.microsoft.com/ws/2008/06/identity/claims/role"
        private const val JWT_CLAIM_ORGANIZATION_CODE = "OrganizationCode"
        private const val JWT_CLAIM_TENANTS = "TenantCodes"
        private const val JWT_CLAIM_USER_ID = "UserId"
        private const val JWT_CLAIM_MODULES = "Modules"
        private const val JWT_CLAIM_ECOMMERCE_IDS = "EcommerceIds"
        private const val JWT_CLAIM_ECOMMERCE_CLIENT_IDS = "EcommerceClientIds"
    }
}
