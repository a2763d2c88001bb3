package config

/**
 * The "modulo_quavolin" Remote Config value (JSON, read with Gson). Its tenantsTipoRastr map
 * (tenant -> quavolin.TenantTipoQuavolin) joins when that class is in the build.
 */
data class TenantRastrillajeConfig(
    val urlVideo: String?,
    val tenantsBaja: List<String>?
)
