package app.ui.clientinfo

/** The app's own icon set; each icon is an extension property on it (see ClientIcon.kt). */
object AppIcons
