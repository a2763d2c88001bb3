/*
 * Wraps one injected DAO for GroupProductArticulo rows and passes each insert, full read, lookup
 * by article code and table wipe straight through, with no caching or mapping. Because the class
 * is a singleton, every caller shares the same DAO.
 */
package com.fenmelor.pic.data.cmqaxum2.repositories

import com.fenmelor.pic.model.cmqaxum2.garnetor.GroupProductArticulo
import app.garnetor.data.GroupProductArticuloDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupProductArticleRepository @Inject constructor(
    private val groupProductArticleDAO: GroupProductArticuloDao
) {
    suspend fun insertArticle(articulo: GroupProductArticulo) {
        groupProductArticleDAO.saveItem(articulo)
    }

    suspend fun getAllArticles(): List<GroupProductArticulo> = groupProductArticleDAO.getQueries().execute()

    suspend fun getArticlesByCode(codigoArticulo: String): List<GroupProductArticulo> =
        groupProductArticleDAO.getQueries().findListByCodigoArticulo(codigoArticulo)

    suspend fun clearArticles() {
        groupProductArticleDAO.clearTable()
    }
}
