/*
 * Gson-mapped pair linking a client's ERP id to its e-commerce id; only the e-commerce id is
 * reassignable.
 */
package com.fenmelor.pic.model.adapter.ecommerce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ECommerceCustomerResponse(
    @SerializedName("clientErpId") @Expose
    val clientErpId: String,
    @SerializedName("clientEcommerceId") @Expose
    var clientEcommerceId: String
) : Serializable
