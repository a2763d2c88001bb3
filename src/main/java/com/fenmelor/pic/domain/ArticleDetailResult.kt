package com.fenmelor.pic.domain

import app.article.ArticleDetail
import app.article.ArticleDetailPrices

/**
 * Outcome of loading one article: Idle before any load, a failure text, or the detail with its
 * price lists.
 */
sealed class ArticleDetailResult {
    object Idle : ArticleDetailResult()
    data class ArticleDetailDataFailedResult(val descriptionError: String) : ArticleDetailResult()
    data class ArticleDetailDataResult(val detail: ArticleDetail, val listasConPrecios: ArticleDetailPrices) :
        ArticleDetailResult()
}
