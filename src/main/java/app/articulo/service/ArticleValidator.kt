/*
 * Declares a Syncable contract for suggested-order articles: reading stored entities by code,
 * inserting one entity, and fetching grouped remote lists as a Retrofit Response.
 */
package app.articulo.service

import app.repository.Syncable
import app.suggestions.ArticuloSugeridoOrdenGroup
import com.fenmelor.pic.model.ArticuloSugeridoOrdenEntity
import retrofit2.Response

interface ArticleValidator : Syncable {

    suspend fun getLocalArticulos(code: String): List<ArticuloSugeridoOrdenEntity>
    suspend fun insertArticulo(articulo: ArticuloSugeridoOrdenEntity): Long
    suspend fun fetchRemoteArticulos(code: String): Response<List<ArticuloSugeridoOrdenGroup>>
}
