/*
 * Holds discount limits for one article code, filled by Gson from matching JSON keys and saved as
 * an ActiveAndroid row; numeric-looking fields are kept as strings.
 */
package com.fenmelor.pic.model

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Table(name = "Discount")
data class Discount(
    @Column
    @SerializedName("codArticulo")
    @Expose
    val codArticulo: String,

    @Column
    @SerializedName("nroListaPrecio")
    @Expose
    var nroListaPrecio: String = "",

    @Column
    @SerializedName("porcTopeMinDescuento")
    @Expose
    var porcTopeMinDescuento: String = "",

    @Column
    @SerializedName("clientes")
    @Expose
    var clientes: List<String>
) : Model(), Serializable {
    /**
     * This is the no-argument form for ActiveAndroid; clientes starts as an empty mutable list.
     */
    constructor() : this("", "", "", ArrayList())
}
