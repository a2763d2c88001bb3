package suggestions

/**
 * An article offered while typing in the article search of an order: its code, description and bar
 * code (OrderUtils.filterSuggestedArticles matches the typed text against them).
 */
data class SugerenciaArticulo(
    val codigo: String,
    val descripcion: String,
    val codigoBarra: String?
)
