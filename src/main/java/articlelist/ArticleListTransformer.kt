package articlelist

import app.article.ArticleListItem

/**
 * Puts an order's article list in the catalogue position order the server assigns (the article's
 * position); rows without a position (null or 0) follow in their incoming order.
 */
object ArticleListTransformer {

    /**
     * sortedBy is stable, so rows mapped to Int.MAX_VALUE stay at the end in their original
     * relative order.
     */
    fun transform(items: List<ArticleListItem>): List<ArticleListItem> =
        items.sortedBy { item -> item.position?.takeIf { it > 0 } ?: Int.MAX_VALUE }
}
