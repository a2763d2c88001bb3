package com.fenmelor.pic.model.billingdeliverydocument

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import ug.a_2
import ug.c_2

/**
 * Persisted as table "OrderItemDelivery". shippingID and billingID may be null, so an item can
 * exist before it is shipped or billed.
 */
@Table(name = "OrderItemDelivery")
data class OrderItemDelivery(

    @Column
    @a_2
    @c_2("shippingID")
    var shippingID: Long?,

    @Column
    @a_2
    @c_2("billingID")
    var billingID: Long?,

    @Column
    @a_2
    @c_2("rejectionReason")
    var rejectionReason: String?,

    @Column
    @a_2
    @c_2("deliveryRequestedDate")
    var deliveryRequestedDate : Long,

    @Column
    @a_2
    @c_2("quantity")
    var quantity: Int,

    @Column
    @a_2
    @c_2("uom")
    var uom: String = "units",

    @Column
    @a_2
    @c_2("totalGrossPrice")
    var totalGrossPrice: Double,

    @Column
    @a_2
    @c_2("discountPercentage")
    var discountPercentage: Double,

    @Column
    @a_2
    @c_2("totalTaxes")
    var totalTaxes: Double,

    @Column
    @a_2
    @c_2("orderItemId")
    var orderItemId : Long

) : Model(), Serializable {
    /**
     * Positional arguments override defaults, so this constructor leaves uom as an empty string,
     * not "units". The ids and rejectionReason start null, and numbers start at zero.
     */
    constructor() : this(null,null, null, 0, 0,"", 0.0,0.0,0.0, 0)
}
