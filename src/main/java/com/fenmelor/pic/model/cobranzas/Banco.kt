/*
 * Holds a bank's name and entity number, stored as a Banco table row and read from Gson-mapped
 * JSON keys.
 */
package com.fenmelor.pic.model.cobranzas

import com.activeandroid.Model
import com.activeandroid.annotation.Column
import com.activeandroid.annotation.Table
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Table(name = "Banco")
data class Banco(
    @Expose @SerializedName("Nombre") @Column val nombre: String,
    @Expose @SerializedName("Entidad") @Column val entidad: Int
) : Model(), Serializable {

    /**
     * An empty name and a zero entity fill the no-argument form.
     */
    constructor() : this("", 0)
}
