/*
 * Sealed result of loading an order's articles: either idle, or one data value bundling the
 * articles, the order, the client's orders and a total price.
 */
package com.fenmelor.pic.domain.orders

import app.article.ArticleListItem
import com.fenmelor.pic.model.Linea
import com.fenmelor.pic.model.Pedido

sealed class ArticlesLoadOrdersResult {

    /**
     * Singleton state with no data, shared by every reference.
     */
    object ArticlesLoadIdle: ArticlesLoadOrdersResult()

    /**
     * Datos de los artículos cargados para un pedido.
     */
    data class ArticlesLoadOrdersDataResult(
        val articles: List<ArticleListItem>,
        val pedido: Pedido,
        val pedidosDelCliente: List<Pedido>,
        val elegirCodArt: Boolean,
        val linea: Linea?,
        val tieneSugeridosElCliente: Boolean,
        val precioTotal: Double
    ) : ArticlesLoadOrdersResult()
}
