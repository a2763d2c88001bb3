/*
 * Callbacks ExtraAdapter fires when a card's tag matches an action.
 */
package app.extra.adapter

interface ExtraListener {
    fun onPerfectStoreClick()

    fun onInstagramClick()

    fun onNewCardClick()

    fun onLinkClick(link: String)
}
