/*
 * Records, per client and business unit, the volume coming from one source named by
 * idFuenteVolumen: the month's and the day's actuals plus a tendencia value. Gson maps the JSON
 * keys and ActiveAndroid stores each object as a table row.
 */
package com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "BusinessUnitSourceClient")
data class BusinessUnitSourceClient(
    @Column
    @Expose
    @SerializedName("idBusinessUnit")
    val idBusinessUnit: Long,

    @Column
    @Expose
    @SerializedName("idCliente")
    val idCliente: String,

    @Column
    @Expose
    @SerializedName("idFuenteVolumen")
    val idFuenteVolumen: Long,

    @Column
    @Expose
    @SerializedName("realMes")
    val realMes: Double,

    @Column
    @Expose
    @SerializedName("realDia")
    val realDia: Double,

    @Column
    @Expose
    @SerializedName("tendencia")
    val tendencia: Double
): Model(), Serializable {

    /**
     * Gives ActiveAndroid the blank instance it fills when loading rows, with ids at 0 and amounts
     * at 0.0.
     */
    constructor(): this (
        idBusinessUnit = 0,
        idCliente = "",
        idFuenteVolumen = 0,
        realMes= 0.0,
        realDia = 0.0,
        tendencia= 0.0


    )

}
