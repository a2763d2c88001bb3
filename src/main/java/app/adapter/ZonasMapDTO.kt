/*
 * Gson model for one map point, read from capitalized JSON keys: an id, latitude and longitude, an
 * order number, and zona and vendedor strings.
 */
package app.adapter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ZonasMapDTO(
    @SerializedName("Id")
    @Expose
    var id: Long,
    @SerializedName("Latitud")
    @Expose
    var latitud: Double,
    @SerializedName("Longitud")
    @Expose
    var longitud: Double,
    @SerializedName("Orden")
    @Expose
    var orden: Int,
    @SerializedName("Zona")
    @Expose
    var zona: String,
    @SerializedName("Vendedor")
    @Expose
    var vendedor: String,
)
