/*
 * Describes one nearby point of sale from a GPS lookup: client id, name, address, latitude,
 * longitude and distance, read by Gson from capitalized JSON keys.
 */
package com.fenmelor.pic.model.adapter.dorvetia

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PDVsCercanosGPSResponse(
        @SerializedName("ClienteId")
        @Expose
        val clienteId: String,
        @SerializedName("Nombre")
        @Expose
        val nombre: String,
        @SerializedName("Direccion")
        @Expose
        val direccion: String,
        @SerializedName("Latitud")
        @Expose
        val latitud: Double,
        @SerializedName("Longitud")
        @Expose
        val longitud: Double,
        @SerializedName("Distancia")
        @Expose
        val distancia: Double
)  : Serializable {
    /**
     * Gson uses a no-argument constructor when one exists, so fields missing from the JSON keep
     * these empty strings and zeros instead of null.
     */
    constructor()
            : this("", "", "",
            0.0, 0.0, 0.0)
}
