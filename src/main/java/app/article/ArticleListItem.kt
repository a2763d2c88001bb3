package app.article

/**
 * One row of an article list: the list rows are article.ArticleListSimpleAdapter values.
 */
typealias ArticleListItem = article.ArticleListSimpleAdapter
