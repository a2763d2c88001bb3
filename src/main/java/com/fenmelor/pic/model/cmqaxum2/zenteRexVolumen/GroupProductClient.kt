/*
 * Stores, for one client, product group and business unit, targets paired with progress for the
 * current month, previous month and previous year. Gson reads it from compact JSON keys, and
 * ActiveAndroid persists it as a table row.
 */
package com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON keys are abbreviations (gp, c, bu, cmt and so on), while unnamed columns take the full
 * property names, so renaming a property changes its column but not its JSON key.
 */
@Table(name = "GroupProductClient")
data class GroupProductClient(
    @Column
    @Expose
    @SerializedName("gp")
    val idGroupProduct: Long,

    @Column
    @Expose
    @SerializedName("c")
    val idCliente: String,

    @Column
    @Expose
    @SerializedName("bu")
    val idBusinessUnit: Long,

    @Column
    @Expose
    @SerializedName("cmt")
    val currentMonthTarget: Double,

    @Column
    @Expose
    @SerializedName("cmp")
    val currentMonthProgress: Double,

    @Column
    @Expose
    @SerializedName("pmt")
    val prevMonthTarget: Double,

    @Column
    @Expose
    @SerializedName("pmp")
    val prevMonthProgress: Double,

    @Column
    @Expose
    @SerializedName("pyt")
    val prevYearTarget: Double,

    @Column
    @Expose
    @SerializedName("pyp")
    val prevYearProgress: Double
): Model(), Serializable {

    /**
     * Blank form that ActiveAndroid instantiates before filling a loaded row.
     */
    constructor() : this (
        idGroupProduct = 0,
        idCliente = "",
        idBusinessUnit = 0,
        currentMonthTarget = 0.0,
        currentMonthProgress = 0.0,
        prevMonthTarget = 0.0,
        prevMonthProgress= 0.0,
        prevYearTarget= 0.0,
        prevYearProgress = 0.0
    )
}
