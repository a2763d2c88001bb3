package app.billing

import ug.a_2
import ug.c_2

/**
 * All fields are nullable with null defaults, so a payload missing any key still builds an
 * instance; callers must handle null for every field.
 */
data class EmpresaDatosDTO(
    @a_2 @c_2("companyName")
    var companyName: String? = null,
    @a_2 @c_2("address")
    var address: String? = null,
    @a_2 @c_2("city")
    var city: String? = null,
    @a_2 @c_2("postalCode")
    var postalCode: String? = null,
    @a_2 @c_2("phone")
    var phone: String? = null,
    @a_2 @c_2("fax")
    var fax: String? = null,
    @a_2 @c_2("conditionAFIP")
    var conditionAFIP: String? = null,
    @a_2 @c_2("CUIT")
    var cuit: String? = null,
    @a_2 @c_2("logo")
    var logo: String? = null
)
