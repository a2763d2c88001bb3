/*
 * Holds the real volume of one article sold to one client, parsed by Gson and stored with
 * ActiveAndroid.
 */
package com.fenmelor.pic.model.cmqaxum2.zenteRexVolumen

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * idArticulo is read from the codigoArticulo key, while its database column keeps the property
 * name.
 */
@Table(name = "VolumeSoldForArticleAndClient")
data class VolumeSoldForArticleAndClient(
    @Column
    @Expose
    @SerializedName("codigoArticulo")
    val idArticulo: Long,

    @Column
    @Expose
    @SerializedName("idCliente")
    val idCliente: String,

    @Column
    @Expose
    @SerializedName("realMes") //La API me devuelve el campo real mes no real.
    val real: Double

    ) : Model() , Serializable {
    constructor() : this (
        0, "", 0.0
    )
}
