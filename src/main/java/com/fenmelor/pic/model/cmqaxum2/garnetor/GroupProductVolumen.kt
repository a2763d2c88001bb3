/*
 * Holds one group's monthly and daily target, trend and real figures, seven- and fourteen-day
 * values, averages and variable pay amounts, stored as a table row by ActiveAndroid and mapped to
 * JSON by Gson through the serialized names. The field pendingToSend is stored but carries no
 * Expose, so a Gson instance that requires Expose leaves it out of JSON.
 */
package com.fenmelor.pic.model.cmqaxum2.garnetor

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Rows go to the table named here, and each Column field becomes a column.
 */
@Table(name = "GroupProductVolumen")
data class GroupProductVolumen(
    @Column
    @Expose
    @SerializedName("idGroupProductVolumen")
    val idGroupProductVolumen:Long,
    @Column
    @Expose
    @SerializedName("idGroupProduct")
    val idGroupProduct:Long,
    @Column
    @Expose
    @SerializedName("targetMonthly")
    val targetMonthly:Double,
    @Column
    @Expose
    @SerializedName("targetDaily")
    var targetDaily:Double?,
    @Column
    @Expose
    @SerializedName("tendenciaMonthly")
    val tendenciaMonthly:Double,
    @Column
    @Expose
    @SerializedName("tendenciaDaily")
    val tendenciaDaily:Double,
    @Column
    @Expose
    @SerializedName("realMonthly")
    val realMonthly:Double,
    @Column
    @Expose
    @SerializedName("realDaily")
    var realDaily:Double,
    @Column
    @Expose
    @SerializedName("value7D")
    val value7D:Double,
    @Column
    @Expose
    @SerializedName("value14D")
    val value14D:Double,
    @Column
    @Expose
    @SerializedName("mediaReal")
    val mediaReal:Double,
    @Column
    @Expose
    @SerializedName("mediaNecesaria")
    val mediaNecesaria:Double,
    @Column
    @Expose
    @SerializedName("remuneracionVariableTarget")
    val remuneracionVariableTarget:Double,
    @Column
    @Expose
    @SerializedName("remuneracionVariableTendencia")
    val remuneracionVariableTendencia:Double,
    @Column
    @Expose
    @SerializedName("remuneracionVariableReal")
    val remuneracionVariableReal:Double,

    @Column
    var pendingToSend: Boolean = false,
    @Column
    @Expose
    @SerializedName("dataMesAnterior")
    var dataPreviousMonth: Boolean = false
) : Model(), Serializable {
    // ActiveAndroid builds rows through a no-argument constructor, so this one zeroes all fifteen
    // required values, sets targetDaily to 0.0 rather than null, and keeps both flags false.
    constructor() : this(0L, 0L, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
}
