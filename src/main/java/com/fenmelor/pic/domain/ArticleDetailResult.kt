/*
 * Models the states of loading an article's detail: still idle, failed with a message, or loaded
 * with its price lists.
 */
package com.fenmelor.pic.domain

import article.ArticleDetailAdapter
import article.ArticleDetailPreciosAdapter

sealed class ArticleDetailResult {
    object Idle : ArticleDetailResult()
    data class Failed(val descriptionError: String) : ArticleDetailResult()
    data class Data(val detail: ArticleDetailAdapter, val listasConPrecios: ArticleDetailPreciosAdapter) :
        ArticleDetailResult()
}
