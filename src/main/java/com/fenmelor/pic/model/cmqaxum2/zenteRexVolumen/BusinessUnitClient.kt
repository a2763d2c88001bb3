/*
 * Holds one client's real sales figures within a business unit, filled by Gson from JSON and saved
 * as a table row through ActiveAndroid. Actuals for the current month, previous month and previous
 * year sit beside last month's and last year's objectives, and Serializable lets a whole row be
 * handed between components.
 */
package com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "BusinessUnitClient")
data class BusinessUnitClient(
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
    @SerializedName("currentMonthReal")
    val currentMonthReal: Double,

    @Column
    @Expose
    @SerializedName("prevMonthReal")
    val prevMonthReal: Double,

    @Column
    @Expose
    @SerializedName("prevYearReal")
    val prevYearReal: Double,

    @Column
    @Expose
    @SerializedName("objetivoMesAnterior")
    val objetivoLastMonth: Double,

    @Column
    @Expose
    @SerializedName("objetivoAnioAnterior")
    val objetivoLastYear: Double
): Model() , Serializable {

    /**
     * ActiveAndroid builds rows loaded from the database through a no-argument constructor; until
     * columns are read, ids and amounts are zero and the client id is empty.
     */
    constructor() : this (
       idBusinessUnit = 0,
        idCliente= "",
        currentMonthReal = 0.0,
        prevMonthReal= 0.0,
        prevYearReal = 0.0,
       objetivoLastMonth = 0.0,
        objetivoLastYear = 0.0
     )

}
