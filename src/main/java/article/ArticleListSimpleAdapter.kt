/*
 * Holds one article row. The vals stay fixed, while vars such as cantidad, desc, precio and listaP
 * can be edited on the same instance.
 */
package article

/**
 * Data-class equality and hashCode include the vars, so editing one changes both.
 */
data class ArticleListSimpleAdapter(
    val descripcion: String, val isLoaded: Boolean, val codigo: String, val codigoBarra: String, var precio: String
    , val isFaltante: Boolean, val stockBulto: String, val stockUnidad: String, val acumulado: String
    , val isSugerido: Boolean, val imagePath: String?, var cantidad: String, var desc: String
    , val pack: Double, val id: Long, var cargaEnBul: Boolean, var cargaDescEnBul: Boolean
    , val bonif: String, var sinC: String, var listaP: String, val uniMinVta: String?
    , var topeDescuento: String?, val position: Int?
)
