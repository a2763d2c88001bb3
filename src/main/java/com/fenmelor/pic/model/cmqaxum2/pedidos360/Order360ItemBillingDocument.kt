/*
 * Holds a billing document as Gson reads it for a 360 order delivery. The delivery mapping parses
 * creationDate as required and issuedDate and dueDate only when present.
 */
package com.fenmelor.pic.model.cmqaxum2.pedidos360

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
    val dueDate: String?
)
