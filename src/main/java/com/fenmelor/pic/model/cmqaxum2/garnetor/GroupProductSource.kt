/*
 * Holds one database row of monthly, daily and trend figures for a client, group product, business
 * unit and volume source, with JSON keys equal to the property names.
 */
package com.fenmelor.pic.model.cmqaxum2.garnetor

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Two rows with equal values compare equal even if their Model ids differ.
 */
@Table(name = "GroupProductSource")
data class GroupProductSource(
    @Column @Expose @SerializedName("idGroupProduct")
    val idGroupProduct: Long,
    @Column @Expose @SerializedName("idCliente")
    val idCliente: Long,
    @Column @Expose @SerializedName("idBusinessUnit")
    val idBusinessUnit: Long,
    @Column @Expose @SerializedName("idFuenteVolumen")
    val idFuenteVolumen: Long,
    @Column @Expose @SerializedName("realMes")
    val realMes: Double,
    @Column @Expose @SerializedName("realDia")
    val realDia: Double,
    @Column @Expose @SerializedName("tendencia")
    val tendencia: Double
) : Model(), Serializable {
    /**
     * Lets ActiveAndroid build an empty row (ids zero, figures 0.0) before loading its columns.
     */
    constructor() : this(0, 0, 0, 0, 0.0, 0.0, 0.0)
}
