/*
 * Declares suspend operations for storing perception articles against a numeric perception id and
 * reading them back, either all at once or looked up by code or by id and article code.
 */
package com.fenmelor.pic.data.perception

import app.repository.Syncable
import com.fenmelor.pic.model.orders.perception.PerceptionArticle

interface PerceptionArticleRepository : Syncable {
    suspend fun saveArticle(perceptionId: Long, article: PerceptionArticle)
    suspend fun getAllArticles(): List<PerceptionArticle>
    suspend fun getArticleByCode(code: String): PerceptionArticle?
    suspend fun getArticleByKeys(id: String, articleCode: String): PerceptionArticle?
}
