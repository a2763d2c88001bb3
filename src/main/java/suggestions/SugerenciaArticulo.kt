package suggestions

/**
 * An article offered while typing in the article search of an order (OrderUtils.filterSuggestedArticles
 * matches the typed text against its code, description and bar code): the autocomplete's row, app.adapter.AppDialogs.
 */
typealias SugerenciaArticulo = app.adapter.AppDialogs
