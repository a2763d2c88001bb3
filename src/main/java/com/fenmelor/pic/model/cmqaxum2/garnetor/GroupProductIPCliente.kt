/*
 * Stores one database row per client and group product with a coverage id and five boolean flags
 * that default to false, and reads them from JSON under short keys such as ip, gp and c.
 */
package com.fenmelor.pic.model.cmqaxum2.garnetor

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Data-class equality and hashing use only these constructor properties, so the row id inherited
 * from Model is ignored.
 */
@Table(name = "GroupProductIPCliente")
data class GroupProductIPCliente(
    @Column
    @Expose @SerializedName("ip")
    val idGroupProductCobertura: Long,
    @Column
    @Expose @SerializedName("gp")
    val idGroupProduct: Long,
    @Column
    @Expose @SerializedName("c")
    val idCliente: Long,
    @Column
    @Expose @SerializedName("cm")
    var cubiertoMes: Boolean = false,
    @Column
    @Expose @SerializedName("cd")
    var cubiertoDia: Boolean = false,
    @Column
    @Expose @SerializedName("sd")
    var scheduleDay: Boolean = false,
    @Column
    @Expose @SerializedName("da")
    var dataMesAnterior: Boolean = false,
    @Column
    @Expose @SerializedName("rd")
    var rutaDelDia: Boolean = false
) : Model(), Serializable {
    /**
     * ActiveAndroid uses this no-argument constructor to create an empty row (zero ids, all flags
     * false) before it fills the columns.
     */
    constructor() : this(0, 0, 0, false, false, false, false, false )
}
