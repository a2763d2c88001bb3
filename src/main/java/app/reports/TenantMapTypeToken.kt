package app.reports

import quavolin.TenantTipoQuavolin
import xg.a_2

/**
 * Subclassing fixes the generic Map argument in the class signature for Gson deserialization
 * below.
 */
class TenantMapTypeToken : a_2<Map<String, TenantTipoQuavolin>>()
