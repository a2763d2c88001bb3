/*
 * Holds two text values that can be reassigned after construction.
 */
package article

data class ArticleDetailPreciosAdapter(var impuestosDescripcion: String, var listasConPrecios: String)
