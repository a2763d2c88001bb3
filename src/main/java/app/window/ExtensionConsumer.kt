/*
 * Window extensions Consumer under this package's name, adding no members.
 */
package app.window

import androidx.window.extensions.core.util.function.Consumer

interface ExtensionConsumer<T : Any?> : Consumer<T> {}
