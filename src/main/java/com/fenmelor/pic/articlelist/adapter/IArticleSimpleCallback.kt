/*
 * Receives a tap or a long press on a list article, together with its row position. It is
 * Serializable, so an implementation can be stored in serialized state.
 */
package com.fenmelor.pic.articlelist.adapter

import app.article.ArticleListItem
import java.io.Serializable

interface IArticleSimpleCallback : Serializable {
    fun onArticleSimpleClick(itemReport: ArticleListItem, position: Int)
    fun onArticleSimpleLongClick(itemReport: ArticleListItem, position: Int)
}
