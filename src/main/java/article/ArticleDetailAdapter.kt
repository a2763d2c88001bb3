/*
 * Holds one article's detail as an immutable record in which every field, even numeric-looking
 * ones such as peso or unidadesPorBulto, is text.
 */
package article

/**
 * As a data class, its equals, hashCode and copy compare or copy all 22 fields.
 */
data class ArticleDetailAdapter(val codigo: String, val codigoBarra: String, val descripcion: String, val listaPrecio: String
                                , val linea: String, val rubro: String, val capacidad: String, val pack: String
                                , val peso: String, val esPesable: String, val impuestoInterno: String, val topeDescuento: String
                                , val topeSinCargo: String, val unidadMinVenta: String, val unidadMultVenta: String
                                , val unidadMaxVenta: String, val esSugerido: String, val bultosEnStock: String
                                , val unidadesEnStock: String, val esIvaTasaCero: String, val grupo: String
                                , val unidadesPorBulto: String)
