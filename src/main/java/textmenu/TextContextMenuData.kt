/*
 * Holds an ordered list of menu components; EMPTY is a shared instance with none, and toString
 * prints one component per tab-indented line.
 */
package textmenu

internal class TextContextMenuData(val components: List<TextContextMenuComponent>) {

    /** A string representation of this object. */
    override fun toString(): String =
        "TextContextMenuData(components=${components.joinToString(
            "\n\t",
            prefix = "[\n\t",
            postfix = "\n]"
        )})"

    companion object {
        val EMPTY: TextContextMenuData = TextContextMenuData(emptyList())
    }
}
