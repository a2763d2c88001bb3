/*
 * Billing document stored by ActiveAndroid in the BillingDocument table and mapped by Gson under
 * matching field names; issued and due dates may be null.
 */
package com.fenmelor.pic.model.billingdeliverydocument

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "BillingDocument")
data class BillingDocument(

    @Column
    @Expose
    @SerializedName("billingDocumentId")
    val billingDocumentId: Long,

    @Column
    @Expose
    @SerializedName("code")
    var code: String,

    @Column
    @Expose
    @SerializedName("creationDate")
    var creationDate: Long,

    @Column
    @Expose
    @SerializedName("issuedDate")
    var issuedDate: Long?,

    @Column
    @Expose
    @SerializedName("dueDate")
    var dueDate: Long?
) : Model(), Serializable {
    /**
     * No-argument constructor for ActiveAndroid loading; it sets both nullable dates to 0, not
     * null.
     */
    constructor() : this(0,"",0,0,0)
}
