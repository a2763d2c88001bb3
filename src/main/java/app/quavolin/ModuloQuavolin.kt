/*
 * Maps module settings from JSON through Gson: a video URL, a tenants_baja string list and a map
 * of TenantTipoQuavolin values, any of which may be null.
 */
package app.quavolin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModuloQuavolin(
    @Expose @SerializedName("url_video") val url_video: String?,
    @Expose @SerializedName("tenants_baja") val tenants_baja: List<String>?,
    @Expose @SerializedName("tenants_tipo_quavolin") val tenants_tipo_quavolin: Map<String, TenantTipoQuavolin>?,
)
