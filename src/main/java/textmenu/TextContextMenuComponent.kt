/*
 * Base class for menu components, each carrying one arbitrary, possibly null value.
 */
package textmenu

internal abstract class TextContextMenuComponent(val value: Any?)
