package account.model

import ug.a_2
import ug.c_2

/**
 * Every field is nullable with a null default, so a payload missing any key still builds an
 * instance. The JSON keys come from c_2 and must match the payload, including the uppercase
 * "CUIT".
 */
data class CompanyData (
    @c_2("companyName") @a_2 val companyName: String? = null,
    @c_2("address") @a_2 val address: String? = null,
    @c_2("city") @a_2 val city: String? = null,
    @c_2("province") @a_2 val province: String? = null,
    @c_2("country") @a_2 val country: String? = null,
    @c_2("postalCode") @a_2 val postalCode: String? = null,
    @c_2("phone") @a_2 val phone: String? = null,
    @c_2("fax") @a_2 val fax: String? = null,
    @c_2("conditionAFIP") @a_2 val conditionAFIP: String? = null,
    @c_2("CUIT") @a_2 val CUIT: String? = null,
    @c_2("logo") @a_2 val logo: String? = null,
    @c_2("webPage") @a_2 val webPage: String? = null,
    @c_2("email") @a_2 val email: String? = null
)
