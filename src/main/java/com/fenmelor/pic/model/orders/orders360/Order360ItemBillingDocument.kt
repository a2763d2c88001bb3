/*
 * Represents a billing document read by Gson, with an id, a code and dates kept as raw strings
 * with no parsing; the issued and due dates may be absent.
 */
package com.fenmelor.pic.model.orders.orders360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Order360ItemBillingDocument(
    @Expose
    @SerializedName("billingDocumentId")
    val billingDocumentId: Long,
    @Expose
    @SerializedName("code")
    val code: String,
    @Expose
    @SerializedName("creationDate")
    val creationDate: String,
    @Expose
    @SerializedName("issuedDate")
    val issuedDate: String?,
    @Expose
    @SerializedName("dueDate")
    val dueDate: String?,


    )
