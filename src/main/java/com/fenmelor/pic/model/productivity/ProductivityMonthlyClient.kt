/*
 * Describes one client's monthly visit productivity as an ActiveAndroid table row that Gson can
 * also map to JSON. Fields marked @Expose and @SerializedName take those JSON key names. visited
 * and isVisitValid are stored columns without @Expose. qtyTargetedClients has JSON mapping but no
 * column, so it is not saved in the table.
 */
package com.fenmelor.pic.model.productivity

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "ProductivityMonthlyClient")
data class ProductivityMonthlyClient(
    @field:Column
    @Expose
    @SerializedName("sellerCode")
    var sellerCode : String,

    @field:Column
    @Expose
    @SerializedName("clientVisitStatus")
    var clientVisitStatus : String,

    @field:Column
    var visited: Boolean,

    @field:Column
    @Expose
    @SerializedName("clientCode")
    var clientCode : String,

    @field:Column
    @Expose
    @SerializedName("clientName")
    var clientName : String,

    @field:Column
    var isVisitValid : Boolean,

    @Expose
    @SerializedName("qtyTargetedClients")
    var qtyTargetedClients: Int

) : Model(), Serializable{
    /**
     * ActiveAndroid needs this no-argument constructor to build instances, so every field starts
     * empty, false or zero.
     */
    constructor(): this(
            "",
            "",
            false,
            "",
            "",
            false,
            0)
 }
