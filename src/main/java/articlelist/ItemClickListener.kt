/*
 * Callback for article lists: one method reports an article chosen with price, quantity and two
 * text values, and the other reports an item click with an integer flag.
 */
package articlelist

import app.article.ArticleListItem

import com.fenmelor.pic.model.Articulo

interface ItemClickListener {
    fun onArticleSelected(price: Double, productToBeOrdered: Articulo, ivaDesc: String, numberOfProducts: Double, showPrice: String)
    fun onArticleListItemClick(item: ArticleListItem?, flag: Int)
}
