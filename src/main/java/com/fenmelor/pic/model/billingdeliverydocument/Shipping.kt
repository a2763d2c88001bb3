package com.fenmelor.pic.model.billingdeliverydocument

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import ug.a_2
import ug.c_2

/**
 * Persisted as table "Shipping". The date is stored as a Long.
 */
@Table(name = "Shipping")
data class Shipping(

    @Column
    @a_2
    @c_2("shippingId")
    val shippingId: Long,

    @Column
    @a_2
    @c_2("date")
    var date: Long

) : Model(), Serializable {
    /**
     * ActiveAndroid needs this no-argument constructor to create instances. Both fields start at
     * 0.
     */
    constructor() : this(0,0)
}
