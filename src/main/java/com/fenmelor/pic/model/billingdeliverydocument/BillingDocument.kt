package com.fenmelor.pic.model.billingdeliverydocument

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import ug.a_2
import ug.c_2

/**
 * Persisted as table "BillingDocument". Dates are stored as Long values.
 */
@Table(name = "BillingDocument")
data class BillingDocument(

    @Column
    @a_2
    @c_2("billingDocumentId")
    val billingDocumentId: Long,

    @Column
    @a_2
    @c_2("code")
    var code: String,

    @Column
    @a_2
    @c_2("creationDate")
    var creationDate: Long,

    @Column
    @a_2
    @c_2("issuedDate")
    var issuedDate: Long?,

    @Column
    @a_2
    @c_2("dueDate")
    var dueDate: Long?
) : Model(), Serializable {
    /**
     * ActiveAndroid builds rows through a no-argument constructor before filling columns. Here
     * issuedDate and dueDate start as 0, not null, until loaded.
     */
    constructor() : this(0,"",0,0,0)
}
