/*
 * Holds the outcome of an article list load: nothing found, or the items with the current order,
 * the client's orders and the current line.
 */
package com.fenmelor.pic.domain

import app.article.ArticleListItem
import com.fenmelor.pic.model.Linea
import com.fenmelor.pic.model.Pedido

sealed class ArticlesSimpleResult {
    object Empty : ArticlesSimpleResult()

    data class Success(
        val articles: List<ArticleListItem>,
        val pedido: Pedido?,
        val pedidosDelCliente: List<Pedido>,
        val lineaActual: Linea?,
    ) : ArticlesSimpleResult()
}
