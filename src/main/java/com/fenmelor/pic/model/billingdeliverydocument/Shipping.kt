/*
 * Shipping record with an id and a Long date, stored by ActiveAndroid in the Shipping table and
 * mapped by Gson.
 */
package com.fenmelor.pic.model.billingdeliverydocument

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "Shipping")
data class Shipping(

    @Column
    @Expose
    @SerializedName("shippingId")
    val shippingId: Long,

    @Column
    @Expose
    @SerializedName("date")
    var date: Long

) : Model(), Serializable {
    /**
     * Used by ActiveAndroid; zeroes both fields.
     */
    constructor() : this(0,0)
}
