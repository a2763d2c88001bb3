package app.quavolin

import ug.a_2
import ug.c_2

/**
 * All three fields are nullable, so readers must handle null.
 */
data class ModuloQuavolin(
    @a_2 @c_2("url_video") val url_video: String?,
    @a_2 @c_2("tenants_baja") val tenants_baja: List<String>?,
    @a_2 @c_2("tenants_tipo_quavolin") val tenants_tipo_quavolin: Map<String, TenantTipoQuavolin>?,
)
