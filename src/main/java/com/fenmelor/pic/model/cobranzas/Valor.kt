/*
 * Stores a payment-value catalogue entry in the Valor table through ActiveAndroid, and Gson parses
 * it from capitalized JSON keys such as Codigo.
 */
package com.fenmelor.pic.model.cobranzas

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Table(name = "Valor")
data class Valor(
    @Column @Expose @SerializedName( "Codigo")
    val codigo: String,
    @Column @Expose @SerializedName( "Descripcion")
    val descripcion: String,
    @Column @Expose @SerializedName( "Empresa")
    val empresa: String,
    @Column @Expose @SerializedName( "Entidad")
    val entidad: Int?
): Model(), Serializable {
    /**
     * Empty defaults, with entidad left null.
     */
    constructor(): this("", "", "", null)
}
