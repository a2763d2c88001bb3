/*
 * Delivery record for an order item, persisted by ActiveAndroid in the OrderItemDelivery table and
 * serialized by Gson with matching names; shipping and billing links are plain nullable Long ids,
 * not Model references.
 */
package com.fenmelor.pic.model.billingdeliverydocument

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "OrderItemDelivery")
data class OrderItemDelivery(

    @Column
    @Expose
    @SerializedName("shippingID")
    var shippingID: Long?,

    @Column
    @Expose
    @SerializedName("billingID")
    var billingID: Long?,

    @Column
    @Expose
    @SerializedName("rejectionReason")
    var rejectionReason: String?,

    @Column
    @Expose
    @SerializedName("deliveryRequestedDate")
    var deliveryRequestedDate : Long,

    @Column
    @Expose
    @SerializedName("quantity")
    var quantity: Int,

    @Column
    @Expose
    @SerializedName("uom")
    var uom: String = "units",

    @Column
    @Expose
    @SerializedName("totalGrossPrice")
    var totalGrossPrice: Double,

    @Column
    @Expose
    @SerializedName("discountPercentage")
    var discountPercentage: Double,

    @Column
    @Expose
    @SerializedName("totalTaxes")
    var totalTaxes: Double,

    @Column
    @Expose
    @SerializedName("orderItemId")
    var orderItemId : Long

) : Model(), Serializable {
    /**
     * Arguments map by position, so the "" here replaces the "units" default for uom; shipping id,
     * billing id and rejection reason start null, and every number starts at zero.
     */
    constructor() : this(null,null, null, 0, 0,"", 0.0,0.0,0.0, 0)
}
