package com.fenmelor.pic.util.enums

/**
 * Enumerador identificador de las diferentes categorias de impuestos
 * */
enum class TaxCode (val code : String) {
    /** Impuesto interno */
    INTERNAL_TAX("internal_tax"),
    /** Impuesto iva */
    IVA("iva"),
    /** Percepcion de ingresos brutos */
    PERCEPTION_GROSS_INCOME("perception_gross_income"),
    /** Percepcion de iva 212 */
    PERCEPTION_IVA212("perception_iva212"),
    /** Percepcion de iva 5329 */
    PERCEPTION_IVA5329("perception_iva5329"),
    /** Otro */
    OTHER("other");
}
