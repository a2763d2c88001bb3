/*
 * Holds a sales person's route codes as a list of strings from salesRepRouteCodes.
 */
package com.fenmelor.pic.model.orders.orders360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Order360SalesPerson(
    @SerializedName("salesRepRouteCodes")
    @Expose
    val salesRepRouteCodes: List<String>,

)
