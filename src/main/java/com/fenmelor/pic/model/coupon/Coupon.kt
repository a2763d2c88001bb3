/*
 * Holds one discount coupon as exchanged in JSON; all fields but the id can change after creation.
 */
package com.fenmelor.pic.model.coupon

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Coupon(
    //coupon's object data
    @field:Expose
    @field:SerializedName("id")
    val idCoupon : Long,
    @field:Expose
    @field:SerializedName("name")
    var name : String,
    @field:Expose
    @field:SerializedName("code")
    var code : String,
    @field:Expose
    @field:SerializedName("discountPercentage")
    var discountPercentage : Double,
    @field:Expose
    @field:SerializedName("applied")
    var applied : Boolean,

    ):Serializable {
    /**
     * No-argument constructor gives a zero id, empty name and code, zero discount and not-applied
     * flag.
     */
    constructor() : this(0, "", "", 0.0, false)
}
