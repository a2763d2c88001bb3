package mapper

import com.fenmelor.pic.model.Articulo

/**
 * Orders an article list by the positions the article-positions download stores: positioned
 * articles (position above 0) first, in ascending position, then the rest in their incoming order.
 */
object ArticuloListMapper {
    fun map(articulos: List<Articulo>): List<Articulo> =
        articulos.sortedBy { a -> a.position?.takeIf { it > 0 } ?: Int.MAX_VALUE }
}
