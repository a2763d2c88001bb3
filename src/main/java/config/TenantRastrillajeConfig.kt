package config

import app.quavolin.TenantTipoQuavolin
import com.google.gson.annotations.SerializedName

/**
 * The "modulo_quavolin" Remote Config value (JSON, read with Gson; keys as in app.quavolin.ModuloQuavolin).
 */
data class TenantRastrillajeConfig(
    @SerializedName("url_video") val urlVideo: String?,
    @SerializedName("tenants_baja") val tenantsBaja: List<String>?,
    @SerializedName("tenants_tipo_quavolin") val tenantsTipoRastr: Map<String, TenantTipoQuavolin>?
)
