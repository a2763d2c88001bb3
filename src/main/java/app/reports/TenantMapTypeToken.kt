/*
 * Gives Gson the full generic map type for reading tenant JSON.
 */
package app.reports

import app.quavolin.TenantTipoQuavolin
import com.google.gson.reflect.TypeToken

class TenantMapTypeToken : TypeToken<Map<String, TenantTipoQuavolin>>()
