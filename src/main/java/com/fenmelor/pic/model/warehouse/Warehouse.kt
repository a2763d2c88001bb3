/*
 * Warehouse that ActiveAndroid stores as a table row and Gson parses from JSON, with code read
 * from "marketplaceDistributorId".
 */
package com.fenmelor.pic.model.warehouse

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "Warehouse")
data class Warehouse(
    @Column @Expose @SerializedName("marketplaceDistributorId")
    val code: String,
    @Column @Expose @SerializedName("name")
    val name: String
) : Model(), Serializable {
    /**
     * No-arg form for reflective instantiation; code starts as "0", name empty.
     */
    constructor() : this("0", "")
}
