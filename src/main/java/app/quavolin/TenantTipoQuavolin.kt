package app.quavolin

/**
 * A tenant's kind of quavolin, as the "tenants_tipo_quavolin" map of the quavolin remote config gives it;
 * the home card shows its name.
 */
data class TenantTipoQuavolin(
    val nombre: String?
)
