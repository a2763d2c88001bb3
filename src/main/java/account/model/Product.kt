/*
 * Holds one product line in mutable fields, all with defaults, so an instance can be created empty
 * and filled in field by field.
 */
package account.model

/**
 * id defaults to -1, not null, and prices, quantities and totals are Strings.
 */
data class Product(
    var id: Long? = -1,
    var codigo: String? = null,
    var descripcion: String? = null,
    var cantidad: String? = null,
    var precio: String? = null,
    var descuento: String? = null,
    var lista: String? = null,
    var sincargo: String? = null,
    var motivocambio: String? = null,
    var neto: String? = null,
    var total: String? = null,
    var totalNegativo: Boolean = false,
    var rechazadoPorFaltaStock: Int = 0,
    var enviado: Int = 0,
    var isCombo: Boolean = false,
    var cantidadBultos: Int = 0,
    var cantidadUnidades: Int = 0
)
