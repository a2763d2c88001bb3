package e1

/** The app's own icon set; each icon is an extension property on it (see h1). */
object AppIcons
