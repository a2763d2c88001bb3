/*
 * Gson-mapped record tying one customer location id to a list of client ERP ids; the list is
 * reassignable.
 */
package com.fenmelor.pic.model.adapter.ecommerce

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ECommerceCustomerResponseTracy(
    @SerializedName("customerLocationId") @Expose
    val customerLocationId: String,
    @SerializedName("clientErpIds") @Expose
    var clientErpIds: List<String>
) : Serializable
