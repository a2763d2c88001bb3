/*
 * Gson model that reads the data array of a response into a list of Order360.
 */
package com.fenmelor.pic.model.orders.orders360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Orders360Response(
    @SerializedName("data")
    @Expose
    var data : List<Order360>
)
