/*
 * Gson request body with one integer field, serialized under the key take.
 */
package com.fenmelor.pic.model.orders.orders360

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Orders360Request(
    @SerializedName("take")
    @Expose
    var take: Int
)
