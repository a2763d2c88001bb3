package textmenu

/** Component whose value is only a unique marker object. */
internal object EmptyComponent : TextContextMenuComponent(Any())
