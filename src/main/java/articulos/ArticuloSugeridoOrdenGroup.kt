package articulos

/**
 * One client's suggested article order as the server sends it: the client code (opcion) and its
 * articles, each with its place in the order.
 */
data class ArticuloSugeridoOrdenGroup(
    val opcion: String,
    val itemsArray: List<ArticuloSugeridoOrdenItem>
)

/** An article code (nombre) and its place (regOrden) in the client's suggested order. */
data class ArticuloSugeridoOrdenItem(
    val nombre: String,
    val regOrden: Int
)
