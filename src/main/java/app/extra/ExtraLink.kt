package app.extra

/**
 * A custom link card of the extra module, read with Gson from the "Pedidos.ModuloExtraLinks" setting.
 * The card shows the name (which is also its tag) in the given color and opens the url.
 */
data class ExtraLink(
    val name: String,
    val color: String,
    val url: String
) {
    /**
     * Computed from name on each read, so two cards with the same name share a tag.
     */
    val tag: String get() = name
}
