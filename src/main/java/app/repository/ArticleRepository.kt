/*
 * Contract for article data, also Syncable: lookups by code or id, per-client checks, line search,
 * stock and price queries. Its suspend network calls return raw Retrofit Responses, so callers
 * read the HTTP status and body themselves.
 */
package app.repository

import app.article2.ArticlePosition
import app.articles.ArticleExtraResponse
import app.articles.ArticlesSearchRequest
import com.fenmelor.pic.model.Articulo
import com.fenmelor.pic.model.Cliente
import com.fenmelor.pic.model.Linea
import retrofit2.Response

interface ArticleRepository : Syncable {
    /**
     * The result may be null, while findArticle declares a non-null result for a lookup by id.
     */
    fun findArticleByCode(code: String): Articulo?
    fun getArticleSizes(articulo: Articulo): Array<String>
    fun isArticleAvailableFor(cliente: Cliente): Boolean
    fun canOrderArticle(articulo: Articulo, cliente: Cliente): Boolean
    fun isCalreTix(articulo: Articulo, cliente: Cliente): Boolean
    /** Whether the article is one of the client's suggested (must-have) articles. */
    fun matchesSugerido(articulo: Articulo, cliente: Cliente): Boolean
    fun getArticles(): List<Articulo>
    fun findArticlesByLine(linea: Linea, query: String): List<Articulo>
    fun getArticleDescription(code: String): String
    fun clearArticles()
    fun findArticle(id: String): Articulo
    /** The stored article with this code, or null. */
    fun getArticle(code: String): Articulo?
    fun updateStock(productCode: String, stockEntity: String?)
    suspend fun fetchArticleCatalog(): Response<List<ArticlePosition>>
    fun refreshArticles()
    /**
     * Returns a plain Double for one article against the given list id.
     */
    fun getArticlePrice(articulo: Articulo, listId: String): Double
    suspend fun syncArticles()
    suspend fun searchSalesRepArticles(request: ArticlesSearchRequest): Response<ArticleExtraResponse>
}
