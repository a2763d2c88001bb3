/*
 * Holds optional order extras read from JSON by Gson, with each field mapped by its serialized
 * name and left null when the key is missing.
 */
package com.fenmelor.pic.model.orders.orders360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Order360ExtraData(
    @Expose
    @SerializedName("operation")
    val operation: Int?,
    @Expose
    @SerializedName("hasCico")
    val hasCico: Boolean?,
    @Expose
    @SerializedName("checkoutDateTime")
    val checkoutDateTime: String?,
    @Expose
    @SerializedName("old360Id")
    val old360Id: Long?,


)
