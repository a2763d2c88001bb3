/*
 * Implements the article repository for a single injected instance by passing each call straight
 * to the injected DAO, with no caching or mapping of its own.
 */
package com.fenmelor.pic.data.perception

import com.fenmelor.pic.model.orders.perception.PerceptionArticle
import app.perception.PerceptionArticleRepository as PerceptionArticleDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PerceptionArticleRepositoryImpl @Inject constructor(
        private val perceptionArticleDAO: PerceptionArticleDao
) : PerceptionArticleRepository {

    /**
     * The perception id is handed to the DAO with the article, so each article is stored against
     * the perception it came with.
     */
    override suspend fun saveArticle(perceptionId: Long, article: PerceptionArticle) {
        perceptionArticleDAO.saveWithCode(perceptionId,
                article)
    }

    /**
     * Returns every stored article by running the DAO's queries object, with no filter applied.
     */
    override suspend fun getAllArticles(): List<PerceptionArticle> {
        return perceptionArticleDAO
                .queries
                .execute()
    }

    override suspend fun getArticleByCode(code: String): PerceptionArticle? {
        return perceptionArticleDAO.getPerceptionByArticle(code)
    }

    override suspend fun getArticleByKeys(id: String, articleCode: String): PerceptionArticle? {
        return perceptionArticleDAO.findByIdAndArticle(id, articleCode)
    }

    /**
     * Sync only calls deleteAll on the DAO; the perception refreshes call it before saving fresh
     * articles.
     */
    override suspend fun sync() {
        perceptionArticleDAO.deleteAll()
    }

}
