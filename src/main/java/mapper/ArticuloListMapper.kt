package mapper

import com.fenmelor.pic.model.Articulo

/**
 * Maps the cached article list of a line to the list the article list shows: the cache's list is
 * copied, so later changes to the cache do not reach a list already shown.
 */
object ArticuloListMapper {
    fun map(articulos: List<Articulo>): List<Articulo> = ArrayList(articulos)
}
